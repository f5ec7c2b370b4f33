/*
 * Maps rows of the pt database's project_pcr_product link table, whose two integer columns pair a
 * project with a PCR product, to ProjectPcrProduct objects and back. Selects flow from doSelect
 * through doSelectVillageRecords, which fills in default columns and the database name, into
 * BasePeer; the returned Village records then pass through populateObjects and row2Object, which
 * read columns by position. Insert, update and delete either take a Criteria directly or build one
 * from an object or a two-part key via buildCriteria. The two join selects read a link object plus
 * a Project or PcrProduct from each row and group the link objects under parent objects that share
 * a primary key.
 */
package de.cysabex.pt.om;

import com.workingdogs.village.QueryDataSet;

import java.sql.Connection;
import java.sql.ResultSet;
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

public abstract class BaseProjectPcrProductPeer extends BasePeer 
{

    public static final String DATABASE_NAME = "pt";

    public static final String TABLE_NAME = "project_pcr_product";

    /**
     * Fully qualified column names, assigned in the static block below before the map builder is
     * touched, so they hold values by the time any peer method runs.
     */
    public static final String PROJECT_ID;

    public static final String PCR_PRODUCT_ID;

    static 
    {
        PROJECT_ID = "project_pcr_product.PROJECT_ID";
        PCR_PRODUCT_ID = "project_pcr_product.PCR_PRODUCT_ID";
        // If Torque is already initialized the map builder is built now; otherwise only its class
        // name is registered so Torque can build it during its own start-up. A failure here is
        // logged and not rethrown, so loading this class still succeeds.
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
            Torque.registerMapBuilder("de.cysabex.pt.om.map.ProjectPcrProductMapBuilder");
        }
    }

    /**
     * Number of columns this table contributes to a record; the join selects use it to find where
     * the joined table's columns begin (numColumns + 1 = 3).
     */
    public static final int numColumns = 2;

    protected static final String CLASSNAME_DEFAULT =
        "de.cysabex.pt.om.ProjectPcrProduct";

    /**
     * Class that getOMClass hands to row2Object for creating instances; resolved once when this
     * class loads.
     */
    protected static final Class CLASS_DEFAULT = initClass(CLASSNAME_DEFAULT);


    public static MapBuilder getMapBuilder()
        throws TorqueException
    {
        return BasePeer.getMapBuilder("de.cysabex.pt.om.map.ProjectPcrProductMapBuilder");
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
                // getSelectResults collects the records into a list here, before the finally
                // closes the data set, so populateObjects below works only on records already
                // fetched.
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
            // Both SQL and Village failures reach callers as TorqueException.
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
        // A criteria still carrying Torque's default database name is pointed at pt; one already
        // naming another database is left unchanged.
        if (criteria.getDbName() == Torque.getDefaultDB()) 
        {
            criteria.setDbName(DATABASE_NAME);
        }
        // A null connection lets BasePeer run without a caller-supplied connection; a given
        // connection is used as is, for example inside a caller's transaction.
        return (con==null) ? BasePeer.doInsert(criteria) : BasePeer.doInsert(criteria, con);
    }

    /**
     * Adds both key columns in table order; populateObject reads them by the same positions, so
     * the two methods must stay in step.
     */
    public static void addSelectColumns(Criteria criteria)
        throws TorqueException 
    {

        criteria.addSelectColumn(PROJECT_ID);
        criteria.addSelectColumn(PCR_PRODUCT_ID);
    }

    /**
     * Creates an instance of cls, fills it from row starting at column offset, and marks it
     * unmodified and not new, since it mirrors a stored row. Instantiation failures become
     * TorqueException.
     */
    public static ProjectPcrProduct row2Object(
            com.workingdogs.village.Record row,
            int offset,
            Class cls)
        throws TorqueException 
    {
        try 
        {
            ProjectPcrProduct obj = (ProjectPcrProduct) cls.newInstance();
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
            ProjectPcrProduct obj)
        throws TorqueException 
    {
        try 
        {
        	// Village record columns are 1-based: with offset 1, PROJECT_ID is read from column 1
        	// and PCR_PRODUCT_ID from column 2.
        	int projectId = row.getValue(offset + 0).asInt();
            obj.setProjectId(projectId);

        	int pcrProductId = row.getValue(offset + 1).asInt();
            obj.setPcrProductId(pcrProductId);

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
        // Only an empty select list is filled with this table's two columns; a caller-chosen list
        // is kept as is.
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
            // Offset 1 because each record here holds this table's columns starting at the first
            // position.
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
        Criteria selectCriteria = new Criteria(DATABASE_NAME, 2);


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

    public static List doSelect(ProjectPcrProduct obj)
        throws TorqueException
    {
        return doSelect(buildCriteria(obj));
    }

    public static void doInsert(ProjectPcrProduct obj)
        throws TorqueException 
    {
        // The returned key is not kept: both key columns come from the object itself, so it
        // already holds its identity. The flags are cleared only after the insert returns, because
        // an exception skips them.
        doInsert(buildCriteria(obj));
		obj.setNew(false);
		obj.setModified(false);
    }

    public static void doUpdate(ProjectPcrProduct obj)
        throws TorqueException 
    {
        doUpdate(buildCriteria(obj));
		// Marked unmodified only after the update returns without an exception.
		obj.setModified(false);
    }

    public static void doDelete(ProjectPcrProduct obj)
        throws TorqueException 
    {
        // buildCriteria matches on both key columns and nothing else, so the rows deleted are
        // those with this exact project and PCR product pair.
        doDelete(buildCriteria(obj));
    }

    public static void doInsert(ProjectPcrProduct obj, Connection con)
        throws TorqueException 
    {
        doInsert(buildCriteria(obj), con);
        obj.setNew(false);
    	obj.setModified(false);
    }

    public static void doUpdate(ProjectPcrProduct obj, Connection con)
        throws TorqueException 
    {
        doUpdate(buildCriteria(obj), con);
        obj.setModified(false);
    }

    public static void doDelete(ProjectPcrProduct obj, Connection con)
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

    /**
     * Expects a composite key whose value is a SimpleKey array ordered project id first, PCR
     * product id second; any other key value fails the cast. No database name is given here, so
     * doDelete redirects the default name to pt.
     */
    public static Criteria buildCriteria(ObjectKey pk) 
    {
        Criteria criteria = new Criteria();
        SimpleKey[] keys = (SimpleKey[]) pk.getValue();
        criteria.add(PROJECT_ID, keys[0]);
        criteria.add(PCR_PRODUCT_ID, keys[1]);

        return criteria;
    }

    public static Criteria buildCriteria(ProjectPcrProduct obj) 
    {
        // Both key columns are always included, since together they identify the row and the table
        // has no other columns.
        Criteria criteria = new Criteria(DATABASE_NAME);
        criteria.add(PROJECT_ID, obj.getProjectId());
        criteria.add(PCR_PRODUCT_ID, obj.getPcrProductId());
        return criteria;
    }
    /**
     * Selects link rows joined to project on PROJECT_ID and returns the link objects in row order.
     * Each record holds this table's 2 columns at positions 1 and 2 and the project's 5 columns at
     * positions 3 to 7. A Project is built for every row; if an earlier result already has a
     * Project with the same primary key, the new link object is added to that earlier Project
     * instead and the freshly built one is dropped.
     */
    protected static List doSelectJoinProject(Criteria c)
        throws TorqueException
    {
        // Set up a list for the results.
        List results = new ArrayList();
        // Set up the criteria.
        if (c.getDbName() == Torque.getDefaultDB()) 
        {
            c.setDbName(DATABASE_NAME);
        }
        addSelectColumns(c);
        // numColumns + 1 = 3 because addSelectColumns above placed this table's two columns first;
        // the project columns added next therefore start at position 3.
        int offset = numColumns + 1;
        BaseProjectPeer.addSelectColumns(c);

        // Adds the join condition linking the two tables by project id, alongside whatever
        // conditions the caller already set.
        c.addJoin(PROJECT_ID, BaseProjectPeer.PROJECT_ID);		
        // Execute the query.
        List rows = BasePeer.doSelect(c);
        for (int i = 0; i < rows.size(); i++)
        {
            // Get the complete row.
            com.workingdogs.village.Record row = (com.workingdogs.village.Record) rows.get(i);
            // Get the Object part of it.
            Class omClass = getOMClass();
            ProjectPcrProduct obj1 = row2Object(row, 1, omClass);
            // Get the "joined" part of it.
		    omClass = BaseProjectPeer.getOMClass();
            Project obj2 = BaseProjectPeer.row2Object(row, offset, omClass);
            boolean newObject = true;

            // Add all "one-to-many" relationships.
            for (int j = 0; j < results.size(); j++)
            {
                // Linear scan over earlier results, so grouping work grows with the square of the
                // row count; the first match wins and ends the scan.
                ProjectPcrProduct temp_obj1 = (ProjectPcrProduct) results.get(j);
                Project temp_obj2 = temp_obj1.getProject();
                if (temp_obj2.getPrimaryKey().equals(obj2.getPrimaryKey()))
                {
                    newObject = false;
                    temp_obj2.addProjectPcrProduct(obj1);
                    break;
                }
            }
            if (newObject)
            {
		        // First occurrence of this project: its link collection is initialized before
		        // adding, so it starts with only this row's link object.
		        obj2.initProjectPcrProducts();
            	obj2.addProjectPcrProduct(obj1);
            }
            results.add(obj1);
        }
        return results;
    }

    /**
     * Same procedure as doSelectJoinProject, joined to the PCR product table on PCR_PRODUCT_ID;
     * its columns start at position 3, and link objects are grouped under PcrProduct objects that
     * share a primary key.
     */
    protected static List doSelectJoinPcrProduct(Criteria c)
        throws TorqueException
    {
        // Set up a list for the results.
        List results = new ArrayList();
        // Set up the criteria.
        if (c.getDbName() == Torque.getDefaultDB()) 
        {
            c.setDbName(DATABASE_NAME);
        }
        addSelectColumns(c);
        int offset = numColumns + 1;
        BasePcrProductPeer.addSelectColumns(c);

        c.addJoin(PCR_PRODUCT_ID, BasePcrProductPeer.PCR_PRODUCT_ID);		
        // Execute the query.
        List rows = BasePeer.doSelect(c);
        for (int i = 0; i < rows.size(); i++)
        {
            // Get the complete row.
            com.workingdogs.village.Record row = (com.workingdogs.village.Record) rows.get(i);
            // Get the Object part of it.
            Class omClass = getOMClass();
            ProjectPcrProduct obj1 = row2Object(row, 1, omClass);
            // Get the "joined" part of it.
		    omClass = BasePcrProductPeer.getOMClass();
            PcrProduct obj2 = BasePcrProductPeer.row2Object(row, offset, omClass);
            boolean newObject = true;

            // Add all "one-to-many" relationships.
            for (int j = 0; j < results.size(); j++)
            {
                ProjectPcrProduct temp_obj1 = (ProjectPcrProduct) results.get(j);
                PcrProduct temp_obj2 = temp_obj1.getPcrProduct();
                if (temp_obj2.getPrimaryKey().equals(obj2.getPrimaryKey()))
                {
                    newObject = false;
                    temp_obj2.addProjectPcrProduct(obj1);
                    break;
                }
            }
            if (newObject)
            {
		        obj2.initProjectPcrProducts();
            	obj2.addProjectPcrProduct(obj1);
            }
            results.add(obj1);
        }
        return results;
    }

    protected static TableMap getTableMap()
        throws TorqueException
    {
        // Looks up this table's metadata in the pt database map, which depends on the map builder
        // having been built.
        return Torque.getDatabaseMap(DATABASE_NAME).getTable(TABLE_NAME);
    }
}
