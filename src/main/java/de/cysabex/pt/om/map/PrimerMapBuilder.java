/*
 * Describes the primer table to Torque in the "pt" map. It has an ID-broker integer key, name and
 * sequence strings, sequence length and status as integers, and TM and GC as doubles. The dbMap
 * field is also the built flag.
 */
package de.cysabex.pt.om.map;

import org.apache.torque.Torque;
import org.apache.torque.TorqueException;
import org.apache.torque.map.DatabaseMap;
import org.apache.torque.map.MapBuilder;
import org.apache.torque.map.TableMap;

public class PrimerMapBuilder implements MapBuilder {
    
    public static final String CLASS_NAME = "de.cysabex.pt.om.map.PrimerMapBuilder";

    private DatabaseMap dbMap = null;

    public boolean isBuilt() {
        return (dbMap != null);
    }

    public DatabaseMap getDatabaseMap() {
        return this.dbMap;
    }

    public void doBuild() throws TorqueException {
        dbMap = Torque.getDatabaseMap("pt");

        dbMap.addTable("primer");
        TableMap tMap = dbMap.getTable("primer");
        tMap.setPrimaryKeyMethod("idbroker");
        tMap.setPrimaryKeyMethodInfo(tMap.getName());
        tMap.addPrimaryKey("primer.PRIMER_ID", new Integer(0));
        tMap.addColumn("primer.LOCAL_NAME", new String());

        tMap.addColumn("primer.SEQUENCE", new String());

        tMap.addColumn("primer.SEQLEN", new Integer(0));

        // Double samples make Torque treat TM and GC as floating-point columns.
        tMap.addColumn("primer.TM", new Double(0.0));

        tMap.addColumn("primer.GC", new Double(0.0));

        tMap.addColumn("primer.STATUS", new Integer(0));

	}
}
