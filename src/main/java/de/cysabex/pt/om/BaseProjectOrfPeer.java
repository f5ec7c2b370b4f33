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
 * Abstract class providing static methods for data access.
 * Do not add anything to this class.
 * It is regenerated every time the torque templates are run.
 * Please add your code bits to ProjectOrfPeer.java.
 */
public abstract class BaseProjectOrfPeer extends BasePeer
{
    /** the name of the database for this class */
    public static final String DATABASE_NAME = "pt";
    /** the name of the table for this class */
    public static final String TABLE_NAME = "project_orf";

    /** base SQL for the table's ID */
	public static final String PROJECT_ID = "project_orf.PROJECT_ID";

	/** base SQL for the table's ID */
	public static final String ORF_ID = "project_orf.ORF_ID";

    /** the number of columns for this table */
    public static final int numColumns = 2;

    /** A class that can be returned by this peer. */
    protected static final String CLASSNAME_DEFAULT =
        "de.cysabex.pt.om.ProjectOrf";

    // Static Initialization Block
    static 
	{

        // If Torque is already initialised, the table map is built now. Otherwise the builder is
        // only registered, so Torque builds it during its own initialisation.
        if (Torque.isInit()) 
		{
            try 
			{
                getMapBuilder();
            } 
			catch (Exception e) 
			{
                // A failed map build is only logged. The class still loads and later calls meet
                // the missing map.
                log.error("Could not initialize Peer", e);
            }
        } 
		else 
			Torque.registerMapBuilder("de.cysabex.pt.om.map.ProjectOrfMapBuilder");
    }

    /** A class that can be returned by this peer. */
    protected static final Class CLASS_DEFAULT =
        initClass(CLASSNAME_DEFAULT);

    /**
     * Method to return the MapBuilder for this class.
     *
     * @return the ProjectOrfMapBuilder.
     */
    public static MapBuilder getMapBuilder() throws TorqueException
    {
        // The class name passed here must match the one registered in the static block above.
        return getMapBuilder("de.cysabex.pt.om.map.ProjectOrfMapBuilder");
    }
 
    /**
     * This method returns a Class Object of the DEFAULT class,
     * within its class variables so it can be called without making
     * a new instance.
     *
     * @return a Class used to call methods that should be available statically.
     */ 
    private static Class initClass(String className)
    {
        // Stays null if the class cannot be loaded. CLASS_DEFAULT is then null and row2Object
        // fails on the first row it builds.
        Class c = null;
        try
        {
            c = Class.forName(className);
        }
        catch (Throwable t)
        {
            // Errors are rethrown after logging. Any other Throwable is only logged and the method
            // returns null.
            log.error(
                "A FATAL ERROR has occurred which should not have happened"
                + " under any circumstance.  Please notify the Torque developers <"
                + "torque-dev@db.apache.org> and give as many details as possible (including"
                + " the error stack trace).", t);
            /* Error objects should always be propagated */
            if (t instanceof Error) 
                throw (Error)t.fillInStackTrace();
        }
        return c;
    }

