package de.cysabex.pt.om;

import com.workingdogs.village.DataSetException;
import com.workingdogs.village.QueryDataSet;
import com.workingdogs.village.Record;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.torque.Torque;
import org.apache.torque.TorqueException;
import org.apache.torque.map.MapBuilder;
import org.apache.torque.map.TableMap;
import org.apache.torque.om.ObjectKey;
import org.apache.torque.om.SimpleKey;
import org.apache.torque.util.BasePeer;
import org.apache.torque.util.Criteria;

/**
 * You should not use this class directly.  It should not even be
 * extended all references should be to de.cysabex.pt.om.PcrProductPeer
 */
public abstract class BasePcrProductPeer 
    extends BasePeer
{
        /** the default database name for this class */
    public static final String DATABASE_NAME = "pt";

    /** the table name for this class */
    public static final String TABLE_NAME = "pcr_product";

    /** A class that can be returned by this peer. */
    protected static final String CLASSNAME_DEFAULT = 
        "de.cysabex.pt.om.PcrProduct";

    /** A class that can be returned by this peer. */
    protected static final Class CLASS_DEFAULT;

    /** The total number of columns. */
    public static final int numColumns = 9;

    /** the column name for the PCR_PRODUCT_ID field */
    public static final String PCR_PRODUCT_ID;
    /** the column name for the LEFT_HIT_ID field */
    public static final String LEFT_HIT_ID;
    /** the column name for the RIGHT_HIT_ID field */
    public static final String RIGHT_HIT_ID;
    /** the column name for the SEQUENCE field */
    public static final String SEQUENCE;
    /** the column name for the SEQLEN field */
    public static final String SEQLEN;
    /** the column name for the TM field */
    public static final String TM;
    /** the column name for the GC field */
    public static final String GC;
    /** the column name for the STATUS field */
    public static final String STATUS;
    /** the column name for the CREATOR field */
    public static final String CREATOR;

    static
    {
        // Each name is qualified with the table name, so it stays unambiguous when the Hit columns
        // are added to the same Criteria in the join selects.
        PCR_PRODUCT_ID = "pcr_product.PCR_PRODUCT_ID";
        LEFT_HIT_ID = "pcr_product.LEFT_HIT_ID";
        RIGHT_HIT_ID = "pcr_product.RIGHT_HIT_ID";
        SEQUENCE = "pcr_product.SEQUENCE";
        SEQLEN = "pcr_product.SEQLEN";
        TM = "pcr_product.TM";
        GC = "pcr_product.GC";
        STATUS = "pcr_product.STATUS";
        CREATOR = "pcr_product.CREATOR";
        // If Torque is already initialised, the table map is built now. Otherwise only the
        // builder's class name is registered, for Torque to build at its own startup.
        if (Torque.isInit())
        {
            try
            {
                // A failure here is only logged and class loading goes on, so the peer still loads
                // without a table map.
                getMapBuilder();
            } 
            catch (Exception e)
            {
                log.error("Could not initialize Peer", e);
            }
        } 
        else 
        {
            // This string must name the same builder as getMapBuilder, or the registered map and
            // the one looked up later will differ.
            Torque.registerMapBuilder("de.cysabex.pt.om.map.PcrProductMapBuilder");
        }
        // This runs last in the static block, so CLASS_DEFAULT is set only after the map builder
        // step, whichever branch was taken.
        CLASS_DEFAULT = initClass(CLASSNAME_DEFAULT);
    }

    /**
     * Returns the map builder for this table.
     */
    public static MapBuilder getMapBuilder()
        throws TorqueException
    {
        return BasePeer.getMapBuilder("de.cysabex.pt.om.map.PcrProductMapBuilder");
    }

    private static Class initClass(String className) 
    {
        Class c = null;
        try 
        {
            c = Class.forName(className);
        }
        catch (Throwable t) 
        {
            // Throwables that are not Errors, such as ClassNotFoundException, are only logged. In
            // that case the method returns null, and getOMClass hands that null on.
            log.error("A FATAL ERROR has occurred which should not "
                + "have happened under any circumstance.  Please notify "
                + "the Torque developers <torque-dev@db.apache.org> and "
                + "give as many details as possible (including the error"
                + " stack trace).", t);
            // Errors such as NoClassDefFoundError or OutOfMemoryError are rethrown and abort the
            // static initialiser.
            if (t instanceof Error) 
            {
                throw (Error) t.fillInStackTrace();
            }
        }
        return c;
    }

    /**
     * Converts a ResultSet into a list of objects.
     * The ResultSet must contain the entire object, no joins allowed.
     */
    public static List resultSet2Objects(ResultSet results) 
        throws TorqueException
    {
        try
        {
            List rows = null;
            QueryDataSet qds = null;
            try
            {
                // The data set is closed in the finally block even when reading the rows fails.
                // Rows are turned into objects only after it is closed.
                qds = new QueryDataSet(results);
                rows = getSelectResults(qds);
            }
            finally
            {
                if (qds != null)
                {
                    qds.close();
                }
            }
            return populateObjects(rows);
        } 
        catch (SQLException e)
        {
            throw new TorqueException(e);
        }
        catch (DataSetException e)
        {
            throw new TorqueException(e);
        }
    }

    /**
     * This method inserts a row based on the provided Criteria.
     */
    public static ObjectKey doInsert(Criteria criteria) 
        throws TorqueException
    {
        return doInsert(criteria, (Connection)null);
    }

    /**
     * This method inserts a row based on the provided Criteria.
     */
    public static ObjectKey doInsert(Criteria criteria, Connection con)
        throws TorqueException
    {
        // Set the correct dbname if it has not been overridden
        if (criteria.getDbName() == Torque.getDefaultDB())
        {
            criteria.setDbName(DATABASE_NAME);
        }
        ObjectKey ret = null;
        if (con == null)
        {
            // With no connection given, the base peer gets and releases its own connection.
            ret = BasePeer.doInsert(criteria);
        }
        else
        {
           ret =  BasePeer.doInsert(criteria, con);
        }
        return ret;
    }

    /**
     * Method to add all the columns of a table to a Criteria 
     * object.  This is a convenience function, the alternative would
     * be to add all of the columns by hand, i.e.
     * 
     * <code>
     * criteria.addSelectColumn(TableNamePeer.CODE);
     * <br>
     * criteria.addSelectColumn(TableNamePeer.NAME);
     * <br>
     * ...
     * </code>
     * 
     * @param criteria
     */
    public static void addSelectColumns(Criteria criteria) 
        throws TorqueException
    {
        // The order here is the column order that populateObject reads, offset + 0 to offset + 8.
        // It also has to stay equal to numColumns (9), since the join selects place the Hit
        // columns right after these.
        criteria.addSelectColumn(PCR_PRODUCT_ID);
        criteria.addSelectColumn(LEFT_HIT_ID);
        criteria.addSelectColumn(RIGHT_HIT_ID);
        criteria.addSelectColumn(SEQUENCE);
        criteria.addSelectColumn(SEQLEN);
        criteria.addSelectColumn(TM);
        criteria.addSelectColumn(GC);
        criteria.addSelectColumn(STATUS);
        criteria.addSelectColumn(CREATOR);
    }

    /**
     * create an object from a row.
     * the offset tells us, where the object starts
     */
    public static PcrProduct row2Object(Record row, 
                   int offset, Class cls)
        throws TorqueException
    {
        PcrProduct obj = null;
        try
        {
            // The class is created reflectively, so getOMClass can supply a subclass. Its
            // instantiation failures come back as TorqueException.
            obj = (PcrProduct) cls.newInstance();
            populateObject(row, offset, obj);
            // A row just loaded is neither new nor modified. Because isNew() is false, a later
            // buildCriteria call includes the primary key, so update and delete hit this row.
            obj.setModified(false);
            obj.setNew(false);
        } 
        catch (InstantiationException e)
        {
            throw new TorqueException(e);
        }
        catch (IllegalAccessException e)
        {
            throw new TorqueException(e);
        }
        return obj;
    }

    /**
     * populates an object from a row.
     * the offset tells us where the variables start
     */
    public static void populateObject(Record row, 
                   int offset, PcrProduct obj)
        throws TorqueException
    {
        try
        {
            // Village values are 1-based, so offset 1 is the first selected column. Changing the
            // order of these reads means changing addSelectColumns too.
            obj.setPcrProductId(row.getValue(offset + 0).asInt());
            obj.setLeftHitId(row.getValue(offset + 1).asInt());
            obj.setRightHitId(row.getValue(offset + 2).asInt());
            obj.setSequence(row.getValue(offset + 3).asString());
            obj.setSeqlen(row.getValue(offset + 4).asInt());
            obj.setTm(row.getValue(offset + 5).asDouble());
            obj.setGc(row.getValue(offset + 6).asDouble());
            obj.setStatus(row.getValue(offset + 7).asInt());
            obj.setCreator(row.getValue(offset + 8).asString());
        }
        catch (DataSetException e)
        {
            throw new TorqueException(e);
        }
    }

    /**
     * Performs an SQL select, adding the columns of this table and
     * returning the populated objects.
     */
    public static List doSelect(Criteria criteria) 
        throws TorqueException
    {
        return populateObjects(doSelectVillageRecords(criteria));
    }

    /**
     * Performs an SQL select, adding the columns of this table and
     * returning the populated objects.
     */
    public static List doSelect(Criteria criteria, Connection con) 
        throws TorqueException
    {
        return populateObjects(doSelectVillageRecords(criteria, con));
    }

    /**
     * Grabs the records from doSelectVillageRecords and
     * populates a list of objects.
     */
    public static List populateObjects(List records)
        throws TorqueException
    {
        List results = new ArrayList(records.size());
        // populate the object(s)
        for(int i = 0; i < records.size(); i++)
        {
            Record row = (Record) records.get(i);
            // Offset 1 assumes this table's columns come first in every record, as
            // addSelectColumns puts them.
            results.add(row2Object(row, 1, getOMClass()));
        }
        return results;
    }

    /**
     * Performs an SQL select, adding the columns of this table and
     * returning Village Records.
     */
    public static List doSelectVillageRecords(Criteria criteria) 
        throws TorqueException
    {
        return doSelectVillageRecords(criteria, (Connection)null);
    }

    /**
     * Performs an SQL select, adding the columns of this table and
     * returning Village Records.
     * @param con the connection to use
     * @exception TorqueException Trouble creating query string
     */
    public static List doSelectVillageRecords(Criteria criteria, Connection con)
        throws TorqueException
    {
        // Set up a list for the results.
        List results = null;
        // Check to see if the columns are selected.
        // If not, add them to the select columns.
        if (criteria.getSelectColumns().size() == 0)
        {
            // Columns are added only when the caller selected none. A Criteria with its own select
            // columns must still list all nine, in this order, for populateObject.
            addSelectColumns(criteria);
        }
        // Set the correct dbName if it has not been overridden
        // criteria.getDbName will return the same object if not set to
        // another value so == check is okay and faster
        if (criteria.getDbName() == Torque.getDefaultDB())
        {
            criteria.setDbName(DATABASE_NAME);
        }
        if (con == null)
        {
            results = BasePeer.doSelect(criteria);
        }
        else
        {
            results = BasePeer.doSelect(criteria, con);
        }
        return results;
    }

    /**
     * Method to return the class for the OM in this package.
     */
    public static Class getOMClass()
        throws TorqueException
    {
        return CLASS_DEFAULT;
    }

    /**
     * This method executes an update based on the primary keys of
     * the provided Criteria.
     */
    public static void doUpdate(Criteria criteria) 
        throws TorqueException
    {
        doUpdate(criteria, (Connection) null);
    }

    /**
     * This method executes an update based on the primary keys of
     * the provided Criteria.
     */
    public static void doUpdate(Criteria criteria, Connection con) 
        throws TorqueException
    {
        // The key column is taken out of the caller's Criteria and moved into a separate WHERE
        // Criteria. The caller's Criteria then holds only the values to SET, and it stays changed
        // after the call.
        Criteria selectCriteria = new Criteria(DATABASE_NAME, 2);
        // If the caller gave no PCR_PRODUCT_ID, the value put here comes from remove on a missing
        // key.
        selectCriteria.put(PCR_PRODUCT_ID, criteria.remove(PCR_PRODUCT_ID));
        // Set the correct dbname if it has not been overridden
        // criteria.getDbName will return the same object if not set to
        // another value so == check is okay and faster
        if (criteria.getDbName() == Torque.getDefaultDB())
        {
            criteria.setDbName(DATABASE_NAME);
        }
        if (con == null)
        {
            BasePeer.doUpdate(selectCriteria, criteria);
        }
        else
        {
            BasePeer.doUpdate(selectCriteria, criteria, con);
        }
    }

    /**
     * This method executes an delete based on the primary keys of
     * the provided Criteria or criterion.
     */
    public static void doDelete(Criteria criteria) 
        throws TorqueException
    {
        doDelete(criteria, (Connection)null);
    }

    /**
     * This method executes an delete based on the primary keys of
     * the provided Criteria or criterion.
     */
    public static void doDelete(Criteria criteria, Connection con) 
        throws TorqueException
    {
        // Set the correct dbname if it has not been overridden
        // criteria.getDbName will return the same object if not set to
        // another value so == check is okay and faster
        if (criteria.getDbName() == Torque.getDefaultDB())
        {
            criteria.setDbName(DATABASE_NAME);
        }
        if (con == null) {
            BasePeer.doDelete(criteria);
        }
        else
        {
            BasePeer.doDelete(criteria, con);
        }
    }

    /**
     * Method to do selects
     */
    public static List doSelect(PcrProduct obj) 
        throws TorqueException
    {
        return doSelect(buildCriteria(obj));
    }

    /**
     * Method to do inserts
     */
    public static void doInsert(PcrProduct obj) 
        throws TorqueException
    {
        // The key returned by the insert is stored on the object. The object is marked not new, so
        // later buildCriteria calls carry that key.
        obj.setPrimaryKey(doInsert(buildCriteria(obj)));
        obj.setNew(false);
        obj.setModified(false);
    }

    /**
     * Method to do updates
     */
    public static void doUpdate(PcrProduct obj) 
        throws TorqueException
    {
        // Only the modified flag is reset. Whether the object is new is left as it was.
        doUpdate(buildCriteria(obj));
        obj.setModified(false);
    }

    /**
     * Method to do deletes
     */
    public static void doDelete(PcrProduct obj) 
        throws TorqueException
    {
        doDelete(buildCriteria(obj));
    }
    /**
     * Method to do inserts
     */
    public static void doInsert(PcrProduct obj, Connection con) 
        throws TorqueException
    {
        obj.setPrimaryKey(doInsert(buildCriteria(obj), con));
        obj.setNew(false);
        obj.setModified(false);
    }

    /**
     * Method to do updates
     */
    public static void doUpdate(PcrProduct obj, Connection con) 
        throws TorqueException
    {
        doUpdate(buildCriteria(obj), con);
        obj.setModified(false);
    }

    /**
     * Method to do deletes
     */
    public static void doDelete(PcrProduct obj, Connection con) 
        throws TorqueException
    {
        doDelete(buildCriteria(obj), con);
    }

    /**
     * Method to delete using a pk
     */
    public static void doDelete(ObjectKey pk) 
        throws TorqueException
    {
        doDelete(pk, (Connection) null);
    }

    /**
     * Method to delete using a pk
     */
    public static void doDelete(ObjectKey pk, Connection con) 
        throws TorqueException
    {
        doDelete(buildCriteria(pk), con);
    }

    /**
     * This method creates a Criteria object based on the values
     * of an ObjectKey.
     */
    public static Criteria buildCriteria(ObjectKey pk) 
    {
        Criteria criteria = new Criteria();
        // This Criteria keeps the default database name, which the doSelect and doDelete paths
        // then replace with DATABASE_NAME.
        criteria.add(PCR_PRODUCT_ID,pk);
        return criteria;
    }
    /**
     * This method creates a Criteria object based on the attribute
     * values that have been set.
     */
    public static Criteria buildCriteria(PcrProduct obj) 
    {
        Criteria criteria = new Criteria(DATABASE_NAME);
        // A new object has no key yet, so PCR_PRODUCT_ID is left out and the insert gets its key
        // generated. Every other column is always set, including unset values.
        if (!obj.isNew())
            criteria.add(PCR_PRODUCT_ID, obj.getPcrProductId());
        criteria.add(LEFT_HIT_ID, obj.getLeftHitId());
        criteria.add(RIGHT_HIT_ID, obj.getRightHitId());
        criteria.add(SEQUENCE, obj.getSequence());
        criteria.add(SEQLEN, obj.getSeqlen());
        criteria.add(TM, obj.getTm());
        criteria.add(GC, obj.getGc());
        criteria.add(STATUS, obj.getStatus());
        criteria.add(CREATOR, obj.getCreator());
        return criteria;
    }
    /**
     * Method to retrieve a single object using a pk.
     */
    public static PcrProduct retrieveByPK(int pk) 
        throws TorqueException
    {
        // For example, retrieveByPK(42) wraps 42 in a SimpleKey and selects on PCR_PRODUCT_ID =
        // 42.
        return retrieveByPK(SimpleKey.keyFor(pk));
    }
    /** 
     * Method to retrieve a single object using a pk.
     */
    public static PcrProduct retrieveByPK(ObjectKey pk) 
        throws TorqueException
    {
        PcrProduct retVal = null;
        Connection db = null;
        try
        {
            // The connection is opened here just for this lookup and is closed in finally, even
            // when no single row is found.
            db = Torque.getConnection(DATABASE_NAME);
            retVal = retrieveByPK(pk, db);
        }
        finally
        {
            Torque.closeConnection(db);
        }
        return retVal;
    }

    /**
     * Method to retrieve a single object using a pk.
     */
    public static PcrProduct retrieveByPK(ObjectKey pk, Connection con) 
        throws TorqueException
    {
        Criteria criteria = buildCriteria(pk);
        List objects = doSelect(criteria, con);
        // Both zero rows and more than one row raise an exception; a missing key gives no null.
        if(objects.size() != 1)
        {
            throw new TorqueException(
                "Failed to select one and only one row.");
        }
        return (PcrProduct)objects.get(0);
    }


    /**
     * Method to retrieve objects using a List of pks.
     */
    public static List retrieveByPKs(List pks)
        throws TorqueException
    {
        List retVal = null;
        Connection db = null;
        try
        {
            db = Torque.getConnection(DATABASE_NAME);
            retVal = retrieveByPKs(pks, db);
        }
        finally
        {
            Torque.closeConnection(db);
        }
        return retVal;
    }

    /**
     * Method to retrieve List of objects using List of pks.
     */
    public static List retrieveByPKs(List pks, Connection dbcon)
        throws TorqueException
    {
        List objs = null;
        // A null or empty key list returns an empty list without querying, so no IN clause with an
        // empty list is ever built.
        if(pks == null || pks.size() == 0)
        {
            objs = new LinkedList();
        }
        else
        {
            Criteria criteria = new Criteria();
            criteria.addIn(PCR_PRODUCT_ID, pks);
            objs = doSelect(criteria, dbcon);
        }
        return objs;
    }


    /**
     * selects a collection of PcrProduct objects pre-filled with their
     * Hit objects.
     * @return List of PcrProduct objects.
     *
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    protected static List doSelectJoinHitRelatedByLeftHitId(Criteria c)
        throws TorqueException
    {
        // Set the correct dbName if it has not been overridden
        if (c.getDbName() == Torque.getDefaultDB())
        {
            c.setDbName(DATABASE_NAME);
        }

        // Unlike doSelectVillageRecords, this always appends the columns, even when the caller
        // already set some. The caller's Criteria is changed in place.
        addSelectColumns(c);
        // Product columns take positions 1 to 9, so the Hit columns start at 9 + 1 = 10.
        int offset = numColumns + 1;
        BaseHitPeer.addSelectColumns(c);

        c.addJoin(LEFT_HIT_ID,
            BaseHitPeer.HIT_ID);

        // No connection is passed, so the base peer opens its own connection for this query.
        List rows = BasePeer.doSelect(c);
        List results = new ArrayList();

        for (int i = 0; i < rows.size(); i++)
        {
            Record row = (Record) rows.get(i);
            Class omClass = getOMClass();
            PcrProduct obj1 = row2Object(row, 1,
                    omClass);
            omClass = BaseHitPeer.getOMClass();
            Hit obj2 = BaseHitPeer.row2Object(row, offset,
                    omClass);

            boolean newObject = true;
            // This is a linear scan over the products already built, so total work grows with the
            // square of the row count. Products that share a left hit are added to the Hit object
            // found first, not to the new copy from this row.
            for (int j = 0; j < results.size(); j++)
            {
                PcrProduct temp_obj1 = (PcrProduct) results.get(j);
                Hit temp_obj2 = temp_obj1.getHitRelatedByLeftHitId();
                if (temp_obj2.getPrimaryKey().equals(obj2.getPrimaryKey()))
                {
                    newObject = false;
                    temp_obj2.addPcrProductRelatedByLeftHitId(obj1);
                    break;
                }
            }
            if (newObject)
            {
                // A Hit seen for the first time gets a fresh collection before this product is
                // added to it.
                obj2.initPcrProductsRelatedByLeftHitId();
                obj2.addPcrProductRelatedByLeftHitId(obj1);
            }
            // Every row yields one product in the result, duplicates of a Hit or not, and row
            // order is kept.
            results.add(obj1);
        }
        return results;
    }



    /**
     * selects a collection of PcrProduct objects pre-filled with their
     * Hit objects.
     * @return List of PcrProduct objects.
     *
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    protected static List doSelectJoinHitRelatedByRightHitId(Criteria c)
        throws TorqueException
    {
        // Set the correct dbName if it has not been overridden
        if (c.getDbName() == Torque.getDefaultDB())
        {
            c.setDbName(DATABASE_NAME);
        }

        addSelectColumns(c);
        int offset = numColumns + 1;
        BaseHitPeer.addSelectColumns(c);

        c.addJoin(RIGHT_HIT_ID,
            BaseHitPeer.HIT_ID);

        List rows = BasePeer.doSelect(c);
        List results = new ArrayList();

        for (int i = 0; i < rows.size(); i++)
        {
            Record row = (Record) rows.get(i);
            Class omClass = getOMClass();
            PcrProduct obj1 = row2Object(row, 1,
                    omClass);
            omClass = BaseHitPeer.getOMClass();
            Hit obj2 = BaseHitPeer.row2Object(row, offset,
                    omClass);

            boolean newObject = true;
            for (int j = 0; j < results.size(); j++)
            {
                PcrProduct temp_obj1 = (PcrProduct) results.get(j);
                Hit temp_obj2 = temp_obj1.getHitRelatedByRightHitId();
                if (temp_obj2.getPrimaryKey().equals(obj2.getPrimaryKey()))
                {
                    newObject = false;
                    temp_obj2.addPcrProductRelatedByRightHitId(obj1);
                    break;
                }
            }
            if (newObject)
            {
                obj2.initPcrProductsRelatedByRightHitId();
                obj2.addPcrProductRelatedByRightHitId(obj1);
            }
            results.add(obj1);
        }
        return results;
    }

    /** the TableMap related with this table */
    protected static TableMap getTableMap()
        throws TorqueException
    {
        // This relies on the map builder having been run for DATABASE_NAME. Otherwise the database
        // map may not contain this table.
        return Torque.getDatabaseMap(DATABASE_NAME).getTable(TABLE_NAME);
    }
}
