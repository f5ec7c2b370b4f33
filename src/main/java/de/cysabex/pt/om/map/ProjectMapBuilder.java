/*
 * Describes the project table of the pt database to Torque: an id-broker primary key, three text
 * columns and a parent link. isBuilt reports true only after doBuild has fetched the database map.
 */
package de.cysabex.pt.om.map;

import org.apache.torque.Torque;
import org.apache.torque.TorqueException;
import org.apache.torque.map.DatabaseMap;
import org.apache.torque.map.MapBuilder;
import org.apache.torque.map.TableMap;

public class ProjectMapBuilder implements MapBuilder {
    
    public static final String CLASS_NAME = "de.cysabex.pt.om.map.ProjectMapBuilder";

    private DatabaseMap dbMap = null;

    public boolean isBuilt() {
        return (dbMap != null);
    }

    public DatabaseMap getDatabaseMap() {
        return this.dbMap;
    }

    public void doBuild() throws TorqueException {
        dbMap = Torque.getDatabaseMap("pt");

        dbMap.addTable("project");
        TableMap tMap = dbMap.getTable("project");
        tMap.setPrimaryKeyMethod("idbroker");
        tMap.setPrimaryKeyMethodInfo(tMap.getName());
        tMap.addPrimaryKey("project.PROJECT_ID", new Integer(0));
        tMap.addColumn("project.NAME", new String());

        tMap.addColumn("project.SHORTNAME", new String());

        tMap.addColumn("project.DIRECTORY_PATH", new String());

        // PARENT_ID references this same table, so projects can nest under other projects.
        tMap.addForeignKey(
                "project.PARENT_ID", new Integer(0), "project" ,
                "project_id");

	}
}
