/*
 * Registers the parameter table, where each row holds one value for a project and a described key.
 * Its foreign keys tie PROJECT_ID to project.project_id and PARAMETER_KEY to
 * parameter_description.parameter_key. Project.listParameters filters on the first of these.
 */
package de.cysabex.pt.om.map;

import org.apache.torque.Torque;
import org.apache.torque.TorqueException;
import org.apache.torque.map.DatabaseMap;
import org.apache.torque.map.MapBuilder;
import org.apache.torque.map.TableMap;

public class ParameterMapBuilder implements MapBuilder {
    
    public static final String CLASS_NAME = "de.cysabex.pt.om.map.ParameterMapBuilder";

    private DatabaseMap dbMap = null;

    public boolean isBuilt() {
        return (dbMap != null);
    }

    public DatabaseMap getDatabaseMap() {
        return this.dbMap;
    }

    public void doBuild() throws TorqueException {
        dbMap = Torque.getDatabaseMap("pt");

        dbMap.addTable("parameter");
        TableMap tMap = dbMap.getTable("parameter");
        tMap.setPrimaryKeyMethod("idbroker");
        tMap.setPrimaryKeyMethodInfo(tMap.getName());
        tMap.addPrimaryKey("parameter.PARAMETER_ID", new Integer(0));
        tMap.addForeignKey(
                "parameter.PROJECT_ID", new Integer(0), "project" ,
                "project_id");

        tMap.addForeignKey(
                "parameter.PARAMETER_KEY", new String(), "parameter_description" ,
                "parameter_key");

        // The value is stored as text for every key.
        tMap.addColumn("parameter.PARAMETER_VALUE", new String());

	}
}
