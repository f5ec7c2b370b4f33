package de.cysabex.pt.om;

import com.workingdogs.village.DataSet;
import com.workingdogs.village.DataSetException;
import com.workingdogs.village.QueryDataSet;
import com.workingdogs.village.Record;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.torque.Torque;
import org.apache.torque.TorqueException;
import org.apache.torque.map.MapBuilder;
import org.apache.torque.map.TableMap;
import org.apache.torque.om.BaseObject;
import org.apache.torque.om.ObjectKey;
import org.apache.torque.om.SimpleKey;
import org.apache.torque.util.BasePeer;
import org.apache.torque.util.Criteria;

public abstract class BaseProjectPrimerPeer 
    extends org.apache.torque.util.BasePeer
{
    /** the default database name for this class */
    public static final String DATABASE_NAME = "pt";

    /** the table name for this class */
    public static final String TABLE_NAME = "project_primer";

    /** A class that can be returned by this peer. */
    protected static final String CLASSNAME_DEFAULT =
        "de.cysabex.pt.om.ProjectPrimer";

    /** A class that can be returned by this peer. */
    protected static final Class CLASS_DEFAULT;

    /** the column name for the PROJECT_ID field */
    public static final String PROJECT_ID;
    /** the column name for the PRIMER_ID field */
    public static final String PRIMER_ID;

    /** number of fields */
    public static final int numColumns = 2;

    static
    {
// Column names carry the table name, so they stay unambiguous when joined with other tables.
PROJECT_ID = "project_primer.PROJECT_ID";
PRIMER_ID = "project_primer.PRIMER_ID";
        // If Torque is already initialised the map is built now; otherwise it is registered and
        // built during initialisation. A build failure is only logged, so the class still loads.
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
            Torque
                .registerMapBuilder("de.cysabex.pt.om.map.ProjectPrimerMapBuilder");
        }
        // Holds null if the class cannot be loaded and the failure is not an Error.
        CLASS_DEFAULT = initClass(CLASSNAME_DEFAULT);
    }

    public static MapBuilder getMapBuilder()
        throws TorqueException
    {
        return BasePeer
            .getMapBuilder("de.cysabex.pt.om.map.ProjectPrimerMapBuilder");
    }

    /**
     * Initialize class.
     *
     * @param classname A String with the desired class name
     * @return A Class with the given classname
     */
    private static Class initClass(String classname)
    {
        Class c = null;
        try
        {
            c = Class.forName(classname);
        }
        catch (Throwable t)
        {
                log.error(
                    "A FATAL ERROR has occurred which should not "
                    + "have happened under any circumstance.  Please notify "
                    + "the Torque developers <torque-dev@db.apache.org> "
                    + "and give as many details as possible (including the error"
                    + " stack trace).", t);
            // Errors are rethrown; any other failure is logged and the method returns null.
            if (t instanceof Error)
            {
                throw (Error) t.fillInStackTrace();
            }
        }
        return c;
    }

    /**
     * Convenience method to get the village QueryDataSet from a ResultSet.
     *
     * @param results A ResultSet from a JDBC query.
     * @return List of Persistent objects
     * @throws TorqueException Trouble performing database query.
     */
    public static List resultSet2Objects(java.sql.ResultSet results)
        throws TorqueException
    {
        try
        {
            QueryDataSet qds = null;
            List rows = null;
            try
            {
                // The finally closes the data set even when reading the rows fails; both checked
                // exceptions are wrapped as TorqueException.
                qds = new QueryDataSet(results);
                rows = org.apache.torque.util.BasePeer.getSelectResults(qds);
            }
            finally
            {
                if(qds != null)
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
     * Method to do inserts into the table that maps class to the database.
     *
     * @param criteria Object containing data that is used to create the insert
     *      statement.
     * @return New primary key.
     * @throws TorqueException Error performing insert.
     */
    public static ObjectKey doInsert(Criteria criteria)
        throws TorqueException
    {

        return doInsert(criteria, (Connection) null);
    }

    /**
     * Method to do inserts into the table that maps class to the database.
     *
     * @param criteria Object containing data that is used to create the insert
     *      statement.
     * @param con the connection to use
     * @return New primary key.
     * @throws TorqueException Error performing insert.
     */
    public static ObjectKey doInsert(Criteria criteria, Connection con)
        throws TorqueException
    {
        // Set the correct dbName if it has not been overridden
        // criteria.getDbName() will return the same object if not set to
        // another value so == check is okay and faster
        if (criteria.getDbName() == Torque.getDefaultDB())
        {
            criteria.setDbName(DATABASE_NAME);
        }

        // Without a connection BasePeer obtains and releases a connection of its own.
        if (con == null)
        {
            return BasePeer.doInsert(criteria);
        }
        return BasePeer.doInsert(criteria, con);
    }

        /**
     * Method which adds all selectable columns to the given criteria.
     *
     * @param criteria The criteria to which the columns will be added
     * @throws TorqueException never
     */
    public static void addSelectColumns(Criteria criteria)
        throws TorqueException
    {
        criteria.addSelectColumn(PROJECT_ID);
        criteria.addSelectColumn(PRIMER_ID);
    }

    /**
     * Method to create an instance of this class from a Village DataSet
     *
     * @param row The village record to get the data from
     * @param offset The amount the start of the row is offset from the first
     *               returned data column.
     * @param cls The class of the entity to create
     * @return An instance of the entity represented by the village record
     * @throws TorqueException 
     */
    public static ProjectPrimer row2Object(Record row, int offset, Class cls)
        throws TorqueException
    {
        try
        {
            // cls needs an accessible no-argument constructor; reflection failures are wrapped as
            // TorqueException.
            ProjectPrimer obj = (ProjectPrimer) cls.newInstance();
            populateObject(row, offset, obj);
            // The setters in populateObject mark the object modified; clearing both flags keeps a
            // freshly loaded row from being inserted or updated again on the next save.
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
     * Method to populate an entity from a Village DataSet
     *
     * @param row The village record to get the data from
     * @param offset The amount the start of the row is offset from the first
     *               returned data column.
     * @param obj The entity to populate
     * @throws TorqueException 
     */
    public static void populateObject(Record row, int offset, ProjectPrimer obj)
        throws TorqueException
    {
        try
        {
                    // Reads two consecutive columns starting at offset; the order must match
                    // addSelectColumns, PROJECT_ID first.
                    obj.setProjectId(row.getValue(offset + 0).asInt());
            obj.setPrimerId(row.getValue(offset + 1).asInt());
        }
        catch (DataSetException e)
        {
            throw new TorqueException(e);
        }
    }

    /**
     * Method to do selects.
     *
     * @param criteria Object containing data that is used to create the select
     *      statement.
     * @return List containing ProjectPrimer
     *      objects.
     * @throws TorqueException Trouble performing database query.
     */
    public static List doSelect(Criteria criteria)
        throws TorqueException
    {
        return populateObjects(doSelectVillageRecords(criteria));
    }

    /**
     * Method to do selects.
     *
     * @param criteria Object containing data that is used to create the select
     *      statement.
     * @param con the database connection to use
     * @return List containing ProjectPrimer
     *          objects.
     * @throws TorqueException Trouble performing database query.
     */
     public static List doSelect(Criteria criteria, Connection con)
         throws TorqueException
     {
         return populateObjects(doSelectVillageRecords(criteria, con));
     }

    /**
     * Grabs the raw Village records for the query specified.
     *
     * @param criteria Object containing data that is used to create the select
     *      statement.
     * @return List of records in the query.
     * @throws TorqueException Trouble performing database query.
     */
    public static List doSelectVillageRecords(Criteria criteria)
        throws TorqueException
    {
        return doSelectVillageRecords(criteria, (Connection) null);
    }

    /**
     * Grabs the raw Village records for the query specified.
     *
     * @param criteria Object containing data that is used to create the select
     *      statement.
     * @param con the Connection to use
     * @return List of records in the query.
     * @throws TorqueException Trouble performing database query.
     */
    public static List doSelectVillageRecords(Criteria criteria, Connection con)
        throws TorqueException
    {

        // BasePeer returns a List of Value (village) arrays.
        if (criteria.getSelectColumns().size() == 0)
        {
            // Default columns are added only when the caller chose none, so a custom column list
            // is kept as given.
            addSelectColumns(criteria);
        }

        // Set the correct dbName if it has not been overridden
        // criteria.getDbName() will return the same object if not set to
        // another value so == check is okay and faster
        if (criteria.getDbName() == Torque.getDefaultDB())
        {
            criteria.setDbName(DATABASE_NAME);
        }

        if (con == null)
        {
            return BasePeer.doSelect(criteria);
        }
        return BasePeer.doSelect(criteria, con);
    }

    /**
     * The returned List will contain objects of the default type or
     * objects that inherit from the default.
     *
     * @param records List containing Village records (Record objects) containing
     *      all instances of ProjectPrimer.
     * @return List containing all the plain data objects
     * @throws TorqueException Trouble populating objects.
     */
    public static List populateObjects(List records)
        throws TorqueException
    {
        List results = new ArrayList(records.size());
        // populate the object(s)
        for (int i = 0; i < records.size(); i++)
        {
            Record row = (Record) records.get(i);
            // Offset 1 because the first selected column of a Village record is at position 1.
            results.add(row2Object(row, 1, getOMClass()));
        }
        return results;
    }

    /**
     * The class that the Peer will make instances of.
     *
     * @return Class
     * @throws TorqueException
     */
    public static Class getOMClass()
        throws TorqueException
    {
        return CLASS_DEFAULT;
    }

    /**
     * Method to do updates to the database.
     *
     * @param criteria Contains info on what to update.
     * @throws TorqueException Error updating database.
     */
    public static void doUpdate(Criteria criteria)
        throws TorqueException
    {
        doUpdate(criteria, (Connection) null);
    }

    /**
     * Method to do updates to the database.
     *
     * @param criteria Contains info on what to update.
     * @param con The connection to use
     * @throws TorqueException Error updating database.
     */
    public static void doUpdate(Criteria criteria, Connection con)
        throws TorqueException
    {
        Criteria selectCriteria = new Criteria( DATABASE_NAME, 2 );
        // Set the correct dbName if it has not been overridden
        // criteria.getDbName() will return the same object if not set to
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
     * Method to delete rows from the database.
     *
     * @param criteria The criteria specifying the rows to be deleted.
     * @throws TorqueException Error deleting rows from database.
     */
    public static void doDelete(Criteria criteria)
        throws TorqueException
    {
        doDelete(criteria, (Connection) null);
    }

    /**
     * Method to delete rows from the database.
     *
     * @param criteria The criteria specifying the rows to be deleted.
     * @param con The connection to use
     * @throws TorqueException Error deleting rows from database.
     */
    public static void doDelete(Criteria criteria, Connection con)
        throws TorqueException
    {
        // Set the correct dbName if it has not been overridden
        // criteria.getDbName() will return the same object if not set to
        // another value so == check is okay and faster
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
     * Method to insert a row.
     *
     * @param obj  The object to populate
     * @throws TorqueException
     */
    public static void doInsert(ProjectPrimer obj) throws TorqueException
    {
        // The flags are cleared only after the insert succeeds; if it throws they stay as they
        // were.
        doInsert(buildCriteria(obj));
        obj.setNew(false);
        obj.setModified(false);
    }

    /**
     * Method to update a row.
     *
     * @param obj  The object to populate
     * @throws TorqueException
     */
    public static void doUpdate(ProjectPrimer obj) throws TorqueException
    {
        doUpdate(buildCriteria(obj));
        obj.setModified(false);
    }

    /**
     * Method to delete a row.
     *
     * @param obj  The object to populate
     * @throws TorqueException
     */
    public static void doDelete(ProjectPrimer obj) throws TorqueException
    {
        // Matches on both ids, so every row with this project and primer pair is deleted.
        doDelete(buildCriteria(obj));
    }

    /**
     * Method to insert a row.
     *
     * @param obj  The object to populate
     * @param con  the connection to use
     * @throws TorqueException
     */
    public static void doInsert(ProjectPrimer obj, Connection con) throws TorqueException
    {
        doInsert(buildCriteria(obj), con);
        obj.setNew(false);
        obj.setModified(false);
    }

    /**
     * Method to update a row.
     *
     * @param obj  The object to populate
     * @param con  the connection to use
     * @throws TorqueException
     */
    public static void doUpdate(ProjectPrimer obj, Connection con) throws TorqueException
    {
        doUpdate(buildCriteria(obj), con);
        obj.setModified(false);
    }

    /**
     * Method to delete a row.
     *
     * @param obj  The object to populate
     * @param con  the connection to use
     * @throws TorqueException
     */
    public static void doDelete(ProjectPrimer obj, Connection con) throws TorqueException
    {
        doDelete(buildCriteria(obj), con);
    }


    /**
     * Method to select rows based upon an object pre-filled by
     * example.
     *
     * @param obj  The object to populate
     * @return a list of filled objects.
     * @throws TorqueException
     */
    public static List doSelect(ProjectPrimer obj) throws TorqueException
    {
        return doSelect(buildCriteria(obj));
    }

    /**
     * Method to delete rows based upon a key.
     *
     * @param pk  The key of the rows
     * @throws TorqueException
     */
    public static void doDelete(ObjectKey pk) throws TorqueException
    {
        doDelete(pk, (Connection) null);
    }

    /**
     * Method to delete rows based upon a key.
     *
     * @param pk  The key of the rows
     * @param con  the connection to use
     * @throws TorqueException
     */
    public static void doDelete(ObjectKey pk, Connection con) throws TorqueException
    {
        doDelete(buildCriteria(pk), con);
    }

    /**
     * Method to create a criteria based upon a primary key
     * object.
     */
    public static Criteria buildCriteria(ObjectKey pk)
    {
        Criteria criteria = new Criteria();
            // The key value must be an array of at least two SimpleKeys, project id first and
            // primer id second.
            SimpleKey[] keys = (SimpleKey[]) pk.getValue();
            criteria.add(PROJECT_ID, keys[0]);
            criteria.add(PRIMER_ID, keys[1]);
        return criteria;
    }

    /**
     * Builds a Criteria object from an object.  Used for
     * selects and updates.  Useful when you need to fill
     * a Criteria with values from an object loaded by
     * Torque.
     * @param obj the idbobject to build a criteria from
     * @return the criteria built from the idbobject.
     */
    public static Criteria buildCriteria(ProjectPrimer obj)
    {
        Criteria criteria = new Criteria(DATABASE_NAME);
        // Both ids become equality conditions, including id 0 from an unset association.
        criteria.add(PROJECT_ID, obj.getProjectId());
        criteria.add(PRIMER_ID, obj.getPrimerId());
        return criteria;
    }


    /**
     * Selects a collection of ProjectPrimer objects pre-filled with their
     * Project objects.
     * @param c The criteria specifying which records should
     *                 populate the list.
     * @return List of selected ProjectPrimer objects.
     *
     * @throws TorqueException Any exceptions caught during processing will be
     *      rethrown wrapped into a TorqueException.
     */
    protected static List doSelectJoinProject(Criteria c)
            throws TorqueException
    {
        // Set the correct dbName if it has not been overridden
        if (c.getDbName() == Torque.getDefaultDB())
        {
            c.setDbName(DATABASE_NAME);
        }

        // This table's columns must be added before Project's so the offset holds: columns 1 and 2
        // are ProjectPrimer, Project's start at 3.
        addSelectColumns(c);
        int offset = numColumns + 1;
        BaseProjectPeer.addSelectColumns(c);

        // Joins on project id; rows without a matching Project are not returned.
        c.addJoin(PROJECT_ID, BaseProjectPeer.PROJECT_ID);

        List rows = BasePeer.doSelect(c);
        List results = new ArrayList();

        for (int i = 0; i < rows.size(); i++)
        {
            Record row = (Record) rows.get(i);

            // Populate the object(s).
            Class omClass = getOMClass();
            ProjectPrimer obj1 = row2Object(row, 1, omClass);
            omClass = BaseProjectPeer.getOMClass();
            Project obj2 = BaseProjectPeer
                .row2Object(row, offset, omClass);
            // Projects are matched by primary key against those already collected; only the first
            // occurrence is initialised, later rows are attached to that same instance.
            boolean newObject = true;
            // Check if the Project is already in the List.
            for (int j = 0; j < results.size(); j++)
            {
                ProjectPrimer temp_obj1 = (ProjectPrimer) results.get(j);
                Project temp_obj2 = temp_obj1.getProject();
                if (temp_obj2.getPrimaryKey().equals(obj2.getPrimaryKey()))
                {
                    newObject = false;
                    // If the object is already in the List then don't fill its children.
                    temp_obj2.addProjectPrimer(obj1); // Attach us to them
                    break;
                }
            }
            if (newObject)
            {
                // Setup the associations if the object is new.
                obj2.initProjectPrimers();
                obj2.addProjectPrimer(obj1);
            }
            // One entry is added per row, even when several rows share a Project.
            results.add(obj1);
        }
        return results;
    }
    /**
     * Selects a collection of ProjectPrimer objects pre-filled with their
     * Primer objects.
     * @param c The criteria specifying which records should
     *                 populate the list.
     * @return List of selected ProjectPrimer objects.
     *
     * @throws TorqueException Any exceptions caught during processing will be
     *      rethrown wrapped into a TorqueException.
     */
    protected static List doSelectJoinPrimer(Criteria c)
            throws TorqueException
    {
        // Set the correct dbName if it has not been overridden
        if (c.getDbName() == Torque.getDefaultDB())
        {
            c.setDbName(DATABASE_NAME);
        }

        // Same layout as the Project join: columns 1 and 2 belong to this table, Primer's start at
        // 3.
        addSelectColumns(c);
        int offset = numColumns + 1;
        BasePrimerPeer.addSelectColumns(c);

        c.addJoin(PRIMER_ID, BasePrimerPeer.PRIMER_ID);

        List rows = BasePeer.doSelect(c);
        List results = new ArrayList();

        for (int i = 0; i < rows.size(); i++)
        {
            Record row = (Record) rows.get(i);

            // Populate the object(s).
            Class omClass = getOMClass();
            ProjectPrimer obj1 = row2Object(row, 1, omClass);
            omClass = BasePrimerPeer.getOMClass();
            Primer obj2 = BasePrimerPeer
                .row2Object(row, offset, omClass);
            // As in doSelectJoinProject, a Primer seen before gets the new row attached instead of
            // being initialised again.
            boolean newObject = true;
            // Check if the Primer is already in the List.
            for (int j = 0; j < results.size(); j++)
            {
                ProjectPrimer temp_obj1 = (ProjectPrimer) results.get(j);
                Primer temp_obj2 = temp_obj1.getPrimer();
                if (temp_obj2.getPrimaryKey().equals(obj2.getPrimaryKey()))
                {
                    newObject = false;
                    // If the object is already in the List then don't fill its children.
                    temp_obj2.addProjectPrimer(obj1); // Attach us to them
                    break;
                }
            }
            if (newObject)
            {
                // Setup the associations if the object is new.
                obj2.initProjectPrimers();
                obj2.addProjectPrimer(obj1);
            }
            results.add(obj1);
        }
        return results;
    }
    // This method returns the TableMap related to this peer.
    protected static TableMap getTableMap() throws TorqueException
    {
        // Looks the table up in the map registered under this peer's database name.
        return Torque.getDatabaseMap(DATABASE_NAME).getTable(TABLE_NAME);
    }
}
