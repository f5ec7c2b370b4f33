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
 * You should not use this class directly.  It should not extended by any other
 * classes, use the PrimerPeer class instead.
 */
public abstract class BasePrimerPeer
    extends BasePeer
{
        
    /** the default database name for this class */
    public static final String DATABASE_NAME = "pt";

    /** the table name for this class */
    public static final String TABLE_NAME = "primer";

    /** A class that can be returned by this peer. */
    protected static final String CLASSNAME_DEFAULT =
        "de.cysabex.pt.om.Primer";

    /** A class that can be returned by this peer. */
    protected static final Class CLASS_DEFAULT;

    /** the column name for the PRIMER_ID field */
    public static final String PRIMER_ID;
    /** the column name for the LOCAL_NAME field */
    public static final String LOCAL_NAME;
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

    /** number of columns for this peer */
    public static final int numColumns = 7;

    /** 
     * Boilerplate to make sure a DatabaseMap is loaded for this peer. 
     * If the map is loaded, the initialization is a no-op.
     */
    static {
        // Qualified "table.COLUMN" names, used both as Criteria keys and by getByPeerName.
        PRIMER_ID = "primer.PRIMER_ID";
        LOCAL_NAME = "primer.LOCAL_NAME";
        SEQUENCE = "primer.SEQUENCE";
        SEQLEN = "primer.SEQLEN";
        TM = "primer.TM";
        GC = "primer.GC";
        STATUS = "primer.STATUS";
        // If Torque is already running, the map is built now and a failure is only logged.
        // Otherwise the builder is registered by class name for Torque to build later.
        if (Torque.isInit())
        {
        	try 
        	{
            	getMapBuilder();
            }
            catch (Exception e) 
            {
            	log.error(
                    "Could not initialize Peer", e);
            }
        }
        else
        {
            Torque.registerMapBuilder("de.cysabex.pt.om.map.PrimerMapBuilder");
        }
        CLASS_DEFAULT = initClass(CLASSNAME_DEFAULT);
    }

    /**
     * Method returning the map for this peer.
     *
     * @return the database map for this peer
     */
    public static MapBuilder getMapBuilder() throws TorqueException
    {
        // The same class name as the one registered in the static block.
        return BasePeer.getMapBuilder(
            "de.cysabex.pt.om.map.PrimerMapBuilder");
    }
       
    /**
     * initializer used in static block for initializing a class.
     *
     * @param className the name of the class to initialize
     * @return initialized class
     */
    private static Class initClass(String className) 
    {
        Class c = null;
        try 
        {
            c = Class.forName(className);
        }
        catch (Throwable t)
        {
            log.error(
                "A FATAL ERROR has occurred which should not "
                + "have happened under any circumstance.  Please notify "
                + "the Torque developers <torque-dev@db.apache.org> "
                + "and give as many details as possible (including the error"
                + " stack trace).",
                t);
            // Errors are rethrown with a refreshed stack trace. Any other Throwable is only
            // logged, and null is returned, which leaves CLASS_DEFAULT null.
            if (t instanceof Error)
            {
                throw (Error) t.fillInStackTrace();
            }
        }
        return c;
    }

    /**
     * Creates a List containing (populated) objects from
     * a torque DataSet.
     * @param results the DataSet
     * @return a List of populated Objects.
     */
    public static List resultSet2Objects(ResultSet results)
        throws TorqueException
    { 
        List rows = null;
        try
        {
            QueryDataSet qds = null;
            try
            {
                // qds is closed in finally even when reading fails. SQLException and
                // DataSetException are wrapped in TorqueException.
                qds = new QueryDataSet(results);
                rows = BasePeer.getSelectResults(qds);
            }
            finally
            {
                if (qds != null)
                {
                    qds.close();
                }
            }
        }
        catch (SQLException e)
        {
            throw new TorqueException(e);
        }
        catch (DataSetException e)
        {
            throw new TorqueException(e);
        }
        
        // Rows are read from offset 1, so the result set must start with this table's seven
        // columns, in order.
        return populateObjects(rows);
    }

    
    /**
     * Method to do inserts.
     *
     * @param criteria Object containing values to insert.
     * @return the primary key of the inserted row
     */
    public static ObjectKey doInsert(Criteria criteria)
        throws TorqueException
    {
        return doInsert(criteria, (Connection)null);
    }


        
    /**
     * Method to do inserts.
     *
     * @param criteria Object containing values to insert.
     * @param con the Connection to use, or null for a new one
     * @return the primary key of the inserted row
     */
    public static ObjectKey doInsert(Criteria criteria, Connection con)
        throws TorqueException
    {
        // (possibly) set a database name for this table
        if (criteria.getDbName() == Torque.getDefaultDB())
        {
            // Reached only when the Criteria still holds the default database name, compared by
            // reference. A name the caller set is kept.
            criteria.setDbName(DATABASE_NAME);
        }
        
        // A null connection lets BasePeer obtain its own.
        if (con == null)
        {
            return BasePeer.doInsert(criteria);
        }
        return BasePeer.doInsert(criteria, con);
    }

    /**
     * Adds the select columns for this peer.
     */
    public static void addSelectColumns(Criteria criteria)
        throws TorqueException
    { 
        // This order must match populateObject: column 1 is PRIMER_ID and column 7 is STATUS.
        criteria.addSelectColumn(PRIMER_ID);
        criteria.addSelectColumn(LOCAL_NAME);
        criteria.addSelectColumn(SEQUENCE);
        criteria.addSelectColumn(SEQLEN);
        criteria.addSelectColumn(TM);
        criteria.addSelectColumn(GC);
        criteria.addSelectColumn(STATUS);
    }
        
    /**
     * create an object from a row of data returned by Record.
     * It is used by the select methods.
     *
     * @param row a database row.
     * @param offset the offset when reading from multiple tables.
     * @param cls the class of the object to create.
     * @return newly created Primer
     */
    public static Primer row2Object(
        Record row, 
        int offset, 
        Class cls) 
        throws TorqueException
    {
        try
        {
            // cls needs an accessible no-argument constructor; instantiation failures are wrapped
            // in TorqueException.
            Primer obj = (Primer) cls.newInstance();
            populateObject(row, offset, obj);
            // populateObject goes through the setters, which mark the object modified. The flags
            // are reset here so that save() neither updates nor inserts a row that was just read.
            obj.setModified(false);
            obj.setNew(false);
            
            return obj;
        } 
        catch (InstantiationException e) 
        {
        	throw new TorqueException(e);
        } 
        catch (IllegalAccessException e) 
        {
        	throw new TorqueException(e);
        }
    }

    /**
     * populate an object from a row of data returned by Record.
     * It is used by the select methods.
     * Note:  This method must consult the offset when reading the row,
     * or else it will not work properly in all cases, since it
     * is used by the join methods.  If you are sure that you will
     * not be using this a part of a join, then you may pass in the
     * default offset of 1 and disregard the use of the offset.
     *
     * @param row a database row.
     * @param offset the offset when reading from multiple tables.
     * @param obj the object to populate.
     */
    public static void populateObject(
        Record row, 
        int offset, 
        Primer obj) 
        throws TorqueException
    {
       	try
    	{
            // Record values are 1-based. With offset 1 this reads columns 1 to 7; in a join where
            // another table's 3 columns come first, offset 4 reads columns 4 to 10.
            obj.setPrimerId(row.getValue(offset + 0).asInt());
            obj.setLocalName(row.getValue(offset + 1).asString());
            obj.setSequence(row.getValue(offset + 2).asString());
            obj.setSeqlen(row.getValue(offset + 3).asInt());
            obj.setTm(row.getValue(offset + 4).asDouble());
            obj.setGc(row.getValue(offset + 5).asDouble());
            obj.setStatus(row.getValue(offset + 6).asInt());
    	}
    	catch (DataSetException e)
    	{
    	    throw new TorqueException(e);
    	}
    }


    /**
     * Method to do selects
     *
     * @param criteria The Criteria object used to build the SELECT statement
     * @return List containing selected Objects
     * @throws TorqueException
     */
    public static List doSelect(Criteria criteria)
        throws TorqueException
    {
        return populateObjects(doSelectVillageRecords(criteria));
    }

    /**
     * Method to do selects
     *
     * @param criteria The Criteria object used to build the SELECT statement
     * @return List containing selected Objects
     * @throws TorqueException
     */
    public static List doSelect(Criteria criteria, Connection con)
        throws TorqueException
    {
        return populateObjects(doSelectVillageRecords(criteria, con));
    }

    /**
     * Method to do selects
     *
     * @param criteria The Criteria object used to build the SELECT statement
     * @return List containing the selected records
     * @throws TorqueException
     */
    public static List doSelectVillageRecords(Criteria criteria)
        throws TorqueException
    {
        return doSelectVillageRecords(criteria, (Connection)null);
    }

    /**
     * Method to do selects
     *
     * @param criteria The Criteria object used to build the SELECT statement
     * @param con the Connection to use
     * @return List containing the selected records
     * @throws TorqueException
     */
    public static List doSelectVillageRecords(Criteria criteria, Connection con)
        throws TorqueException
    {
        // Columns are added only when the caller selected none. Columns the caller chose must
        // still be this table's seven, in addSelectColumns order, because populateObjects reads
        // them by position.
        if (criteria.getSelectColumns().size() == 0)
        {
            addSelectColumns(criteria);
        }

        // set the correct dbName
        if (criteria.getDbName() == Torque.getDefaultDB())
        {
            criteria.setDbName(DATABASE_NAME);
        }
        if(con == null)
        {
            return BasePeer.doSelect(criteria);
        }
        else
        {
            return BasePeer.doSelect(criteria, con);
        }
    }
        
    /**
     * The returned List will contain objects of the default type or
     * objects that inherit from the default.
     *
     * @param records the records returned by the select
     * @return List containing selected Objects
     * @throws TorqueException
     */
    public static List populateObjects(List records)
        throws TorqueException
    {
        // Every record becomes an instance of getOMClass(), read from offset 1. An empty record
        // list gives an empty result.
        List results = new ArrayList(records.size());
        for (int i = 0; i < records.size(); i++)
        {
            Record row = (Record) records.get(i);
            results.add(row2Object(row, 1,
                    getOMClass()));
        }
        return results;
    }

        
    /**    
     * The class that the Peer will make instances of.
     *
     * @return the default OM class for this peer.
     * @throws TorqueException
     *         Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */    
    public static Class getOMClass()
        throws TorqueException
    {
        return CLASS_DEFAULT;
    }
    
    /**
     * Method to do update.
     *
     * @param criteria Object containing values to update.
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static void doUpdate(Criteria criteria) 
        throws TorqueException
    {
        doUpdate(criteria, (Connection)null);
    }
    
    /**
     * Method to do update.
     *
     * @param criteria Object containing values to update.
     * @param con the Connection to use
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static void doUpdate(Criteria criteria, Connection con) 
        throws TorqueException
    {
        // The key is moved out of criteria into selectCriteria, so it forms the WHERE clause and
        // is left out of the SET columns.
        Criteria selectCriteria = new Criteria(DATABASE_NAME, 2);
        selectCriteria.put(PRIMER_ID, criteria.remove(PRIMER_ID));

        // Set the correct dbName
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
     * Method to do deletes.
     *
     * @param criteria Object containing records to delete.
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static void doDelete(Criteria criteria)
        throws TorqueException
    {
        doDelete(criteria, (Connection)null);
    }
    
    /**
     * Method to do deletes.
     *
     * @param criteria Object containing records to delete.
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static void doDelete(Criteria criteria, Connection con)
        throws TorqueException
    {
        // Set the correct dbName
        if (criteria.getDbName() == Torque.getDefaultDB())
        {
            criteria.setDbName(DATABASE_NAME);
        }
        if (con == null)
        {
            BasePeer.doDelete(criteria);
        } 
        else 
        {
            BasePeer.doDelete(criteria, con);
        }            
    }

    /**
     * Method to do selects.
     *
     * @param obj Primer
     * @return List containing selected Objects.
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static List doSelect(Primer obj)
        throws TorqueException
    {
        return doSelect(buildCriteria(obj));
    }

    /**
     * Method to do inserts.
     *
     * @param obj Primer
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static void doInsert(Primer obj)
        throws TorqueException
    {
        // setPrimaryKey goes through setPrimerId, which marks the object modified and passes the
        // key to cached ProjectPrimers. setModified(false) therefore has to come after it.
        obj.setPrimaryKey(doInsert(buildCriteria(obj)));
        obj.setNew(false);
        obj.setModified(false);
    }

    /**
     * Method to do update by ObjectKey if it is simple.
     *
     * @param obj Primer
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static void doUpdate(Primer obj)
        throws  TorqueException
    {
        // The key used by doUpdate comes from buildCriteria, which adds it only when the object is
        // not new.
        doUpdate(buildCriteria(obj));
        obj.setModified(false);
    
    }
        
    public static void doDelete(Primer obj)
        throws  TorqueException
    {
        // The criteria carries every column, so only rows equal in all of them are deleted. For a
        // new object the key is left out and the match uses the other six columns.
        doDelete(buildCriteria(obj));
    }
        
    public static void doInsert(Primer obj, Connection con)
        throws  TorqueException
    {
        obj.setPrimaryKey(doInsert(buildCriteria(obj), con));
        obj.setNew(false);
        obj.setModified(false);
    }
        
    public static void doUpdate(Primer obj, Connection con)
        throws  TorqueException
    {
        doUpdate(buildCriteria(obj), con);
        obj.setModified(false);
    }
        
    public static void doDelete(Primer obj, Connection con)
        throws  TorqueException
    {
        doDelete(buildCriteria(obj), con);
    }


    /**
     * Method to do deletes.
     *
     * @param pk ObjectKey of the row to delete.
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static void doDelete(ObjectKey pk)
        throws TorqueException
    {
        doDelete(pk, (Connection)null);
    }

    /**
    * Method to do deletes.
    *
    * @param pk ObjectKey of the row to delete.
    * @throws TorqueException Any exceptions caught during processing will be
    *         rethrown wrapped into a TorqueException.
    */
    public static void doDelete(ObjectKey pk, Connection con)
        throws TorqueException
    {
        Criteria criteria = buildCriteria(pk);
        doDelete(criteria, con);
    }
    
    /**
     * Method to create an criteria for the objects matching a particular primary
     * key that uniquely identifies a row in the table.
     *
     * @param pk ObjectKey for the row [must be simple and not multi-column].
     * @return A Criteria with the primary keys's column/value pairs populated.
     */
    public static Criteria buildCriteria(ObjectKey pk)
    {
        // A plain Criteria with the default database name; doDelete and doSelectVillageRecords
        // redirect it to "pt".
        Criteria criteria = new Criteria();
        criteria.add(PRIMER_ID, pk);
        return criteria;
    }
    /**
     * Method to create a criteria holding the column values of the given
     * object; the primary key is only included if the object is not new.
     *
     * @param obj the Primer to take the values from.
     * @return A Criteria with the object's column/value pairs populated.
     */
    public static Criteria buildCriteria(Primer obj)
    {
        Criteria criteria = new Criteria(DATABASE_NAME);
        // New objects omit the key so that the insert can produce one; doInsert then writes the
        // returned key back to the object.
        if (!obj.isNew())
        {
            criteria.add(PRIMER_ID, obj.getPrimerId());
        }
        criteria.add(LOCAL_NAME, obj.getLocalName());
        criteria.add(SEQUENCE, obj.getSequence());
        criteria.add(SEQLEN, obj.getSeqlen());
        criteria.add(TM, obj.getTm());
        criteria.add(GC, obj.getGc());
        criteria.add(STATUS, obj.getStatus());
        return criteria;
    }
        
    /**
     * get a Primer retrieved from the database by a primary key.
     * If the db query does not result in exactly one record, then an
     * exception is thrown. 
     *
     * @param pk an int value.
     * @exception TorqueException
     *    if the db query does not result in exactly one record.
     */
    public static Primer retrieveByPK(int pk)
       throws TorqueException
    {
        return retrieveByPK(SimpleKey.keyFor(pk));
    }

    /**
     * get a Primer retrieved from the database by a primary key.
     * If the db query does not result in exactly one record, then an
     * exception is thrown. 
     *
     * @param pk the primary key
     * @exception TorqueException
     *    if the db query does not result in exactly one record.
     */
    public static Primer retrieveByPK(ObjectKey pk)
       throws TorqueException
    {
        Connection db = null;
        Primer retVal = null;
        try
        {
            // The connection is closed in finally, also when the lookup throws.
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
     * get a Primer retrieved from the database by a primary key.
     * If the db query does not result in exactly one record, then an
     * exception is thrown. 
     *
     * @param pk the primary key
     * @param con a Connection
     * @exception TorqueException
     *    if the db query does not result in exactly one record.
     */
    public static Primer retrieveByPK(ObjectKey pk, Connection con)
       throws TorqueException
    {
        Criteria criteria = buildCriteria(pk);
        List results = doSelect(criteria, con);
        // Zero rows and more than one row both fail.
        if (results.size() != 1)
        {
            throw new TorqueException("Failed to select one and only one row.");
        }
        return (Primer) results.get(0);
    }      
    /**
     * Method to retrieve a list of rows by a primary key.
     *
     * @param pks a list of primary keys
     * @exception TorqueException
     */
    public static List retrieveByPKs(List pks)
       throws TorqueException
    {
        Connection db = null;
        List retVal = null;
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
     * Method to retrieve a list of rows by a primary key.
     *
     * @param pks a list of primary keys
     * @exception TorqueException
     */
    public static List retrieveByPKs(List pks, Connection dbcon)
       throws TorqueException
    {
        List objs = null;
        // Null or empty input returns an empty list without a query. Keys with no row are simply
        // missing from the result, and the SQL IN match sets no order.
        if (pks == null || pks.size() == 0)
        {
            objs = new LinkedList();
        }
        else
        {
            Criteria criteria = new Criteria();
        criteria.addIn(PRIMER_ID, pks);
            objs = doSelect(criteria, dbcon);
        }
        return objs;
    }

    /**
     * retrieve specified Table's associated TableMap.
     *
     * @return TableMap for this peer table
     */
    protected static TableMap getTableMap()
            throws TorqueException
    {
        // Always looks up table "primer" in database "pt", whatever name a Criteria carries.
        return Torque.getDatabaseMap(DATABASE_NAME).getTable(TABLE_NAME);
    }

}