    /** Create a List of objects from the given ResultSet */
    public static List resultSet2Objects(ResultSet results)
        throws TorqueException
    {
		try
		{
			QueryDataSet qds = null;

			List rows = null;
			try
			{
				// qds is closed in the finally block even when reading the rows throws.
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
			// Runs after the data set is closed, on the records already read into rows.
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
     * Performs an INSERT on the DB for the given criteria.
     *
     * @param criteria A Criteria to insert.
     *
     * @return the ObjectKey of the inserted row.
     */
	public static ObjectKey doInsert(Criteria criteria) throws TorqueException
	{
        return doInsert(criteria, (Connection) null);
    }

    /**
     * Performs an INSERT on the DB for the given criteria, 
     * using the passed-in Connection.
     *
     * @param criteria A Criteria to insert.
     * @param con A Database connection to use when performing each
     * insert individually.
     *
     * @return the ObjectKey of the inserted row.
     */
    public static ObjectKey doInsert(Criteria criteria, Connection con)
            throws TorqueException
	{
        // A criteria still on the default database is moved to this peer's database. Any other
        // database name is left unchanged.
        if (criteria.getDbName() == Torque.getDefaultDB())
        {
            criteria.setDbName(DATABASE_NAME);
        }

		// use the default implementation in BasePeer
		if (con ==  null)
			return BasePeer.doInsert(criteria);
		else
			return BasePeer.doInsert(criteria, con);
	}

	/**
	 * This method adds the columns from the table in the database to 
	 * criteria object.  By overriding this method, one can change
	 * the way results are returned from the database.  For example,
	 * if some complex logic concerning retrieving LOB's must be
	 * used, one could add those columns here instead.  Or, if
	 * you need to lock rows, or use other optional SQL clauses,
	 * modify here to add them.
	 */
	public static void addSelectColumns(Criteria criteria) throws TorqueException
	{
		// The order must match populateObject: the first selected column is PROJECT_ID and the
		// next is ORF_ID.
		criteria.addSelectColumn(PROJECT_ID);
		criteria.addSelectColumn(ORF_ID);
	}

	/**
	 * This is a convenience method to make it easier to create a 
	 * single instance of this type.  This calls down to populateObject().
	 */
	public static ProjectOrf row2Object(Record row, int offset, 
			Class cls) throws TorqueException
	{
		try 
		{
			// cls needs an accessible no-argument constructor. Instantiation failures are wrapped
			// in TorqueException.
			ProjectOrf obj = (ProjectOrf)cls.newInstance();
			populateObject(row, offset, obj);
			// Cleared after populateObject, so a freshly loaded row counts as unmodified and not
			// new.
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
	 * Fills the given object with the column values of the record,
	 * starting at the given offset.
	 */
	public static void populateObject(Record row, int offset, ProjectOrf obj) 
			throws TorqueException
	{
		try
		{
			// offset is the Village position of this table's first column. With offset 1,
			// positions 1 and 2 are read.
			obj.setProjectId(row.getValue(offset + 0).asInt());
			obj.setOrfId(row.getValue(offset + 1).asInt());
		}
		catch (DataSetException e)
		{
			throw new TorqueException(e);
		}
	}

    /**
     * Selects a collection of ProjectOrf objects based on the 
     * specified query, which may specify all records or just a subset.
     *
     * @param criteria The criteria used to select the records.
     * @return List the selected ProjectOrf objects.
     */
    public static List doSelect(Criteria criteria) 
        throws TorqueException
	{
        return populateObjects(doSelectVillageRecords(criteria));
	}

    /**
     * Selects a collection of ProjectOrf objects based on the 
     * specified query, which may specify all records or just a subset.
     *
     * @param criteria The criteria used to select the records.
     * @param con The DB connection to use.
     * @return List the selected ProjectOrf objects.
     */
    public static List doSelect(Criteria criteria, Connection con)
        throws TorqueException
    {
        return populateObjects(doSelectVillageRecords(criteria, con));
    }

    /**
     * Selects a collection of Village Records based on the
     * specified criteria.  This is the method that you should use 
     * in order to get a collection of Village records.  It will dictate 
     * what your real objects will look like.  You will then use the 
     * populateObjects method to construct your real objects. 
     *
     * @param criteria The criteria used to select the records.
     * @return List of selected Village records.
     */
    public static List doSelectVillageRecords(Criteria criteria)
        throws TorqueException
	{
        return doSelectVillageRecords(criteria, (Connection) null);
	}

    /**
     * Selects a collection of Village Records based on the
     * specified criteria.  This is the method that you should use 
     * in order to get a collection of Village records.  It will dictate 
     * what your real objects will look like.  You will then use the 
     * populateObjects method to construct your real objects. 
     *
     * @param criteria The criteria used to select the records.
     * @param con The DB connection to use.
     * @return List of selected Village records.
     */
    public static List doSelectVillageRecords(Criteria criteria, Connection con)
        throws TorqueException
	{
		// Ensure all columns in the table are selected
		if (criteria.getSelectColumns().size() == 0) 
		{
			// All columns are added only when the caller selected none. Caller-chosen columns are
			// kept, but populateObjects still reads positions 1 and 2.
			addSelectColumns(criteria);
		}

        if (criteria.getDbName() == Torque.getDefaultDB())
        {
            criteria.setDbName(DATABASE_NAME);
        }

		// use the default implementation in BasePeer
        if (con == null)
            return BasePeer.doSelect(criteria);
		else
		    return BasePeer.doSelect(criteria, con);
	}

	/**
	 * The following method (and the other like it) may seem strange 
	 * but they are needed because we need a simple way to get from 
	 * the database and produce objects.  If we must "adapt" to non 0
	 * database based primary keys, this is the only place where we need
	 * explicit knowledge of that fact.
	 * The same applies if the primary key is not a number but some
	 * other type of Object.
	 */
    public static List populateObjects(List records) 
        throws TorqueException
	{
        // records must not be null. An empty list gives an empty result.
        List results = new ArrayList(records.size());
		// populate the object(s)
        for (int i = 0; i < records.size(); i++)
        {
            Record row = (Record) records.get(i);
			// Offset 1 because this table's columns come first in each record.
			results.add(row2Object(row, 1, 
				getOMClass()));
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
     * Method for performing UPDATE operations.
     *
     * @param criteria A modified Criteria defining the query.  The
     *                 primary keys are included in the Criteria and
     *                 used to select the rows that should be modified.
     */
	public static void doUpdate(Criteria criteria) throws TorqueException
	{        
        doUpdate(criteria, (Connection) null);               
	}

    /**
     * Method for performing UPDATE operations.
     *
     * @param criteria A modified Criteria defining the query.  The
     *                 primary keys are included in the Criteria and
     *                 used to select the rows that should be modified.
     * @param con A Connection.
     */
    public static void doUpdate(Criteria criteria, Connection con)
        throws TorqueException
	{        
        // The select criteria stays empty; no key columns are moved into it.
		Criteria selectCriteria = new Criteria(DATABASE_NAME, 
			2);

        if (criteria.getDbName() == Torque.getDefaultDB())
        {
            criteria.setDbName(DATABASE_NAME);
        }

        // use the default BasePeer implementation
		if (con == null)
            BasePeer.doUpdate(selectCriteria, criteria);
		else
		    BasePeer.doUpdate(selectCriteria, criteria, con);
	}

    /**
     * Method for deleting rows in the project_orf table.
     *
     * @param criteria A Criteria object used just for its Where clause,
     *                 used to select the appropriate rows to delete.
     */
    public static void doDelete(Criteria criteria) throws TorqueException
	{
        doDelete(criteria, (Connection) null);
    }

    /**
     * Method for deleting rows in the project_orf table.
     *
     * @param criteria A Criteria object used just for its Where clause,
     *                 used to select the appropriate rows to delete.
     * @param con A Connection.
     */
    public static void doDelete(Criteria criteria, Connection con)
        throws TorqueException
    {
        if (criteria.getDbName() == Torque.getDefaultDB())
        {
            criteria.setDbName(DATABASE_NAME);
        }

        // use the default implementation in BasePeer 
		if (con == null)
			BasePeer.doDelete(criteria);
		else
			BasePeer.doDelete(criteria, con);
    }

    /**
     * Method to do selects.
     *
     * @param obj the ProjectOrf to build a select query from.
     * @return a List of ProjectOrf objects.
     */
	public static List doSelect(ProjectOrf obj) throws TorqueException
	{
		return doSelect(buildCriteria(obj));
	}
	
    /**
     * Method to do inserts.
     *
     * @param obj the ProjectOrf to put in the database
     */
	public static void doInsert(ProjectOrf obj) throws TorqueException
	{
		doInsert(buildCriteria(obj));
		// The flags are reset only if the insert did not throw.
		obj.setNew(false);
		obj.setModified(false);
	}
	
    /**
     * Method to do updates.
     *
     * @param obj the ProjectOrf to update in the database
     */
	public static void doUpdate(ProjectOrf obj) throws TorqueException
	{
		doUpdate(buildCriteria(obj));
		// The new flag is left as it is. Only the modified flag is cleared.
		obj.setModified(false);
	}
	
    /**
     * Method to do deletes.
     *
     * @param obj the ProjectOrf to delete in the database
     */
	public static void doDelete(ProjectOrf obj) throws TorqueException
	{
		doDelete(buildCriteria(obj));
	}
	
    /**
     * Method to do inserts.
     *
     * @param obj The ProjectOrf to put in the database. 
     * @param con the connection to the database
     */
	public static void doInsert(ProjectOrf obj, Connection con)
        throws TorqueException
	{
		doInsert(buildCriteria(obj), con);
		obj.setNew(false);
		obj.setModified(false);
	}
	
    /**
     * Method to do updates.
     *
     * @param obj The ProjectOrf to put in the database. 
     * @param con the connection to the database
     */
	public static void doUpdate(ProjectOrf obj, Connection con)
        throws TorqueException
	{
		doUpdate(buildCriteria(obj), con);
		obj.setModified(false);
	}
	
    /**
     * Method to do deletes.
     *
     * @param obj The ProjectOrf to put in the database. 
     * @param con the connection to the database
     */
	public static void doDelete(ProjectOrf obj, Connection con)
        throws TorqueException
	{
		doDelete(buildCriteria(obj), con);
	}
	
    /**
     * Method to do deletes
     *
     * @param pk the primary key of the ProjectOrf to delete
     */
	public static void doDelete(ObjectKey pk)
        throws TorqueException
	{
        doDelete(pk, (Connection) null);
	}
	
    /**
     * Method to do deletes
     *
     * @param pk the primary key of the ProjectOrf to delete
     * @param con the connection to the database
     */
	public static void doDelete(ObjectKey pk, Connection con)
        throws TorqueException
	{
		doDelete(buildCriteria(pk), con);
	}
	
	/**
	 * Build a Criteria object from an ObjectKey
	 */
	public static Criteria buildCriteria(ObjectKey pk)
	{
		Criteria criteria = new Criteria();
		// The key value must be a SimpleKey array with PROJECT_ID first and ORF_ID second. Any
		// other value type throws ClassCastException, and fewer than two entries throws
		// ArrayIndexOutOfBoundsException.
		SimpleKey[] keys = (SimpleKey[]) pk.getValue();
		criteria.add(PROJECT_ID, keys[0]);
		criteria.add(ORF_ID, keys[1]);
		
		return criteria;
	}

	/**
	 * Returns a Criteria with all the key fields in a 
	 * ProjectOrf
	 */
	public static Criteria buildCriteria(ProjectOrf obj)
	{

		Criteria criteria = new Criteria(DATABASE_NAME);
 		criteria.add(PROJECT_ID, obj.getProjectId());
 		criteria.add(ORF_ID, obj.getOrfId());
 
		return criteria;
	}


    /**
     * Retrieves a number of ProjectOrf objects from a join with Project.
     */
	protected static List doSelectJoinProject(Criteria c)
			throws TorqueException 
	{
        if (c.getDbName() == Torque.getDefaultDB())
        {
            c.setDbName(DATABASE_NAME);
        }

		// These columns are appended even if c already selects columns. Any earlier columns would
		// shift every position read below, so c should arrive with no select columns.
		addSelectColumns(c);
		// Project columns start after this table's two columns at positions 1 and 2. Example: 2 +
		// 1 = 3.
		int offset = numColumns + 1;
		// add the columns of the joined tables
		BaseProjectPeer.addSelectColumns(c);

		// add the join
		c.addJoin(PROJECT_ID,
			BaseProjectPeer.PROJECT_ID);
		
        // execute the query
		
		List rows = BasePeer.doSelect(c);

		// first create the objects that do not need satellites
		List results = new ArrayList();
		for (int i = 0; i < rows.size(); i++) 
		{
			Record row = (Record)rows.get(i);
			Class omClass = getOMClass();
            ProjectOrf obj1 = row2Object(row, 1, 
					omClass);
			omClass = BaseProjectPeer.getOMClass();
            Project obj2 = BaseProjectPeer.row2Object(row,
                    offset, omClass);
			// Rows with the same Project key share the first Project built for that key. The
			// Project built from a later row is dropped. The scan is linear over results, so n
			// rows cost up to n²/2 key comparisons.
			boolean newObject = true;
			for (int j = 0; j < results.size(); j++)
			{
				ProjectOrf temp_obj1 = (ProjectOrf) results.get(j);
				Project temp_obj2 = temp_obj1.getProject();
				if (temp_obj2.getPrimaryKey().equals(obj2.getPrimaryKey()))
				{
					newObject = false;
					temp_obj2.addProjectOrf(obj1); 
					break;
				}
			}
			if (newObject)
			{
				// The list is initialised only for the first row of each Project, so later rows
				// add to it instead of resetting it.
				obj2.initProjectOrfs();
				obj2.addProjectOrf(obj1);
			}
			// Every row yields one ProjectOrf in results, including rows whose Project was already
			// seen.
			results.add(obj1); 
		}
		return results;
	}

    /**
     * Retrieves a number of ProjectOrf objects from a join with Orf.
     */
	protected static List doSelectJoinOrf(Criteria c)
			throws TorqueException 
	{
        if (c.getDbName() == Torque.getDefaultDB())
        {
            c.setDbName(DATABASE_NAME);
        }

		addSelectColumns(c);
		// Same layout as the Project join: Orf columns start at position 3.
		int offset = numColumns + 1;
		// add the columns of the joined tables
		BaseOrfPeer.addSelectColumns(c);

		// add the join
		c.addJoin(ORF_ID,
			BaseOrfPeer.ORF_ID);
		
        // execute the query
		
		List rows = BasePeer.doSelect(c);

		// first create the objects that do not need satellites
		List results = new ArrayList();
		for (int i = 0; i < rows.size(); i++) 
		{
			Record row = (Record)rows.get(i);
			Class omClass = getOMClass();
            ProjectOrf obj1 = row2Object(row, 1, 
					omClass);
			omClass = BaseOrfPeer.getOMClass();
            Orf obj2 = BaseOrfPeer.row2Object(row,
                    offset, omClass);
			// Rows with the same Orf key share the first Orf built for that key. Duplicates built
			// from later rows are dropped.
			boolean newObject = true;
			for (int j = 0; j < results.size(); j++)
			{
				ProjectOrf temp_obj1 = (ProjectOrf) results.get(j);
				Orf temp_obj2 = temp_obj1.getOrf();
				if (temp_obj2.getPrimaryKey().equals(obj2.getPrimaryKey()))
				{
					newObject = false;
					temp_obj2.addProjectOrf(obj1); 
					break;
				}
			}
			if (newObject)
			{
				obj2.initProjectOrfs();
				obj2.addProjectOrf(obj1);
			}
			results.add(obj1); 
		}
		return results;
	}

	protected static TableMap getTableMap()
		throws TorqueException 
	{
		// Requires the table map for DATABASE_NAME to be built; see the static block.
		return Torque.getDatabaseMap(DATABASE_NAME)
			.getTable(TABLE_NAME);
	}
}
