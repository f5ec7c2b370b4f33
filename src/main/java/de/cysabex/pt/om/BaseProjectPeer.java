/*
 * Maps rows of the pt database's project table, which has an integer key, three string columns and
 * an integer parent id, to Project objects and back. Reads go from doSelect through
 * doSelectVillageRecords into BasePeer and return through populateObjects and row2Object, which
 * read columns by position. retrieveByPK and retrieveByPKs build key criteria and follow the same
 * path, opening and closing their own connection when none is passed in. Inserts leave the key out
 * for new objects and store the key BasePeer returns, while updates move the key into a separate
 * criteria that selects the row to change.
 */
package de.cysabex.pt.om;

import com.workingdogs.village.QueryDataSet;

import java.sql.Connection;
import java.sql.ResultSet;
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

public abstract class BaseProjectPeer extends BasePeer 
{

    public static final String DATABASE_NAME = "pt";

    public static final String TABLE_NAME = "project";

    /**
     * Qualified column names, set in the static block below before the map builder is loaded.
     */
    public static final String PROJECT_ID;

    public static final String NAME;

    public static final String SHORTNAME;

    public static final String DIRECTORY_PATH;

    public static final String PARENT_ID;

    static 
    {
        PROJECT_ID = "project.PROJECT_ID";
        NAME = "project.NAME";
        SHORTNAME = "project.SHORTNAME";
        DIRECTORY_PATH = "project.DIRECTORY_PATH";
        PARENT_ID = "project.PARENT_ID";
        // Before Torque is initialized only the map builder's class name is registered; afterwards
        // it is built at once, and a failure is logged rather than thrown.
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
            Torque.registerMapBuilder("de.cysabex.pt.om.map.ProjectMapBuilder");
        }
    }

    /**
     * Number of columns that addSelectColumns adds and populateObject reads for this table.
     */
    public static final int numColumns = 5;

    protected static final String CLASSNAME_DEFAULT =
        "de.cysabex.pt.om.Project";

    protected static final Class CLASS_DEFAULT = initClass(CLASSNAME_DEFAULT);


    public static MapBuilder getMapBuilder()
        throws TorqueException
    {
        return BasePeer.getMapBuilder("de.cysabex.pt.om.map.ProjectMapBuilder");
    }

    /**
     * Loads the named class by name; an Error is logged and rethrown, while any other Throwable is
     * only logged and null is returned.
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
            String message = "A FATAL ERROR has occurred which should not " +
                "have happened under any circumstance.  Please notify the " +
                "Torque developers <torque-dev@db.apache.org> and give as " +
                "many details as possible (including the error stack trace).";
            log.error(message, t);
            // Error objects should always be propagated.
            if (t instanceof Error) 
            {
                throw ((Error) t.fillInStackTrace());
            }
        }
        return c;
    }

    public static List resultSet2Objects(ResultSet results)
        throws TorqueException 
    {
        try 
        {
            QueryDataSet queryData = null;
            List rows = null;
            try 
            {
                // SQLException gets thrown if the result set is just being
                // assigned.
                queryData = new QueryDataSet(results);
                // The records are collected into a list before the finally closes the data set, so
                // populateObjects below uses only rows already fetched.
                rows = getSelectResults(queryData);
            } 
            finally 
            {
                // If an exception occurs, any opened resources are
                // returned to the pool by this finally.
                if (queryData != null) 
                {
                    queryData.close();
                }
            }
            return populateObjects(rows);
        } 
        catch (java.sql.SQLException e) 
        {
            throw new TorqueException(e);
        } 
        catch (com.workingdogs.village.DataSetException e) 
        {
            throw new TorqueException(e);
        }
    }

    public static ObjectKey doInsert(Criteria criteria)
        throws TorqueException
    {
        return doInsert(criteria, (Connection) null);
    }

    public static ObjectKey doInsert(Criteria criteria, Connection con)
        throws TorqueException
    {
        // A criteria still carrying Torque's default database name is pointed at pt; one naming
        // another database is left unchanged.
        if (criteria.getDbName() == Torque.getDefaultDB()) 
        {
            criteria.setDbName(DATABASE_NAME);
        }
        return (con==null) ? BasePeer.doInsert(criteria) : BasePeer.doInsert(criteria, con);
    }

    public static void addSelectColumns(Criteria criteria)
        throws TorqueException 
    {

        // This order fixes the positions populateObject reads: key at offset, name at +1,
        // shortname at +2, directory path at +3, parent id at +4.
        criteria.addSelectColumn(PROJECT_ID);
        criteria.addSelectColumn(NAME);
        criteria.addSelectColumn(SHORTNAME);
        criteria.addSelectColumn(DIRECTORY_PATH);
        criteria.addSelectColumn(PARENT_ID);
    }

    /**
     * Creates an instance of cls, fills it from row starting at offset, and marks it not new and
     * unmodified because it reflects a stored row.
     */
    public static Project row2Object(
            com.workingdogs.village.Record row,
            int offset,
            Class cls)
        throws TorqueException 
    {
        try 
        {
            Project obj = (Project) cls.newInstance();
            populateObject(row, offset, obj);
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
    public static void populateObject(
            com.workingdogs.village.Record row,
            int offset,
            Project obj)
        throws TorqueException 
    {
        try 
        {
        	// With offset 1 the key is column 1 and the parent id column 5; with offset 3, as in
        	// the link table's join after its two columns, they are columns 3 and 7.
        	int projectId = row.getValue(offset + 0).asInt();
            obj.setProjectId(projectId);

            String name = row.getValue(offset + 1).asString();
            obj.setName(name);

            String shortname = row.getValue(offset + 2).asString();
            obj.setShortname(shortname);

            String directoryPath = row.getValue(offset + 3).asString();
            obj.setDirectoryPath(directoryPath);

        	int parentId = row.getValue(offset + 4).asInt();
            obj.setParentId(parentId);

        } 
        catch (com.workingdogs.village.DataSetException e) 
        {
            throw new TorqueException(e);
        }
    }

    public static List doSelect(Criteria criteria)
        throws TorqueException
    {
        return populateObjects(doSelectVillageRecords(criteria));
    }

    public static List doSelect(Criteria criteria, Connection con)
        throws TorqueException
    {
        return populateObjects(doSelectVillageRecords(criteria, con));
    }

    public static List doSelectVillageRecords(Criteria criteria)
        throws TorqueException
    {
        return doSelectVillageRecords(criteria, (Connection)null);
    }
    
    public static List doSelectVillageRecords(Criteria criteria, Connection con)
        throws TorqueException
    {
        // Only an empty select list gets this table's five columns; a caller's own list is kept.
        if (criteria.getSelectColumns().size() == 0) 
        {
            addSelectColumns(criteria);
        }
        if (criteria.getDbName() == Torque.getDefaultDB()) 
        {
            criteria.setDbName(DATABASE_NAME);
        }
        return (con==null) ? BasePeer.doSelect(criteria) : BasePeer.doSelect(criteria, con);
    }
    public static List populateObjects(List records)
        throws TorqueException 
    {
        List results = new ArrayList(records.size());
        for (int i = 0; i < records.size(); i++) 
        {
            com.workingdogs.village.Record row = (com.workingdogs.village.Record)
                    records.get(i);
            results.add(row2Object(row, 1, getOMClass()));
        }
        return results;
    }

    public static Class getOMClass()
        throws TorqueException 
    {
        return CLASS_DEFAULT;
    }

    public static void doUpdate(Criteria criteria)
        throws TorqueException 
    {
        doUpdate(criteria, (Connection) null);
    }

    public static void doUpdate(Criteria criteria, Connection con)
        throws TorqueException 
    {
        // The key value is taken out of the update criteria and placed in this one, so BasePeer
        // finds the row by PROJECT_ID and the key is not among the values written.
        Criteria selectCriteria = new Criteria(DATABASE_NAME, 2);
        selectCriteria.put(PROJECT_ID, criteria.remove(PROJECT_ID));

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

    public static void doDelete(Criteria criteria)
        throws TorqueException
    {
        doDelete(criteria, (Connection) null);
    }

    public static void doDelete(Criteria criteria, Connection con)
        throws TorqueException
    {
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

    public static List doSelect(Project obj)
        throws TorqueException
    {
        return doSelect(buildCriteria(obj));
    }

    public static void doInsert(Project obj)
        throws TorqueException 
    {
        // For a new object buildCriteria leaves PROJECT_ID out so the insert produces the key; the
        // key BasePeer returns is then stored on the object. The flags clear only if no exception
        // occurred.
        obj.setPrimaryKey(doInsert(buildCriteria(obj)));
		obj.setNew(false);
		obj.setModified(false);
    }

    public static void doUpdate(Project obj)
        throws TorqueException 
    {
        // buildCriteria includes PROJECT_ID only for an object that is not new, and doUpdate then
        // moves it into the row-selecting criteria.
        doUpdate(buildCriteria(obj));
		obj.setModified(false);
    }

    public static void doDelete(Project obj)
        throws TorqueException 
    {
        doDelete(buildCriteria(obj));
    }

    public static void doInsert(Project obj, Connection con)
        throws TorqueException 
    {
        obj.setPrimaryKey(doInsert(buildCriteria(obj), con));
        obj.setNew(false);
    	obj.setModified(false);
    }

    public static void doUpdate(Project obj, Connection con)
        throws TorqueException 
    {
        doUpdate(buildCriteria(obj), con);
        obj.setModified(false);
    }

    public static void doDelete(Project obj, Connection con)
        throws TorqueException 
    {
        doDelete(buildCriteria(obj), con);
    }

    public static void doDelete(ObjectKey pk)
        throws TorqueException 
    {
        doDelete(pk, (Connection) null);
    }

    public static void doDelete(ObjectKey pk, Connection con)
        throws TorqueException 
    {
        doDelete(buildCriteria(pk), con);
    }

    public static Criteria buildCriteria(ObjectKey pk) 
    {
        Criteria criteria = new Criteria();
        // The key object itself is the value matched against PROJECT_ID.
        criteria.add(PROJECT_ID, pk);

        return criteria;
    }

    public static Criteria buildCriteria(Project obj) 
    {
        Criteria criteria = new Criteria(DATABASE_NAME);
        // New objects leave out the key so the insert can generate it; stored ones include it so
        // update and delete can find their row.
        if (!obj.isNew()) 
        {
            criteria.add(PROJECT_ID, obj.getProjectId());
        }
        criteria.add(NAME, obj.getName());
        criteria.add(SHORTNAME, obj.getShortname());
        criteria.add(DIRECTORY_PATH, obj.getDirectoryPath());
        criteria.add(PARENT_ID, obj.getParentId());
        return criteria;
    }

    /**
     * Wraps the int, for example 42, in a SimpleKey and delegates to the ObjectKey form.
     */
    public static Project retrieveByPK(int pk)
        throws TorqueException
    {
        return retrieveByPK(SimpleKey.keyFor(pk));
    }

    public static Project retrieveByPK(ObjectKey pk)
        throws TorqueException
    {
        Connection db = null;
        Project retVal = null;
        try 
        {
            // A connection is opened for this lookup alone and closed in the finally even when the
            // select throws.
            db = Torque.getConnection(DATABASE_NAME);
            retVal = retrieveByPK(pk, db);
        } 
        finally 
        {
            Torque.closeConnection(db);
        }
        return retVal;
    }

    public static Project retrieveByPK(ObjectKey pk, Connection con)
        throws TorqueException
    {
        Criteria criteria = buildCriteria(pk);
        List v = doSelect(criteria, con);
        // Zero rows (no such project) and more than one row both raise TorqueException, so callers
        // receive either a project or an exception.
        if (v.size() != 1)
        {
            throw new TorqueException("Failed to select one and only one row.");
        }
        else
        {
            return (Project)v.get(0);
        }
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
        // A null or empty key list returns an empty list without a database call, so no IN query
        // with an empty value list is issued.
        if (pks == null || pks.size() == 0)
        {
            objs = new LinkedList();
        }
        else
        {
            Criteria criteria = new Criteria();
            // Matches every project whose id is in pks; the result order follows the database
            // rather than pks, and ids with no row are simply absent.
            criteria.addIn(PROJECT_ID, pks);            
            objs = doSelect(criteria, dbcon);
        }
        return objs;
    }
    protected static TableMap getTableMap()
        throws TorqueException
    {
        // Looks up this table's metadata in the pt database map, which depends on the map builder
        // having been built.
        return Torque.getDatabaseMap(DATABASE_NAME).getTable(TABLE_NAME);
    }
}
