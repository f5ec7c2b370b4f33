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
 * Peer for the "hit" table of the "pt" database. All column constants are qualified as
 * "hit.COLUMN", and every method is static.
 */
public abstract class BaseHitPeer
    extends BasePeer
{
    /** The database name for this class. */
    public static final String DATABASE_NAME = "pt";

    /** The table name for this class. */
    public static final String TABLE_NAME = "hit";

    /** the column name for the HIT_ID field */
    public static final String HIT_ID;

    /** the column name for the PRIMER_ID field */
    public static final String PRIMER_ID;

    /** the column name for the USA field */
    public static final String USA;

    /** the column name for the POSITION field */
    public static final String POSITION;

    /** the column name for the LENGTH field */
    public static final String LENGTH;

    /** the column name for the STRAND field */
    public static final String STRAND;

    /** the column name for the MISMATCHES field */
    public static final String MISMATCHES;

    /** the column name for the CREATOR field */
    public static final String CREATOR;

    
    /**
     * The column names are assigned before the map builder is touched. If Torque is already
     * running, the table map is built now; otherwise the builder is registered so that Torque
     * builds it during initialization.
     */
    static
    {
        HIT_ID = "hit.HIT_ID";
        PRIMER_ID = "hit.PRIMER_ID";
        USA = "hit.USA";
        POSITION = "hit.POSITION";
        LENGTH = "hit.LENGTH";
        STRAND = "hit.STRAND";
        MISMATCHES = "hit.MISMATCHES";
        CREATOR = "hit.CREATOR";

        if (Torque.isInit())
        {
            try
            {
                getMapBuilder();
            }
            catch (Exception e)
            {
                // The failure is only logged, so loading this class still succeeds without a table
                // map.
                log.error("Could not initialize Peer", e);
            }
        }
        else
        {
            Torque.registerMapBuilder("de.cysabex.pt.om.map.HitMapBuilder");
        }
    }

    /** the total number of columns */
    public static final int numColumns = 8;

    /** A class that can be returned by this peer. */
    protected static final String CLASSNAME_DEFAULT =
        "de.cysabex.pt.om.Hit";

    /** A class that can be returned by this peer. */
    protected static final Class CLASS_DEFAULT = initClass(CLASSNAME_DEFAULT);

    /**
     * @return the TableMap related to this peer.
     */
    protected static TableMap getTableMap()
        throws TorqueException
    {
        // Throws TorqueException if the "pt" database map cannot be obtained.
        return Torque.getDatabaseMap(DATABASE_NAME).getTable(TABLE_NAME);
    }

    /**
     * Method to return the MapBuilder for this peer class.
     *
     * @return A MapBuilder object.
     */
    public static MapBuilder getMapBuilder()
        throws TorqueException
    {
        return getMapBuilder("de.cysabex.pt.om.map.HitMapBuilder");
    }

    /**
     * Loads the class with the given name; errors are logged and
     * rethrown.
     */
    private static Class initClass(String className)
    {
        // Returns null when loading fails with an Exception, so getOMClass then yields null. An
        // Error is rethrown and aborts initialization of this class.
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
                + "the Torque developers <torque-dev@db.apache.org> and "
                + "give as many details as possible (including the error"
                + " stack trace).",
                t);
            if (t instanceof Error)
            {
                // fillInStackTrace replaces the Error's recorded stack with the current one before
                // it is rethrown.
                throw (Error) t.fillInStackTrace();
            }
        }

        return c;
    }

    /**
     * Converts a <code>ResultSet</code> to a
     * List of <code>Hit</code> objects.
     *
     * @param results the ResultSet from a jdbc query
     * @return a List of Hit objects
     */
    public static List resultSet2Objects(ResultSet results)
        throws TorqueException
    {
        try
        {
            QueryDataSet qds = null;
            List rows = null;
            try
            {
                // The data set is closed in the finally block even when reading rows fails. Both
                // SQL and village errors leave this method as TorqueException.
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

            // The rows are converted only after the data set is closed, so getSelectResults has
            // already returned them as a List.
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
     * Method to do inserts into the table that this peer is used for.
     * This method is not assured to work properly unless all primary
     * keys in the table for this Peer are in the Criteria.
     *
     * @param criteria A Criteria with data used to populate a new row.
     * @return an ObjectKey which points to the new row.
     */
    public static ObjectKey doInsert(Criteria criteria)
        throws TorqueException
    {
        return doInsert(criteria, (Connection)null);
    }

    /**
     * Method to do inserts into the table that this peer is used for.
     * This method is not assured to work properly unless all primary
     * keys in the table for this Peer are in the Criteria.
     *
     * @param criteria A Criteria with data used to populate a new row.
     * @param con A database Connection - if <code>null</code>
     *            then fetches a new one.
     * @return an ObjectKey which points to the new row.
     */
    public static ObjectKey doInsert(Criteria criteria, Connection con)
        throws TorqueException
    {

        // set the database name that is used if no
        // connection is given and a new connection
        // must be fetched.
        if (criteria.getDbName() == Torque.getDefaultDB())
        {
            // The name is compared by reference, not by equals. Only a criteria holding the exact
            // default-DB String instance is redirected to "pt"; an equal but distinct string is
            // left as it is.
            criteria.setDbName(DATABASE_NAME);
        }
        if (con == null)
        {
            // A null connection lets BasePeer fetch a connection for the criteria's database name.
            return BasePeer.doInsert(criteria);
        }
        else
        {
            return BasePeer.doInsert(criteria, con);
        }
    }

    /**
     * Adds the select columns to a criteria
     *
     * @param criteria the criteria to add the columns to
     */

    public static void addSelectColumns(Criteria criteria)
        throws TorqueException
    {
        // This order is the one populateObject reads by position: HIT_ID at offset+0 through
        // CREATOR at offset+7. Reordering one side without the other shifts every field.
        criteria.addSelectColumn(HIT_ID);
        criteria.addSelectColumn(PRIMER_ID);
        criteria.addSelectColumn(USA);
        criteria.addSelectColumn(POSITION);
        criteria.addSelectColumn(LENGTH);
        criteria.addSelectColumn(STRAND);
        criteria.addSelectColumn(MISMATCHES);
        criteria.addSelectColumn(CREATOR);
    }

    /**
     * returns an instance of a specific class filled with the
     * content of a record.
     *
     * @param row a record from village providing the values.
     * @param offset the position of the first value in the record to copy.
     * @param cls the class from which an instance is to be generated.
     * @return an instance of the class.
     * @throws TorqueException Any exceptions caused during population.
     */
    public static Hit row2Object(
        Record row,
        int offset,
        Class cls)
            throws TorqueException
    {
        Hit obj = null;

        try
        {
            // cls must be Hit or a subclass with an accessible no-arg constructor. Any other class
            // fails the cast with an unwrapped ClassCastException.
            obj = (Hit) cls.newInstance();
            populateObject(row, offset, obj);
            // The setters in populateObject mark the object modified. Both flags are cleared
            // afterwards because the object now mirrors a stored row.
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
     * populates an object from a specific class filled with the
     * content of a record. The first entry of the record has the index 1.
     *
     * @param row a record from village providing the values.
     * @param offset the position of the first value in the record to copy.
     * @param obj an instance of the class in which the data is to be put.
     * @throws TorqueException Any exceptions caused during population.
     */
    public static void populateObject(
        Record row,
        int offset,
        Hit obj)
            throws TorqueException
    {
        try
        {
            // Village records are 1-based. With offset 1, columns 1..8 are read in the order set
            // by addSelectColumns.
            obj.setHitId(row.getValue(offset + 0).asInt());
            obj.setPrimerId(row.getValue(offset + 1).asInt());
            obj.setUsa(row.getValue(offset + 2).asString());
            obj.setPosition(row.getValue(offset + 3).asInt());
            obj.setLength(row.getValue(offset + 4).asInt());
            // STRAND is read as a boolean rather than as a number.
            obj.setStrand(row.getValue(offset + 5).asBoolean());
            obj.setMismatches(row.getValue(offset + 6).asInt());
            obj.setCreator(row.getValue(offset + 7).asString());
        }
        catch (DataSetException e)
        {
            throw new TorqueException(e);
        }
    }

    /**
     * selects a List of Hit objects
     * which fulfill the given criteria.
     * No relations are followed in this method.
     *
     * @param criteria A Criteria.
     * @return a List
     * @throws TorqueException Any exceptions caused during fetching of the
     * objects.
     */
    public static List doSelect(Criteria criteria)
        throws TorqueException
    {
        return populateObjects(doSelectVillageRecords(criteria));
    }

    /**
     * selects a List of Hit objects
     * which fulfill the given criteria.
     * No relations are followed in this method.
     *
     * @param criteria A Criteria.
     * @param con A database Connection - if <code>null</code>
     *            then fetches a new one.
     * @return a List
     * @throws TorqueException Any exceptions caused during fetching of the
     * objects.
     */
    public static List doSelect(Criteria criteria, Connection con)
        throws TorqueException
    {
        return populateObjects(doSelectVillageRecords(criteria, con));
    }

    /**
     * selects a List of village records
     * which fulfill the given criteria.
     * No relations are followed in this method.
     *
     * @param criteria A Criteria.
     * @return a List of village records
     * @throws TorqueException Any exceptions caused during fetching of the
     * objects.
     */
    public static List doSelectVillageRecords(Criteria criteria)
        throws TorqueException
    {
        return doSelectVillageRecords(criteria, (Connection)null);
    }

    /**
     * selects a List of village records
     * which fulfill the given criteria.
     * No relations are followed in this method.
     *
     * @param criteria A Criteria.
     * @param con A database Connection - if <code>null</code>
     * then fetches a new one.
     * @return a List of village records
     * @throws TorqueException Any exceptions caused during fetching of the
     * objects.
     */
    public static List doSelectVillageRecords(Criteria criteria, Connection con)
        throws TorqueException
    {
        // Only an empty select list is filled with all eight hit columns. A caller who adds their
        // own columns must keep the addSelectColumns order for doSelect to map the rows correctly.
        if (criteria.getSelectColumns().size() == 0)
        {
            addSelectColumns(criteria);
        }
        // set the database name that is used if no connection is
        // given and a new one must be fetched.
        if (criteria.getDbName() == Torque.getDefaultDB())
        {
            // Same reference comparison as in doInsert.
            criteria.setDbName(DATABASE_NAME);
        }
        if (con == null)
        {
            return BasePeer.doSelect(criteria);
        }
        return BasePeer.doSelect(criteria, con);
    }

    /**
     * Populates a List of Hit objects from village records.
     *
     * @param records the village records which provide the data.
     * @return a List of Hit objects
     * @throws TorqueException Any exceptions caused during fetching of the
     * objects.
     */
    public static List populateObjects(List records)
        throws TorqueException
    {
        // records must not be null. An empty list yields an empty result.
        List results = new ArrayList(records.size());
        for (int i = 0; i < records.size(); i++)
        {
            Record row = (Record) records.get(i);
            // Offset 1 is used because the first value of a village Record has index 1.
            results.add(row2Object(row, 1, getOMClass()));
        }
        return results;
    }

    /**
     * The class that the Peer will make instances of.
     */
    public static Class getOMClass()
        throws TorqueException
    {
        return CLASS_DEFAULT;
    }

    /**
     * Method to do updates
     *
     * @param criteria A Criteria.
     * @throws TorqueException Any exceptions caused during the update.
     */
    public static void doUpdate(Criteria criteria)
        throws TorqueException
    {
        doUpdate(criteria, (Connection)null);
    }

    /**
     * Method to do updates
     *
     * @param criteria A Criteria.
     * @param con A database Connection - if <code>null</code>
     *            then fetches a new one.
     * @throws TorqueException Any exceptions caused during the update.
     */
    public static void doUpdate(Criteria criteria, Connection con)
        throws TorqueException
    {

        // HIT_ID is taken out of criteria and becomes the WHERE part; every entry left in criteria
        // becomes a SET value. If criteria held no HIT_ID, remove returns null and that null is
        // what goes into selectCriteria.
        Criteria selectCriteria = new Criteria(DATABASE_NAME, 2);
        selectCriteria.put(HIT_ID,
            criteria.remove(HIT_ID));
        // set the database name that is used if no connection is
        // given and a new one must be fetched.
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
     * Method to do deletes
     *
     * @param criteria A Criteria.
     * @throws TorqueException Any exceptions caused during the delete.
     */
    public static void doDelete(Criteria criteria)
        throws TorqueException
    {
        doDelete(criteria, (Connection)null);
    }

    /**
     * Method to do deletes
     *
     * @param criteria A Criteria.
     * @param con A database Connection - if <code>null</code>
     *            then fetches a new one.
     * @throws TorqueException Any exceptions caused during the delete.
     */
    public static void doDelete(Criteria criteria, Connection con)
        throws TorqueException
    {
        // set the database name that is used if no connection is
        // given and a new one must be fetched.
        if (criteria.getDbName() == Torque.getDefaultDB())
        {
            criteria.setDbName(DATABASE_NAME);
        }

        if (con == null)
        {
            // Every row matching all entries of criteria is deleted, not only a single row.
            BasePeer.doDelete(criteria);
        }
        else
        {
            BasePeer.doDelete(criteria, con);
        }

    }

    /**
     * Selects the Hit objects matching the fields of the given object.
     *
     * @param obj  a dummy Hit holding the field values
     * @return a List of matching Hit objects
     * @throws TorqueException Any exceptions caused during fetching of the
     * objects.
     */
    public static List doSelect(Hit obj)
        throws TorqueException
    {
        return (doSelect(buildCriteria( obj ) ));
    }

    /**
     * Stores a  Hit  and sets its primary key.
     *
     * @param obj  the Hit to insert
     * @throws TorqueException Any exceptions caused during the insert.
     */

    public static void doInsert(Hit obj)
        throws TorqueException
    {
        // The key returned by the insert is written back into obj before the flags are cleared. A
        // failed insert leaves obj marked new and modified.
        obj.setPrimaryKey(doInsert(buildCriteria(obj)));
        obj.setNew(false);
        obj.setModified(false);
    }

    /**
     * Updates a  Hit  by the
     * primary key(s) of the object.
     *
     * @param obj  the Hit to update
     * @throws TorqueException Any exceptions caused during the update.
     */

    public static void doUpdate(Hit obj)
        throws TorqueException
    {
        doUpdate(buildCriteria(obj));
        obj.setModified(false);
    }

    /**
     * Deletes a  Hit.
     *
     * @param obj  the Hit to delete
     * @throws TorqueException Any exceptions caused during the delete.
     */

    public static void doDelete(Hit obj)
        throws TorqueException
    {
        // The delete matches on every column in buildCriteria, not on the key alone. For a new
        // object, which carries no HIT_ID, all rows with the same field values are removed.
        doDelete(buildCriteria(obj));
    }

    /**
     * Stores a  Hit  and sets its primary key.
     *
     * @param obj  the Hit to insert
     * @param con the Connection
     * @throws TorqueException Any exceptions caused during the insert.
     */

    public static void doInsert(Hit obj, Connection con)
        throws TorqueException
    {
        obj.setPrimaryKey(doInsert(buildCriteria(obj), con));
        obj.setNew(false);
        obj.setModified(false);
    }

    /**
     * Updates a  Hit  by the
     * primary key(s) of the object.
     *
     * @param obj  the Hit to update
     * @param con the Connection
     * @throws TorqueException Any exceptions caused during the update.
     */

    public static void doUpdate(Hit obj, Connection con)
        throws TorqueException
    {
        doUpdate(buildCriteria(obj), con);
        obj.setModified(false);
    }

    /**
     * Deletes a  Hit.
     *
     * @param obj  the Hit to delete
     * @param con the Connection
     * @throws TorqueException Any exceptions caused during the delete.
     */

    public static void doDelete(Hit obj, Connection con)
        throws TorqueException
    {
        doDelete(buildCriteria(obj), con);
    }

    /**
     * Deletes a  Hit  by the primary key(s) of the object.
     *
     * @param pk ObjectKey
     * @throws TorqueException Any exceptions caused during the delete.
     */

    public static void doDelete(ObjectKey pk)
        throws TorqueException
    {
        doDelete(pk, (Connection)null);
    }

    /**
     * Deletes a  Hit  by the primary key(s) of the object.
     *
     * @param pk ObjectKey
     * @param con the Connection
     * @throws TorqueException Any exceptions caused during the delete.
     */

    public static void doDelete(ObjectKey pk,
            Connection con)

        throws TorqueException
    {
        Criteria criteria =
            buildCriteria(pk);
        doDelete(criteria, con);
    }

    /**
     * Builds a Criteria in order to apply a combined PK retrieval
     *
     * @return Criteria
     */
    public static Criteria buildCriteria(ObjectKey pk)
    {
        // No database name is set here, so the doSelect/doDelete that follow decide which database
        // is used.
        Criteria criteria = new Criteria();

        criteria.add(HIT_ID, pk);
        return criteria;
    }

    public static Criteria buildCriteria(Hit obj)
    {
        Criteria criteria = null;
        // Only a stored object contributes HIT_ID, so an insert of a new object sends no key
        // value. All other columns are always added, including null Strings.
        if (!(obj.isNew()))
        {
            criteria = new Criteria(DATABASE_NAME);
            criteria.add(HIT_ID,
                obj.getHitId() );
        }
        else
        {
            criteria = new Criteria(DATABASE_NAME);
        }
        criteria.add(PRIMER_ID,
            obj.getPrimerId() );
        criteria.add(USA,
            obj.getUsa() );
        criteria.add(POSITION,
            obj.getPosition() );
        criteria.add(LENGTH,
            obj.getLength() );
        criteria.add(STRAND,
            obj.getStrand() );
        criteria.add(MISMATCHES,
            obj.getMismatches() );
        criteria.add(CREATOR,
            obj.getCreator() );
        return criteria;
    }

    public static Hit retrieveByPK(int pk)
            throws TorqueException
{
        // Wraps the int key in a SimpleKey.
        return retrieveByPK(SimpleKey.keyFor(pk));
    }

    public static Hit retrieveByPK(ObjectKey pk)
        throws TorqueException
    {
        Connection db = null;
        Hit retVal = null;
        try
        {
            // Uses its own connection on "pt". The connection is closed in the finally block even
            // when the lookup throws.
            db = Torque.getConnection(DATABASE_NAME);
            retVal = retrieveByPK(pk, db);
        }
        finally
        {
           Torque.closeConnection(db);
        }
        return retVal;
    }

    public static Hit retrieveByPK(ObjectKey pk, Connection con)
            throws TorqueException
    {
        Hit retVal = null;

        Criteria criteria = buildCriteria(pk);
        List v = doSelect(criteria, con);
        // Both zero rows and more than one row throw, so callers never receive null from here.
        if(v.size() != 1)
        {
            // should only return one object
            throw
                new TorqueException("Failed to select one and only one row.");
        }
        else
        {
            retVal = (Hit) v.get(0);
        }
        return retVal;
    }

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

    public static List retrieveByPKs(List pks, Connection dbcon)
        throws TorqueException
    {
        List objs = null;

        // A null or empty key list returns an empty list without querying.
        if(pks == null || pks.size() == 0)
        {
            objs = new LinkedList();
        }
        else
        {
            Criteria criteria = new Criteria();
            // Keys with no matching row are simply absent. The result follows the order the
            // database returns, not the order of pks.
            criteria.addIn(HIT_ID, pks);
            objs = doSelect(criteria, dbcon);
        }
        return objs;
    }
}
