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
 * The base Peer class for the parameter_description table.
 */
public abstract class BaseParameterDescriptionPeer extends BasePeer
{

    /** The name of the database for this peer */
    public static final String DATABASE_NAME = "pt";

    /** the table name for this class. */
    public static final String TABLE_NAME = "parameter_description";

    // --------------------------------------------------------------------
    // parameter_description.PARAMETER_KEY
    // --------------------------------------------------------------------

    /** the column name for the PARAMETER_KEY field */
    public static final String PARAMETER_KEY;

    // --------------------------------------------------------------------
    // parameter_description.ALLOWED_VALUES
    // --------------------------------------------------------------------

    /** the column name for the ALLOWED_VALUES field */
    public static final String ALLOWED_VALUES;

    // --------------------------------------------------------------------
    // parameter_description.DEFAULT_VALUE
    // --------------------------------------------------------------------

    /** the column name for the DEFAULT_VALUE field */
    public static final String DEFAULT_VALUE;

    // --------------------------------------------------------------------
    // parameter_description.DESCRIPTION
    // --------------------------------------------------------------------

    /** the column name for the DESCRIPTION field */
    public static final String DESCRIPTION;

    /** number of fields in the table */
    public static final int numColumns = 4;

    static
    {

        // Column names are qualified with the table, for example
        // "parameter_description.PARAMETER_KEY".
        PARAMETER_KEY = TABLE_NAME + '.' + "PARAMETER_KEY";

        ALLOWED_VALUES = TABLE_NAME + '.' + "ALLOWED_VALUES";

        DEFAULT_VALUE = TABLE_NAME + '.' + "DEFAULT_VALUE";

        DESCRIPTION = TABLE_NAME + '.' + "DESCRIPTION";

        // If Torque is already set up, the table map is built now. Otherwise the builder's class
        // name is registered, so it is built during Torque's initialisation. A failure here is
        // only logged and does not stop class loading.
        if (Torque.isInit())
        {
            try
            {
                getMapBuilder();
            }
            catch (Exception e)
            {
                log.error("Could not initialize Peer", e);
            }
        }
        else
        {
            Torque.registerMapBuilder("de.cysabex.pt.om.map.ParameterDescriptionMapBuilder");
        }
    }

    /**
     * Method to get the MapBuilder
     *
     * @return a ParameterDescriptionMapBuilder
     */
    public static MapBuilder getMapBuilder()
        throws TorqueException
    {
        return BasePeer.getMapBuilder(
            "de.cysabex.pt.om.map.ParameterDescriptionMapBuilder");
    }

    // --------------------------------------------------------------------
    // Class Level Initializer
    // --------------------------------------------------------------------

    // A class that can be returned by this peer.
    protected static final String CLASSNAME_DEFAULT =
        "de.cysabex.pt.om.ParameterDescription";

    // A class that can be returned by this peer.
    protected static final Class CLASS_DEFAULT = initClass(CLASSNAME_DEFAULT);

    /** Method to return the class definition described by this class name. */
    private static Class initClass(String className)
    {
        Class c = null;
        try
        {
            // The class is loaded by name. An Error is rethrown; any other failure is only logged
            // and null is returned.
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
            // Error objects should always be propagated
            if (t instanceof Error)
            {
                throw (Error) t.fillInStackTrace();
            }
        }
        return c;
    }

    /**
     * convert a ResultSet to the class this Peer handles.
     *
     * @param results ResultSet
     * @return a List of objects derived from BaseObject.
     * @throws TorqueException if the query fails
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
                // The data set is closed in finally, even when reading fails. The records are
                // fetched before the close, so they can still be turned into objects afterwards.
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
     * Method for inserting a row in the database.
     *
     * @param criteria Criteria
     * @return ObjectKey of the object
     * @throws TorqueException
     */
    public static ObjectKey doInsert(Criteria criteria) throws TorqueException
    {
        return doInsert(criteria, (Connection) null);
    }

    /**
     * Method for inserting a row in the database.
     *
     * @param criteria Criteria
     * @param con the connection to use
     * @return ObjectKey of the object
     * @throws TorqueException
     */
    public static ObjectKey doInsert(Criteria criteria, Connection con)
        throws TorqueException
    {

        // set the correct dbName
        if (criteria.getDbName() == Torque.getDefaultDB())
            criteria.setDbName(DATABASE_NAME);

        // Without a connection, BasePeer gets and releases a connection of its own. With one, the
        // caller keeps control of the transaction.
        if (con == null)
        {
            return BasePeer.doInsert(criteria);
        }
        else
        {
            return BasePeer.doInsert(criteria, con);
        }
    }

