/*
 * Maps the parameter_description table into the "pt" database map. It has a PARAMETER_KEY primary
 * key with columns for allowed values, default value and description text, and parameter rows
 * reference that key. isBuilt stays false until doBuild fetches the map.
 */
package de.cysabex.pt.om.map;

import org.apache.torque.Torque;
import org.apache.torque.TorqueException;
import org.apache.torque.map.DatabaseMap;
import org.apache.torque.map.MapBuilder;
import org.apache.torque.map.TableMap;

public class ParameterDescriptionMapBuilder implements MapBuilder {
    
    public static final String CLASS_NAME = "de.cysabex.pt.om.map.ParameterDescriptionMapBuilder";

    private DatabaseMap dbMap = null;

    public boolean isBuilt() {
        return (dbMap != null);
    }

    public DatabaseMap getDatabaseMap() {
        return this.dbMap;
    }

    public void doBuild() throws TorqueException {
        dbMap = Torque.getDatabaseMap("pt");

        dbMap.addTable("parameter_description");
        TableMap tMap = dbMap.getTable("parameter_description");
        tMap.setPrimaryKeyMethod("idbroker");
        tMap.setPrimaryKeyMethodInfo(tMap.getName());
        // Unlike the other tables here, the primary key is a string, so an empty String serves as
        // the sample for its type.
        tMap.addPrimaryKey("parameter_description.PARAMETER_KEY", new String());
        tMap.addColumn("parameter_description.ALLOWED_VALUES", new String());

        tMap.addColumn("parameter_description.DEFAULT_VALUE", new String());

        tMap.addColumn("parameter_description.DESCRIPTION", new String());

	}
}
