/*
 * Describes the orf table to Torque inside the "pt" database map, so that peer queries such as the
 * ORF join in Project can resolve its column names. getDatabaseMap returns null until doBuild has
 * run, and isBuilt tests exactly that.
 */
package de.cysabex.pt.om.map;

import org.apache.torque.Torque;
import org.apache.torque.TorqueException;
import org.apache.torque.map.DatabaseMap;
import org.apache.torque.map.MapBuilder;
import org.apache.torque.map.TableMap;

public class OrfMapBuilder implements MapBuilder {
    
    public static final String CLASS_NAME = "de.cysabex.pt.om.map.OrfMapBuilder";

    private DatabaseMap dbMap = null;

    public boolean isBuilt() {
        return (dbMap != null);
    }

    public DatabaseMap getDatabaseMap() {
        return this.dbMap;
    }

    public void doBuild() throws TorqueException {
        dbMap = Torque.getDatabaseMap("pt");

        dbMap.addTable("orf");
        TableMap tMap = dbMap.getTable("orf");
        tMap.setPrimaryKeyMethod("idbroker");
        tMap.setPrimaryKeyMethodInfo(tMap.getName());
        // Keys come from the ID broker, with the table name as the broker key.
        tMap.addPrimaryKey("orf.ORF_ID", new Integer(0));
        tMap.addColumn("orf.NAME", new String());

        tMap.addColumn("orf.USA", new String());

        tMap.addColumn("orf.SOURCE_USA", new String());

        tMap.addColumn("orf.LOCATION", new String());

        tMap.addColumn("orf.LENGTH", new Integer(0));

	}
}
