package de.cysabex.pt.om;

import com.workingdogs.village.DataSetException;
import com.workingdogs.village.Record;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import org.apache.torque.Torque;
import org.apache.torque.TorqueException;
import org.apache.torque.map.MapBuilder;
import org.apache.torque.om.ObjectKey;
import org.apache.torque.om.SimpleKey;
import org.apache.torque.util.BasePeer;
import org.apache.torque.util.Criteria;

/** 
 * You should not use this class directly.  It should not extended by any other
 * classes, use the ParameterPeer class instead.
 */
public abstract class BaseParameterPeer
    extends BasePeer
{
        
    /** the default database name for this class */
    public static final String DATABASE_NAME = "pt";

    /** the table name for this class */
    public static final String TABLE_NAME = "parameter";

    /** A class that can be returned by this peer. */
    protected static final String CLASSNAME_DEFAULT =
        "de.cysabex.pt.om.Parameter";

    /** A class that can be returned by this peer. */
    protected static final Class CLASS_DEFAULT;

    /** the column name for the PARAMETER_ID field */
    public static final String PARAMETER_ID;
    /** the column name for the PROJECT_ID field */
    public static final String PROJECT_ID;
    /** the column name for the PARAMETER_KEY field */
    public static final String PARAMETER_KEY;
    /** the column name for the PARAMETER_VALUE field */
    public static final String PARAMETER_VALUE;

    /** number of columns for this peer */
    public static final int numColumns = 4;

    /** 
     * Boilerplate to make sure a DatabaseMap is loaded for this peer. 
     * If the map is loaded, the initialization is a no-op.
     */
    static {
        PARAMETER_ID = "parameter.PARAMETER_ID";
        PROJECT_ID = "parameter.PROJECT_ID";
        PARAMETER_KEY = "parameter.PARAMETER_KEY";
        PARAMETER_VALUE = "parameter.PARAMETER_VALUE";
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
            Torque.registerMapBuilder("de.cysabex.pt.om.map.ParameterMapBuilder");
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
        return BasePeer.getMapBuilder(
            "de.cysabex.pt.om.map.ParameterMapBuilder");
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
            if (t instanceof Error)
            {
                throw (Error) t.fillInStackTrace();
            }
        }
        return c;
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
            criteria.setDbName(DATABASE_NAME);
        }
        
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
        criteria.addSelectColumn(PARAMETER_ID);
        criteria.addSelectColumn(PROJECT_ID);
        criteria.addSelectColumn(PARAMETER_KEY);
        criteria.addSelectColumn(PARAMETER_VALUE);
    }
        
    /**
     * create an object from a row of data returned by Record.
     * It is used by the select methods.
     *
     * @param row a database row.
     * @param offset the offset when reading from multiple tables.
     * @param cls the class of the object to create.
     * @return newly created Parameter
     */
    public static Parameter row2Object(
        Record row, 
        int offset, 
        Class cls) 
        throws TorqueException
    {
        try
        {
            Parameter obj = (Parameter) cls.newInstance();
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

    /**
     * populate an object from a row of data returned by Record.
     * It is used by the select methods.
     *
     * @param row a database row.
     * @param offset the offset when reading from multiple tables.
     * @param obj the object to populate.
     */
    public static void populateObject(
        Record row, 
        int offset, 
        Parameter obj) 
        throws TorqueException
    {
        try
        {
            obj.setParameterId(row.getValue(offset + 0).asInt());
            obj.setProjectId(row.getValue(offset + 1).asInt());
            obj.setParameterKey(row.getValue(offset + 2).asString());
            obj.setParameterValue(row.getValue(offset + 3).asString());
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
        return doSelect(criteria, (Connection)null);
    }

    /**
     * Method to do selects
     *
     * @param criteria The Criteria object used to build the SELECT statement
     * @param con the Connection to use, or null for a new one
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
     * @param con the Connection to use
     * @return List containing the selected records
     * @throws TorqueException
     */
    public static List doSelectVillageRecords(Criteria criteria, Connection con)
        throws TorqueException
    {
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
     * @param con the Connection to use
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static void doUpdate(Criteria criteria, Connection con) 
        throws TorqueException
    {
        Criteria selectCriteria = new Criteria(DATABASE_NAME, 2);
        selectCriteria.put(PARAMETER_ID, criteria.remove(PARAMETER_ID));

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
     * @param obj Parameter
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static void doDelete(Parameter obj)
        throws  TorqueException
    {
        Criteria criteria = buildCriteria(obj);
        // Set the correct dbName
        if (criteria.getDbName() == Torque.getDefaultDB())
        {
            criteria.setDbName(DATABASE_NAME);
        }
        BasePeer.doDelete(criteria);
    }
        
    public static void doInsert(Parameter obj, Connection con)
        throws  TorqueException
    {
        obj.setPrimaryKey(doInsert(buildCriteria(obj), con));
        obj.setNew(false);
        obj.setModified(false);
    }
        
    public static void doUpdate(Parameter obj, Connection con)
        throws  TorqueException
    {
        doUpdate(buildCriteria(obj), con);
        obj.setModified(false);
    }

    /**
     * Method to create a criteria holding the column values of the given
     * object; the primary key is only included if the object is not new.
     *
     * @param obj the Parameter to take the values from.
     * @return A Criteria with the object's column/value pairs populated.
     */
    public static Criteria buildCriteria(Parameter obj)
    {
        Criteria criteria = new Criteria(DATABASE_NAME);
        if (!obj.isNew())
        {
            criteria.add(PARAMETER_ID, obj.getParameterId());
        }
        criteria.add(PROJECT_ID, obj.getProjectId());
        criteria.add(PARAMETER_KEY, obj.getParameterKey());
        criteria.add(PARAMETER_VALUE, obj.getParameterValue());
        return criteria;
    }
        
    /**
     * get a Parameter retrieved from the database by a primary key.
     * If the db query does not result in exactly one record, then an
     * exception is thrown. 
     *
     * @param pk an int value.
     * @exception TorqueException
     *    if the db query does not result in exactly one record.
     */
    public static Parameter retrieveByPK(int pk)
       throws TorqueException
    {
        Criteria criteria = new Criteria();
        criteria.add(PARAMETER_ID, SimpleKey.keyFor(pk));
        List results = doSelect(criteria);
        if (results.size() != 1)
        {
            throw new TorqueException("Failed to select one and only one row.");
        }
        return (Parameter) results.get(0);
    }

    /**
     * Selects a collection of Parameter objects pre-filled with their
     * ParameterDescription objects.
     * @param c The criteria specifying which records should
     *                 populate the list.
     * @return List of selected Parameter objects.
     *
     * @throws TorqueException Any exceptions caught during processing will be
     *      rethrown wrapped into a TorqueException.
     */
    protected static List doSelectJoinParameterDescription(Criteria c)
            throws TorqueException
    {
        // Set the correct dbName if it has not been overridden
        if (c.getDbName() == Torque.getDefaultDB())
        {
            c.setDbName(DATABASE_NAME);
        }

        addSelectColumns(c);
        int offset = numColumns + 1;
        BaseParameterDescriptionPeer.addSelectColumns(c);

        c.addJoin(PARAMETER_KEY, BaseParameterDescriptionPeer.PARAMETER_KEY);

        List rows = BasePeer.doSelect(c);
        List results = new ArrayList();

        for (int i = 0; i < rows.size(); i++)
        {
            Record row = (Record) rows.get(i);

            // Populate the object(s).
            Class omClass = getOMClass();
            Parameter obj1 = row2Object(row, 1, omClass);
            omClass = BaseParameterDescriptionPeer.getOMClass();
            ParameterDescription obj2 = BaseParameterDescriptionPeer
                .row2Object(row, offset, omClass);
            boolean newObject = true;
            // Check if the ParameterDescription is already in the List.
            for (int j = 0; j < results.size(); j++)
            {
                Parameter temp_obj1 = (Parameter) results.get(j);
                ParameterDescription temp_obj2 = temp_obj1.getParameterDescription();
                if (temp_obj2.getPrimaryKey().equals(obj2.getPrimaryKey()))
                {
                    newObject = false;
                    // If the object is already in the List then don't fill its children.
                    temp_obj2.addParameter(obj1); // Attach us to them
                    break;
                }
            }
            if (newObject)
            {
                // Setup the associations if the object is new.
                obj2.initParameters();
                obj2.addParameter(obj1);
            }
            results.add(obj1);
        }
        return results;
    }
    /**
     * Selects a collection of Parameter objects pre-filled with their
     * Project objects.
     * @param c The criteria specifying which records should
     *                 populate the list.
     * @return List of selected Parameter objects.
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

        addSelectColumns(c);
        int offset = numColumns + 1;
        BaseProjectPeer.addSelectColumns(c);

        c.addJoin(PROJECT_ID, BaseProjectPeer.PROJECT_ID);

        List rows = BasePeer.doSelect(c);
        List results = new ArrayList();

        for (int i = 0; i < rows.size(); i++)
        {
            Record row = (Record) rows.get(i);

            // Populate the object(s).
            Class omClass = getOMClass();
            Parameter obj1 = row2Object(row, 1, omClass);
            omClass = BaseProjectPeer.getOMClass();
            Project obj2 = BaseProjectPeer
                .row2Object(row, offset, omClass);
            boolean newObject = true;
            // Check if the Project is already in the List.
            for (int j = 0; j < results.size(); j++)
            {
                Parameter temp_obj1 = (Parameter) results.get(j);
                Project temp_obj2 = temp_obj1.getProject();
                if (temp_obj2.getPrimaryKey().equals(obj2.getPrimaryKey()))
                {
                    newObject = false;
                    // If the object is already in the List then don't fill its children.
                    temp_obj2.addParameter(obj1); // Attach us to them
                    break;
                }
            }
            if (newObject)
            {
                // Setup the associations if the object is new.
                obj2.initParameters();
                obj2.addParameter(obj1);
            }
            results.add(obj1);
        }
        return results;
    }
}
