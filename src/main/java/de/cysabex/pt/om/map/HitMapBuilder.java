/*
 * Registers the hit table with Torque's database map named "pt". It has an integer HIT_ID primary
 * key drawn from the ID broker and plain columns for primer id, USA, position, length, strand
 * flag, mismatches and creator. Each column's sample object gives its Java type. isBuilt and
 * getDatabaseMap report the map that doBuild stored.
 */
package de.cysabex.pt.om.map;

import org.apache.torque.Torque;
import org.apache.torque.TorqueException;
import org.apache.torque.map.DatabaseMap;
import org.apache.torque.map.MapBuilder;
import org.apache.torque.map.TableMap;

public class HitMapBuilder implements MapBuilder {
    
    public static final String CLASS_NAME = "de.cysabex.pt.om.map.HitMapBuilder";

    private DatabaseMap dbMap = null;

    public boolean isBuilt() {
        return (dbMap != null);
    }

    public DatabaseMap getDatabaseMap() {
        return this.dbMap;
    }

    public void doBuild() throws TorqueException {
        dbMap = Torque.getDatabaseMap("pt");

        dbMap.addTable("hit");
        TableMap tMap = dbMap.getTable("hit");
        tMap.setPrimaryKeyMethod("idbroker");
        tMap.setPrimaryKeyMethodInfo(tMap.getName());
        tMap.addPrimaryKey("hit.HIT_ID", new Integer(0));
        // PRIMER_ID is declared as an ordinary column, not as a foreign key.
        tMap.addColumn("hit.PRIMER_ID", new Integer(0));

        tMap.addColumn("hit.USA", new String());

        tMap.addColumn("hit.POSITION", new Integer(0));

        tMap.addColumn("hit.LENGTH", new Integer(0));

        tMap.addColumn("hit.STRAND", new Boolean(true));

        tMap.addColumn("hit.MISMATCHES", new Integer(0));

        tMap.addColumn("hit.CREATOR", new String());

	}
}