    /**
     * Adds the select columns that are used to populate an object (based on
     * it's om class) to a Criteria.
     * This method is used by
     * {@link #row2Object(Record, int, Class) row2Object}
     *
     * @param criteria the Criteria object to which the selected columns
     * are added
     *
     * @throws TorqueException if the columns cannot be added
     */
    public static void addSelectColumns(Criteria criteria) throws TorqueException
    {

        // This order must match the offsets read in populateObject: key, allowed values, default
        // value, description.
        criteria.addSelectColumn(PARAMETER_KEY);

        criteria.addSelectColumn(ALLOWED_VALUES);

        criteria.addSelectColumn(DEFAULT_VALUE);

        criteria.addSelectColumn(DESCRIPTION);

    }

    /**
     * create an object of the om class this peer is responsible for, using
     * data from a record.
     *
     * @param row Record retrieved from the database.
     * @param offset offset in the row to start filling the object.
     * @param cls the class of the object from the row.
     * @return an object of type cls or a subclass of cls.
     * @throws TorqueException
     */
    public static ParameterDescription row2Object(
        Record row,
        int offset,
        Class cls)
        throws TorqueException
    {
        try
        {
            // The class needs an accessible no-argument constructor. A failure to create the
            // object is wrapped in a TorqueException.
            ParameterDescription obj = (ParameterDescription) cls.newInstance();
            populateObject(row, offset, obj);
            // Filling through the setters marks the object modified. Both flags are reset, so a
            // freshly loaded object is neither new nor dirty, and save() writes nothing until a
            // field changes.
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
     * create an object of the om class this peer is responsible for, using
     * data from a record.
     *
     * @param row Record retrieved from the database.
     * @param offset offset in the row to start filling the object.
     * @param obj object to fill.
     * @throws TorqueException
     */
    public static void populateObject(Record row, int offset, ParameterDescription obj)
        throws TorqueException
    {
        try
        {

            // Offsets are relative to the start column. With offset 1, PARAMETER_KEY is read from
            // column 1 and DESCRIPTION from column 4.
            obj.setParameterKey(row.getValue(offset + 0).asString());

            obj.setAllowedValues(row.getValue(offset + 1).asString());

            obj.setDefaultValue(row.getValue(offset + 2).asString());

            obj.setDescription(row.getValue(offset + 3).asString());

        }
        catch (DataSetException e)
        {
            throw new TorqueException(e);
        }
    }

    /**
     * Method to do selects.
     *
     * @param criteria Criteria
     * @return List of ParameterDescription objects
     * @throws TorqueException
     */
    public static List doSelect(Criteria criteria) throws TorqueException
    {
        return populateObjects(doSelectVillageRecords(criteria));
    }

    /**
     * Method to do selects
     *
     * @param criteria Criteria
     * @param con the Connection to use
     * @return List of ParameterDescription objects
     * @throws TorqueException
     */
    public static List doSelect(Criteria criteria, Connection con)
        throws TorqueException
    {
        return populateObjects(doSelectVillageRecords(criteria, con));
    }

    /**
     * Method to do selects, returning a List of Village Records.
     *
     * @param criteria the Criteria object used to build the SELECT statement
     * @return List<com.workingdogs.village.Record>
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException
     */
    public static List doSelectVillageRecords(Criteria criteria)
        throws TorqueException
    {
        return doSelectVillageRecords(criteria, (Connection) null);
    }

    /**
     * Method to do selects, returning a List of Village Records.
     *
     * @param criteria the Criteria object used to build the SELECT statement
     * @param con the Connection to use
     * @return List<com.workingdogs.village.Record>
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException
     */
    public static List doSelectVillageRecords(Criteria criteria, Connection con)
        throws TorqueException
    {

        // Columns are added only when the caller selected none. They are then all four, in the
        // order populateObject reads them.
        if (criteria.getSelectColumns().size() == 0)
        {
            addSelectColumns(criteria);
        }

        // set the correct dbName
        if (criteria.getDbName() == Torque.getDefaultDB())
            criteria.setDbName(DATABASE_NAME);

        // BasePeer returns a List of Record (Village) objects.
        if (con == null)
        {
            return BasePeer.doSelect(criteria);
        }
        else
        {
            return BasePeer.doSelect(criteria, con);
        }
    }

    /**
     * Populate the object from a List of Village records.
     *
     * @param records List<com.workingdogs.village.Record>
     * @return a List<ParameterDescription>
     * @throws TorqueException
     */
    public static List populateObjects(List records) throws TorqueException
    {
        // An empty record list gives an empty result list.
        List results = new ArrayList(records.size());

        // populate the object(s)
        for (int i = 0; i < records.size(); i++)
        {
            Record row = (Record) records.get(i);
            // Offset 1 is used because Village record columns start at 1.
            results.add(row2Object(row, 1, getOMClass()));
        }
        return results;
    }

    /**
     * The class that the Peer will make instances of.
     *
     * This method is to support Torque-style inheritance.
     *
     * @return ParameterDescription.class
     * @throws TorqueException
     */
    public static Class getOMClass() throws TorqueException
    {
        // This class is what row2Object instantiates for each row.
        return CLASS_DEFAULT;
    }

    /**
     * Method for updating a row in the database.
     *
     * @param criteria Criteria
     * @throws TorqueException
     */
    public static void doUpdate(Criteria criteria) throws TorqueException
    {
        doUpdate(criteria, (Connection) null);
    }

    /**
     * Method for updating a row in the database.
     *
     * @param criteria Criteria
     * @throws TorqueException
     */
    public static void doUpdate(Criteria criteria, Connection con) throws TorqueException
    {

        // The key is moved out of the update criteria into the selection criteria. The WHERE
        // clause then matches on the key, and only the other three columns go into SET, so the key
        // itself is never updated.
        Criteria selectCriteria = new Criteria(DATABASE_NAME, 2);
        selectCriteria.put(PARAMETER_KEY, criteria.remove(PARAMETER_KEY));

        // set the correct dbName
        if (criteria.getDbName() == Torque.getDefaultDB())
            criteria.setDbName(DATABASE_NAME);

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
     * Method for deleting a row in the database.
     *
     * @param criteria Criteria
     * @throws TorqueException
     */
    public static void doDelete(Criteria criteria) throws TorqueException
    {
        doDelete(criteria, (Connection) null);
    }

    /**
     * Method for deleting a row in the database.
     *
     * @param criteria Criteria
     * @throws TorqueException
     */
    public static void doDelete(Criteria criteria, Connection con) throws TorqueException
    {

        // set the correct dbName
        if (criteria.getDbName() == Torque.getDefaultDB())
            criteria.setDbName(DATABASE_NAME);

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
     * @param obj the object used to create the criteria
     * @return List of ParameterDescription objects
     * @throws TorqueException
     */
    public static List doSelect(ParameterDescription obj) throws TorqueException
    {
        // All four columns must match the object's values, not only the key.
        return doSelect(buildCriteria(obj));
    }

    /**
     * Method to do inserts
     *
     * @param obj ParameterDescription object to be inserted
     * @throws TorqueException
     */
    public static void doInsert(ParameterDescription obj) throws TorqueException
    {
        doInsert(buildCriteria(obj));
        // After the insert the object counts as stored and unchanged. The next save() does nothing
        // until a field changes.
        obj.setNew(false);
        obj.setModified(false);
    }

    /**
     * Method to do updates
     *
     * @param obj ParameterDescription object to be updated
     * @throws TorqueException
     */
    public static void doUpdate(ParameterDescription obj) throws TorqueException
    {
        doUpdate(buildCriteria(obj));
        // After the update the object counts as unchanged.
        obj.setModified(false);
    }

    /**
     * Method to do deletes
     *
     * @param obj ParameterDescription object to be deleted
     * @throws TorqueException
     */
    public static void doDelete(ParameterDescription obj) throws TorqueException
    {
        // The criteria holds all four columns, so only a row whose stored values all equal the
        // object's is deleted.
        doDelete(buildCriteria(obj));
    }

    /**
     * Method to do inserts
     *
     * @param obj ParameterDescription object to be inserted
     * @param con a the Connection
     * @throws TorqueException
     */
    public static void doInsert(ParameterDescription obj, Connection con)
        throws TorqueException
    {
        doInsert(buildCriteria(obj), con);
        obj.setNew(false);
        obj.setModified(false);
    }

    /**
     * Method to do updates
     *
     * @param obj ParameterDescription object to be updated
     * @throws TorqueException
     */
    public static void doUpdate(ParameterDescription obj, Connection con)
        throws TorqueException
    {
        doUpdate(buildCriteria(obj), con);
        obj.setModified(false);
    }

    /**
     * Method to do deletes
     *
     * @param obj ParameterDescription object to be deleted
     * @param con a the Connection
     * @throws TorqueException
     */
    public static void doDelete(ParameterDescription obj, Connection con)
        throws TorqueException
    {
        doDelete(buildCriteria(obj), con);
    }

    /**
     * Method to do deletes
     *
     * @param pk ObjectKey of the object to be deleted
     * @throws TorqueException
     */
    public static void doDelete(ObjectKey pk) throws TorqueException
    {
        doDelete(pk, (Connection) null);
    }

    /**
     * Method to do deletes
     *
     * @param pk ObjectKey of the object to be deleted
     * @param con a the Connection
     * @throws TorqueException
     */
    public static void doDelete(ObjectKey pk, Connection con)
        throws TorqueException
    {
        doDelete(buildCriteria(pk), con);
    }

    /**
     * Method to create a criteria for the Primary Key
     *
     * @param pk primary key
     * @return Criteria
      */
    public static Criteria buildCriteria(ObjectKey pk)
    {
        Criteria criteria = new Criteria();
        // Only the key is matched, so at most the row with this key is selected or deleted.
        criteria.add(PARAMETER_KEY, pk);
        return criteria;
    }

    /**
     * Method to create criteria for selecting all records in a table that match
     * the values in a record.
     *
     * @param obj the object whose values must match.
     * @return Criteria
     */
    public static Criteria buildCriteria(ParameterDescription obj)
    {

        // The criteria is created for this peer's database, so it does not rely on the default
        // database name being redirected.
        Criteria criteria = new Criteria(DATABASE_NAME);
            criteria.add(PARAMETER_KEY, obj.getParameterKey());

        criteria.add(ALLOWED_VALUES, obj.getAllowedValues());

        criteria.add(DEFAULT_VALUE, obj.getDefaultValue());

        criteria.add(DESCRIPTION, obj.getDescription());

        return criteria;
    }

    /**
     * Retrieve a single object by pk
     *
     * @param pk the key used to select the row
     * @throws TorqueException
     */
    public static ParameterDescription retrieveByPK(String pk) throws TorqueException
    {

        return retrieveByPK(SimpleKey.keyFor(pk));
    }

    /**
     * Retrieve a single object by pk
     *
     * @param pk the key used to select the row
     * @throws TorqueException
     */
    public static ParameterDescription retrieveByPK(ObjectKey pk) throws TorqueException
    {
        Connection db = null;
        ParameterDescription retVal = null;
        try
        {
            db = Torque.getConnection(DATABASE_NAME);
            retVal = retrieveByPK(pk, db);
        }
        finally
        {
            // The connection is closed in finally, also when the select throws.
            Torque.closeConnection(db);
        }
        return retVal;
    }

    /**
     * Retrieve a single object by pk
     *
     * @param pk the key used to select the row
     * @param con the connection to use
     * @throws TorqueException
     */
    public static ParameterDescription retrieveByPK(ObjectKey pk, Connection con)
        throws TorqueException
    {
        Criteria criteria = buildCriteria(pk);
        List retVal = doSelect(criteria, con);
        // Both zero and several rows throw. This method never returns null.
        if (retVal.size() != 1)
        {
            throw new TorqueException("Failed to select one and only one row.");
        }
        else
        {
            return (ParameterDescription) retVal.get(0);
        }
    }

    /**
     * Retrieve multiple objects by pk
     *
     * This method takes an Collection of Strings and selects the
     * records that have those ids.
     *
     * @param pks List of pks.
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException
     */
    public static java.util.List retrieveByPKs(java.util.List pks)
        throws TorqueException
    {

        Connection db = null;
        java.util.List retVal = null;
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
     * Retrieve multiple objects by pk
     *
     * This method takes an Collection of Strings and selects the
     * records that have those ids.
     *
     * @param pks List of pks.
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException
     */
    public static java.util.List retrieveByPKs(java.util.List pks, Connection dbcon)
        throws TorqueException
    {
        List objs = null;
        // A null or empty key list returns an empty list without touching the database.
        if (pks == null || pks.size() == 0)
        {
            objs = new LinkedList();
        }
        else
        {
            Criteria criteria = new Criteria();
            // Rows come back in the database's order, not the order of pks. Keys with no row are
            // left out without an error.
            criteria.addIn(PARAMETER_KEY, pks);
            objs = doSelect(criteria, dbcon);
        }
        return objs;
    }

    /**
     * Retrieves a TableMap object related to this Peer.
     *
     * @return A TableMap.
     * @throws TorqueException
     */
    protected static TableMap getTableMap() throws TorqueException
    {
        // The table map is looked up by this peer's database and table name.
        return Torque.getDatabaseMap(DATABASE_NAME).getTable(TABLE_NAME);
    }

}
