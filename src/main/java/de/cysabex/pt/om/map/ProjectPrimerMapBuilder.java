/*
 * Describes the project_primer link table to Torque; doBuild must run before getDatabaseMap
 * returns anything but null.
 */
package de.cysabex.pt.om.map;

import org.apache.torque.Torque;
import org.apache.torque.TorqueException;
import org.apache.torque.map.DatabaseMap;
import org.apache.torque.map.MapBuilder;
import org.apache.torque.map.TableMap;

public class ProjectPrimerMapBuilder implements MapBuilder {
    
    public static final String CLASS_NAME = "de.cysabex.pt.om.map.ProjectPrimerMapBuilder";

    private DatabaseMap dbMap = null;

    public boolean isBuilt() {
        return (dbMap != null);
    }

    public DatabaseMap getDatabaseMap() {
        return this.dbMap;
    }

    public void doBuild() throws TorqueException {
        dbMap = Torque.getDatabaseMap("pt");

        dbMap.addTable("project_primer");
        TableMap tMap = dbMap.getTable("project_primer");
        tMap.setPrimaryKeyMethod("idbroker");
        tMap.setPrimaryKeyMethodInfo(tMap.getName());
        // Both columns are primary key and foreign key at once, so a row is identified by its
        // project and primer pair.
        tMap.addForeignPrimaryKey(
                "project_primer.PROJECT_ID", new Integer(0), "project" ,
                "project_id");

        tMap.addForeignPrimaryKey(
                "project_primer.PRIMER_ID", new Integer(0), "primer" ,
                "primer_id");

	}
}
