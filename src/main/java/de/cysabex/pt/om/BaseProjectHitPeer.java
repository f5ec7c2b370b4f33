package de.cysabex.pt.om;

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
import org.apache.torque.om.ObjectKey;
import org.apache.torque.om.SimpleKey;
import org.apache.torque.util.BasePeer;
import org.apache.torque.util.Criteria;

/**
 * base peer class for de.cysabex.pt.om.ProjectHit
 *
 */
public abstract class BaseProjectHitPeer
    extends BasePeer
{
    /** the default database name for this class */
    public static final String DATABASE_NAME = "pt";

    /** the table name for this class */
    public static final String TABLE_NAME = "project_hit";

    /* The column names for this class */
    public static final String PROJECT_ID;
    public static final String HIT_ID;

    static
    {
        PROJECT_ID = "project_hit.PROJECT_ID";
        HIT_ID = "project_hit.HIT_ID";
        // If Torque is already running, the map is built now. Otherwise the builder name is
        // registered so Torque builds it on startup.
        if (Torque.isInit())
        {
            try
            {
                getMapBuilder();
            }
            catch (Exception e)
            {
                // A failure is only logged, so loading this class still succeeds and the error
                // appears later on first database use.
                log.error("Could not initialize Peer", e);
            }
        }
        else
        {
            Torque.registerMapBuilder("de.cysabex.pt.om.map"
                + ".ProjectHitMapBuilder");
        }
    }

    /** number of columns */
    public static final int numColumns = 2;


    /**
     * The class that the Peer will make instances of.
     */


    protected static final String CLASSNAME_DEFAULT =
        "de.cysabex.pt.om.ProjectHit";

    /**
     * Class object initialized at static time.
     */
    protected static final Class CLASS_DEFAULT =
        initClass(CLASSNAME_DEFAULT);


    /**
     * Get MapBuilder
     *
     * @return MapBuilder
     *
     * @throws TorqueException Any exceptions caught during processing
     *         will be rethrown wrapped into a TorqueException.
     */
    public static MapBuilder getMapBuilder()
        throws TorqueException
    {
        return BasePeer.getMapBuilder("de.cysabex.pt.om.map"
            + ".ProjectHitMapBuilder");
    }

    /**
     * Initializes the class attribute and returns the
     * <code>Class</code> object for this OM.
     *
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
            log.error("A FATAL ERROR has occurred which should not "
                + "have happened under any circumstance.  Please notify "
                + "the Torque developers <torque-dev@db.apache.org> "
                + "and give as many details as possible (including the error "
                + "stack trace).", t);
            // Errors are rethrown. Any other failure is logged and null is returned, which leaves
            // CLASS_DEFAULT null and makes row2Object fail when it creates objects.
            if (t instanceof Error)
            {
                throw (Error)t.fillInStackTrace();
            }
        }
        return c;
    }

    /**
     * Converts a JDBC result set into a List of om objects.
     *
     * @param results the result set to read
     * @return List
     * @throws TorqueException if an error occurs.
     */
    public static List resultSet2Objects(ResultSet results)
        throws TorqueException
    {
        try
        {
            QueryDataSet qds               = null;
            List         rows              = null;

            try
            {
                qds = new QueryDataSet(results);
                rows = BasePeer.getSelectResults(qds);
            }
            finally
            {
                // The data set is closed even when reading fails. The rows are fully fetched
                // before populateObjects uses them.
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
        catch (DataSetException ex)
        {
            throw new TorqueException(ex);
        }
    }

    public static ObjectKey doInsert(Criteria criteria) throws TorqueException
    {
        return doInsert(criteria, (Connection) null);
    }

    /**
     * Method for performaing inserts.
     *
     *
     * @param criteria object containing the columns and values to add
     * @return The new ObjectKey
     * @throws TorqueException
     */

    public static ObjectKey doInsert(Criteria criteria, Connection con)
        throws TorqueException
    {
        // Set the correct dbName if it has not been overridden
        if (criteria.getDbName() == Torque.getDefaultDB())
        {
            // Only the unchanged default name is replaced by "pt"; a name set by the caller is
            // kept.
            criteria.setDbName(DATABASE_NAME);
        }
        ObjectKey        key     = null;

        // A null connection lets BasePeer obtain and release its own connection. With a given
        // connection, the caller owns the transaction.
        if (con == null)
        {
            key = BasePeer.doInsert(criteria);
        }
        else
        {
            key = BasePeer.doInsert(criteria, con);
        }
        return key;
    }

    /**
     * Add all the columns needed to create a new object.
     * @param criteria object containing the columns to add.
     *
     */
    public static void addSelectColumns(Criteria criteria) throws TorqueException
    {
            criteria.addSelectColumn(PROJECT_ID);
            criteria.addSelectColumn(HIT_ID);
    }

    /**
     * Create an object from an Village Record.
     *
     * @param row Village Record
     * @return an instance of this om object.
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static ProjectHit row2Object(Record row,
                                                        int offset,
                                                        Class cls)
        throws TorqueException
    {
        try
        {
            ProjectHit obj = (ProjectHit) cls.newInstance();
            populateObject(row, offset, obj);
            // Populating goes through the setters, which mark the object modified. So the flags
            // are reset afterwards, and the row already exists in the database.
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
     * Populates an object from a Village Record object.
     *
     * @param row Village Record
     * @param obj the object that has to be filled with the data of the Record
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static void populateObject(Record row,
                                                        int offset,
                                                        ProjectHit obj)
        throws TorqueException
    {
        try
        {
                    // Both columns are read as ints starting at offset: offset 1 reads ProjectId
                    // from column 1 and HitId from column 2.
                    obj.setProjectId(row.getValue(offset + 0).asInt());
                    obj.setHitId(row.getValue(offset + 1).asInt());
        }
        catch (DataSetException e)
        {
            throw new TorqueException(e);
        }
    }

    public static List doSelect(Criteria criteria) throws TorqueException
    {
        return populateObjects(doSelectVillageRecords(criteria));
    }

    public static List doSelect(Criteria criteria, Connection con)
        throws TorqueException
    {
        return populateObjects(doSelectVillageRecords(criteria, con));
    }

    /**
     * Method to do selects.
     *
     * @param criteria object used to create the SELECT statement.
     * @return a List of village records (Record objects).
     * @throws TorqueException Error in the select
     */
        public static List doSelectVillageRecords(Criteria criteria)
        throws TorqueException
    {
        return doSelectVillageRecords(criteria, (Connection) null);
    }

    /**
     * Method to do selects
     *
     * @param criteria object used to create the SELECT statement.
     * @param con
     * @return a List of village records (Record objects).
     * @throws TorqueException Error in the select
     */
    public static List doSelectVillageRecords(Criteria criteria, Connection con)
        throws TorqueException
    {
        List rows;
        // The two table columns are added only when the caller chose none, so a caller's own
        // column list is kept.
        if (criteria.getSelectColumns().size() == 0)
        {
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
            rows = BasePeer.doSelect(criteria);
        }
        else
        {
            rows = BasePeer.doSelect(criteria, con);
        }

        return rows;
    }

    /**
     * The returned List contains Objects of the type defined
     * by the getOMClass() method.
     *
     * @param records village records to convert.
     * @return a List of ProjectHit objects.
     * @throws TorqueException Error in the row2Object method
     */
    public static List populateObjects(List records) throws TorqueException
    {
        List results = new ArrayList(records.size());

        // populate the object(s)
        for (int i = 0; i < records.size(); i++)
        {
            Record row = (Record) records.get(i);
            // Offset 1 because record columns start at 1. The results keep the order of the
            // records, and an empty list gives an empty result.
            results.add(row2Object(row, 1, getOMClass()));
        }

        return results;
    }

    public static Class getOMClass() throws TorqueException
    {
        return CLASS_DEFAULT;
    }

    /**
     * Method to do updates.
     *
     * @param criteria object containing data that is used to create the UPDATE statement.
     * @throws TorqueException Error on update
     */
    public static void doUpdate(Criteria criteria)
        throws TorqueException
    {
        doUpdate( criteria, (Connection) null);
    }

    public static void doUpdate(Criteria criteria, Connection con)
        throws TorqueException
    {
        // The capacity of 2 matches the two columns of this table.
        Criteria selectCriteria = new Criteria(DATABASE_NAME, 2 );
        // Set the correct dbName if it has not been overridden
        if (criteria.getDbName() == Torque.getDefaultDB())
        {
            criteria.setDbName(DATABASE_NAME);
        }
        if (con == null)
        {
            BasePeer.doUpdate( selectCriteria, criteria);
        }
        else
        {
            BasePeer.doUpdate( selectCriteria, criteria, con);
        }
    }

    public static void doDelete(Criteria c)
        throws TorqueException
    {
        doDelete(c, (Connection) null);
    }

    public static void doDelete(Criteria c, Connection con)
        throws TorqueException
    {
        // Set the correct dbName if it has not been overridden
        if (c.getDbName() == Torque.getDefaultDB())
        {
            c.setDbName(DATABASE_NAME);
        }
        if (con == null)
        {
            BasePeer.doDelete(c);
        }
        else
        {
            BasePeer.doDelete(c, con);
        }
    }
    /**
     * The returned List will contain objects of the default type or
     * objects that inherit from the default.
     *
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static List doSelect(ProjectHit obj) throws TorqueException
    {
        return doSelect(buildCriteria(obj));
    }

    /**
     * This is the method that should be used if this om is
     * stored in a table with composite Primary Keys.  For
     * tables with a single Key, simply place the Key binding
     * code in the insert method.
     *
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static void doInsert(ProjectHit obj) throws TorqueException
    {
        doInsert(buildCriteria(obj));
        // The flags are reset only after the insert returns. If it throws, the object stays new
        // and modified, so it can be saved again.
        obj.setNew(false);
        obj.setModified(false);
    }

    /**
     * This is the method that should be used if this om is
     * stored in a table with composite Primary Keys.  For
     * tables with a single Key, simply place the Key binding
     * code in the update method.
     *
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static void doUpdate(ProjectHit obj) throws TorqueException
    {
        doUpdate(buildCriteria(obj));
        // The modified flag is cleared only after a successful update.
        obj.setModified(false);
    }

    /**
     * This is the method that should be used if this om is
     * stored in a table with composite Primary Keys.  For
     * tables with a single Key, simply place the Key binding
     * code in the delete method.
     *
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static void doDelete(ProjectHit obj) throws TorqueException
    {
        doDelete(buildCriteria(obj));
    }

    /**
     * This is the method that should be used if this om is
     * stored in a table with composite Primary Keys.  For
     * tables with a single Key, simply place the Key binding
     * code in the insert method.
     *
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static void doInsert(ProjectHit obj, Connection con)
        throws TorqueException
    {
        doInsert(buildCriteria(obj), con);
        obj.setNew(false);
        obj.setModified(false);
    }

    /**
     * This is the method that should be used if this om is
     * stored in a table with composite Primary Keys.  For
     * tables with a single Key, simply place the Key binding
     * code in the update method.
     *
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static void doUpdate(ProjectHit obj, Connection con)
        throws TorqueException
    {
        doUpdate(buildCriteria(obj), con);
        obj.setModified(false);
    }

    /**
     * This is the method that should be used if this om is
     * stored in a table with composite Primary Keys.  For
     * tables with a single Key, simply place the Key binding
     * code in the delete method.
     *
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static void doDelete(ProjectHit obj, Connection con)
        throws TorqueException
    {
        doDelete(buildCriteria(obj), con);
    }

    public static void doDelete(ObjectKey pk) throws TorqueException
    {
        doDelete(pk, (Connection) null);
    }
    public static void doDelete(ObjectKey pk, Connection con)
        throws TorqueException
    {
        doDelete(buildCriteria(pk), con);
    }
    /**
     * Builds a Criteria object for the given key.
     *
     * @return a Criteria
     */
    public static Criteria buildCriteria(ObjectKey pk)
    {
        // This Criteria carries the default database name, which doDelete then replaces with "pt".
        Criteria criteria = new Criteria();
        // The key value must be an array of SimpleKey with the project id at index 0 and the hit
        // id at index 1. Any other shape fails with a cast or index exception.
        SimpleKey[] keys = (SimpleKey[]) pk.getValue();
        criteria.add(PROJECT_ID, keys[0]);
        criteria.add(HIT_ID, keys[1]);
        return criteria;
    }
    /**
     * Builds a Criteria object containing the column values of this object.
     * Useful when creating Criteria objects used as arguments in doDelete
     * or doSelect methods.
     */
    public static Criteria buildCriteria(ProjectHit obj)
    {
        // Both ids are added as equality conditions, so the Criteria matches exactly this project
        // and hit pair.
        Criteria criteria = new Criteria(DATABASE_NAME);
        criteria.add(PROJECT_ID, obj.getProjectId());
        criteria.add(HIT_ID, obj.getHitId());
        return criteria;
    }
        /**
     * Selects a collection of ProjectHit objects pre-filled with their
     * Project objects.  This method is protected
     * by default in order to keep the public api reasonable.  You can
     * provide public methods for those you actually need in
     * ProjectHitPeer.
     */
    protected static List doSelectJoinProject(Criteria c)
        throws TorqueException
    {
        if (c.getDbName() == Torque.getDefaultDB())
        {
            c.setDbName(DATABASE_NAME);
        }
        // This relies on c having no select columns yet. Otherwise the fixed offsets 1 and 3 would
        // read the wrong columns.
        addSelectColumns(c);
        // Village record columns start at 1, and this table's two columns come first, so with
        // numColumns 2 the joined Project columns start at 3.
        int offset = numColumns + 1;
        BaseProjectPeer.addSelectColumns(c);
        c.addJoin(PROJECT_ID, BaseProjectPeer.PROJECT_ID);

        List rows = BasePeer.doSelect(c);
        List results = new ArrayList();

        for (int i = 0; i < rows.size(); i++)
        {
            Record row = (Record) rows.get(i);

            // set the class for the primary table.

            Class omClass = getOMClass();
            ProjectHit obj1 = row2Object(row, 1, omClass);

            // set the class for the joined table.
            omClass = BaseProjectPeer.getOMClass();
            Project obj2 = BaseProjectPeer.row2Object(row, offset, omClass);


                    // Rows are grouped by project. The first row for a project key initialises
                    // that Project's collection, and later rows with an equal key are added to the
                    // Project reached through an earlier result.
                    boolean newObject = true;
            for (int j=0; j<results.size(); j++)
            {
                ProjectHit temp_obj1 = (ProjectHit) results.get(j);
                Project temp_obj2 = temp_obj1.getProject();
                if (temp_obj2.getPrimaryKey().equals(obj2.getPrimaryKey()))
                {
                    newObject = false;
                    temp_obj2.addProjectHit(obj1);
                    break;
                }
            }
            if (newObject)
            {
                obj2.initProjectHits();
                obj2.addProjectHit(obj1);
            }
            results.add(obj1);
        }
        return results;
    }

    /**
     * Selects a collection of ProjectHit objects pre-filled with their
     * Hit objects.  This method is protected
     * by default in order to keep the public api reasonable.  You can
     * provide public methods for those you actually need in
     * ProjectHitPeer.
     */
    protected static List doSelectJoinHit(Criteria c)
        throws TorqueException
    {
        if (c.getDbName() == Torque.getDefaultDB())
        {
            c.setDbName(DATABASE_NAME);
        }
        addSelectColumns(c);
        // Offset 3 works as in doSelectJoinProject. The two project_hit columns take positions 1
        // and 2, and the Hit columns follow.
        int offset = numColumns + 1;
        BaseHitPeer.addSelectColumns(c);
        c.addJoin(HIT_ID, BaseHitPeer.HIT_ID);

        List rows = BasePeer.doSelect(c);
        List results = new ArrayList();

        for (int i = 0; i < rows.size(); i++)
        {
            Record row = (Record) rows.get(i);

            // set the class for the primary table.

            Class omClass = getOMClass();
            ProjectHit obj1 = row2Object(row, 1, omClass);

            // set the class for the joined table.
            omClass = BaseHitPeer.getOMClass();
            Hit obj2 = BaseHitPeer.row2Object(row, offset, omClass);


                    // Rows are grouped by hit key. A new key starts a fresh collection on its Hit,
                    // and a repeated key adds to the Hit reached through an earlier result.
                    boolean newObject = true;
            for (int j=0; j<results.size(); j++)
            {
                ProjectHit temp_obj1 = (ProjectHit) results.get(j);
                Hit temp_obj2 = temp_obj1.getHit();
                if (temp_obj2.getPrimaryKey().equals(obj2.getPrimaryKey()))
                {
                    newObject = false;
                    temp_obj2.addProjectHit(obj1);
                    break;
                }
            }
            if (newObject)
            {
                obj2.initProjectHits();
                obj2.addProjectHit(obj1);
            }
            results.add(obj1);
        }
        return results;
    }
    protected static TableMap getTableMap()
            throws TorqueException
    {
        // The table map is looked up under "pt", not the current default database name.
        return Torque.getDatabaseMap(DATABASE_NAME).getTable(TABLE_NAME);
    }
}
