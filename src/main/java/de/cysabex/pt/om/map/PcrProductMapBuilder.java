/*
 * Describes the pcr_product table of the pt database to Torque, with its key column, two foreign
 * keys into hit and six data columns. isBuilt stays false, and getDatabaseMap returns null, until
 * doBuild has fetched the database map.
 */
package de.cysabex.pt.om.map;

import org.apache.torque.Torque;
import org.apache.torque.TorqueException;
import org.apache.torque.map.DatabaseMap;
import org.apache.torque.map.MapBuilder;
import org.apache.torque.map.TableMap;

public class PcrProductMapBuilder implements MapBuilder {
    
    public static final String CLASS_NAME = "de.cysabex.pt.om.map.PcrProductMapBuilder";

    private DatabaseMap dbMap = null;

    public boolean isBuilt() {
        return (dbMap != null);
    }

    public DatabaseMap getDatabaseMap() {
        return this.dbMap;
    }

    public void doBuild() throws TorqueException {
        dbMap = Torque.getDatabaseMap("pt");

        dbMap.addTable("pcr_product");
        TableMap tMap = dbMap.getTable("pcr_product");
        // Keys come from the id broker, with the table name as its key info.
        tMap.setPrimaryKeyMethod("idbroker");
        tMap.setPrimaryKeyMethodInfo(tMap.getName());
        // The Integer, String and Double instances passed here only give each column's Java type.
        tMap.addPrimaryKey("pcr_product.PCR_PRODUCT_ID", new Integer(0));
        tMap.addForeignKey(
                "pcr_product.LEFT_HIT_ID", new Integer(0), "hit" ,
                "hit_id");

        // Both this and LEFT_HIT_ID reference hit.hit_id, so one product row points at two hits.
        tMap.addForeignKey(
                "pcr_product.RIGHT_HIT_ID", new Integer(0), "hit" ,
                "hit_id");

        tMap.addColumn("pcr_product.SEQUENCE", new String());

        tMap.addColumn("pcr_product.SEQLEN", new Integer(0));

        tMap.addColumn("pcr_product.TM", new Double(0.0));

        tMap.addColumn("pcr_product.GC", new Double(0.0));

        tMap.addColumn("pcr_product.STATUS", new Integer(0));

        tMap.addColumn("pcr_product.CREATOR", new String());

	}
}
