package de.cysabex.pt.om;

import com.workingdogs.village.DataSet;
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
import org.apache.torque.om.BaseObject;
import org.apache.torque.om.ObjectKey;
import org.apache.torque.om.SimpleKey;
import org.apache.torque.util.BasePeer;
import org.apache.torque.util.Criteria;

/**
 * Peer for the "orf" table in database "pt". All methods are static and convert between Criteria
 * or Village Record rows and Orf objects.
 */
public abstract class BaseOrfPeer extends BasePeer
{
	/** the default database name for this class */
	public static final String DATABASE_NAME = "pt";

	/** the table name for this class */
	public static final String TABLE_NAME = "orf";

	/** A class that can be returned by this peer. */
	protected static final String CLASSNAME_DEFAULT = "de.cysabex.pt.om.Orf";

	/** the column name for the ORF_ID field */
	public static final String ORF_ID;
	/** the column name for the NAME field */
	public static final String NAME;
	/** the column name for the USA field */
	public static final String USA;
	/** the column name for the SOURCE_USA field */
	public static final String SOURCE_USA;
	/** the column name for the LOCATION field */
	public static final String LOCATION;
	/** the column name for the LENGTH field */
	public static final String LENGTH;

	/** number of columns in the table */
	public static final int numColumns = 6;

	/**
	 * Column names are assigned before the map builder is touched. If Torque is already running,
	 * the builder is loaded now; otherwise it is only registered, for Torque to build at init.
	 */
	static
	{
		ORF_ID = "orf.ORF_ID";
		NAME = "orf.NAME";
		USA = "orf.USA";
		SOURCE_USA = "orf.SOURCE_USA";
		LOCATION = "orf.LOCATION";
		LENGTH = "orf.LENGTH";
		if (Torque.isInit())
		{
			try
			{
				getMapBuilder();
			}
			catch (Exception e)
			{
				// A failing map builder is logged and not rethrown, so the class still loads and
				// the failure shows up later at the first query.
				BasePeer.log.error("Could not initialize Peer", e);
			}
		}
		else
		{
			Torque.registerMapBuilder("de.cysabex.pt.om.map.OrfMapBuilder");
		}
	}
	/**
	 * This runs after the static block because Java initialises statics in textual order. If the
	 * class cannot be loaded, a non-Error failure leaves this field null.
	 */
	protected static final Class CLASS_DEFAULT = initClass("de.cysabex.pt.om.Orf");

	public static MapBuilder getMapBuilder()
		throws TorqueException
	{
		return BasePeer.getMapBuilder("de.cysabex.pt.om.map.OrfMapBuilder");
	}

	private static final Class initClass(String className)
	{
		Class c = null;

		try
		{
			c = Class.forName(className);
		}
		catch (Throwable t)
		{
			BasePeer.log.error("A FATAL ERROR has occurred which should not have " +
							 "happened under any circumstance.  Please notify the Torque " +
							 "developers <torque-dev@db.apache.org> and give as many " +
							 "details as possible (including the error stack trace).", t);
			// Error objects should always be propagated
			if (t instanceof Error)
			{
				// Errors are rethrown. Any other Throwable is only logged, and initClass then
				// returns null.
				throw (Error) t.fillInStackTrace();
			}
		}

		return c;
	}

	  /**
	   * Convert a ResultSet to a List of objects.
	   */
	  public static List resultSet2Objects(ResultSet results)
		  throws TorqueException
	  {
	    try
		{
	      QueryDataSet qds = null;
	      List rows = null;
	      // The data set is closed in the finally block even if reading fails. The rows are read
	      // into the list before closing, so populateObjects works on data already fetched.
	      try {
	        qds = new QueryDataSet(results);
	        rows = BasePeer.getSelectResults(qds);
	      }
	      finally {
	        if (qds != null) {
	          qds.close();
	        }
	      }
	      return populateObjects(rows);
		} catch (SQLException se) {
	      throw new TorqueException(se);
	    } catch (DataSetException de) {
	      throw new TorqueException(de);
	    }
	  }

	/**
	* Method for performing inserts.
	*
	* @param criteria The values to insert.
	* @throws TorqueException Any exceptions caught during processing will be
	 *		rethrown wrapped into a TorqueException.
	 */
	public static ObjectKey doInsert(Criteria criteria)
		throws TorqueException
	{
		return doInsert(criteria, (Connection) null);
	}


	/**
	* Method for performing inserts.
	*
	* @param criteria The values to insert.
	* @param con we are using
	* @throws TorqueException Any exceptions caught during processing will be
	 *		rethrown wrapped into a TorqueException.
	 */
	public static ObjectKey doInsert(Criteria criteria, Connection con)
		throws TorqueException
	{
		// This compares references, not equals(). Only a Criteria that still holds the default
		// database name object is redirected to "pt". Any other name is kept.
		if (criteria.getDbName() == Torque.getDefaultDB())
		{
			criteria.setDbName(DATABASE_NAME);
		}

		// With a null connection, BasePeer opens and releases its own connection.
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
	* Adds the select columns for this OM
	*
	* @param criteria the criteria to which the select columns should be added
	* @throws TorqueException if the ClassMap for the Peer cannot be loaded
	 */
	public static void addSelectColumns(Criteria criteria)
		throws TorqueException
	{
		// The order here must match the offsets in populateObject: ORF_ID first, LENGTH sixth.
		criteria.addSelectColumn(ORF_ID);
		criteria.addSelectColumn(NAME);
		criteria.addSelectColumn(USA);
		criteria.addSelectColumn(SOURCE_USA);
		criteria.addSelectColumn(LOCATION);
		criteria.addSelectColumn(LENGTH);
	}


	  /**
	   * create an object from a row (Record), this method (unlike populateObject) is not asking for the first element of the row
	   * because the row comes normally from a SELECT statement and may contain return values from SQL functions
	   */
	  public static Orf row2Object(Record row,
	          int offset,
	          Class cls)
	          throws TorqueException
	  {
	    try {
	      // cls must be Orf or a subclass with an accessible no-arg constructor. Otherwise
	      // instantiation or the cast fails.
	      Orf obj = (Orf) cls.newInstance();
	      populateObject(row, offset, obj);
	      // The setters in populateObject mark the object modified. Clearing both flags makes a
	      // freshly loaded row count as stored and unchanged, so save() will not write it back.
	      obj.setModified(false);
	      obj.setNew(false);
	      return obj;
	    } catch (InstantiationException e) {
	      throw new TorqueException(e);
	    } catch (IllegalAccessException e) {
	      throw new TorqueException(e);
	    }
	  }

	  /**
	   * Populates an object from a row (Record)
	   */
	  public static void populateObject(Record row, int offset, Orf obj) throws TorqueException
	  {
	    try {
	      // The offsets mirror addSelectColumns. With offset 1, ORF_ID is read from column 1 and
	      // LENGTH from column 6.
	      obj.setOrfId(row.getValue(offset + 0).asInt());
	      obj.setName(row.getValue(offset + 1).asString());
	      obj.setUsa(row.getValue(offset + 2).asString());
	      obj.setSourceUsa(row.getValue(offset + 3).asString());
	      obj.setLocation(row.getValue(offset + 4).asString());
	      obj.setLength(row.getValue(offset + 5).asInt());
	    } catch (DataSetException e) {
	      throw new TorqueException(e);
	    }
	  }

	/**
	* Method to do selects.
	*
	* @param criteria object used to create the SELECT statement.
	* @return List of selected Objects
	* @throws TorqueException Any exceptions caught during processing will be
	 *		rethrown wrapped into a TorqueException.
	 */
	public static List doSelect(Criteria criteria)
		throws TorqueException
	{
		return populateObjects(doSelectVillageRecords(criteria));
	}

	/**
	* Method to do selects within a transaction.
	*
	* @param criteria object used to create the SELECT statement.
	* @param con the connection to use
	* @return List of selected Objects
	* @throws TorqueException Any exceptions caught during processing will be
	 *		rethrown wrapped into a TorqueException.
	 */
	public static List doSelect(Criteria criteria, Connection con)
		throws TorqueException
	{
		return populateObjects(doSelectVillageRecords(criteria, con));
	}

	/**
	* The returned List contains Record objects.  This
	* way the Peer remains independent of the
	* underlying database method.
	*/
	public static List doSelectVillageRecords(Criteria criteria) throws TorqueException
	{
		return doSelectVillageRecords(criteria, (Connection) null);
	}

	/**
	* The returned List contains Record objects.  This
	* way the Peer remains independent of the
	* underlying database method.
	* This method takes a connection to use, valid values are:
	* <OL>
	* <LI>A connection</LI>.
	* <LI>A null value. This method will then get a connection from the
	* default connection pool (using Torque.getConnection()), do the selection and
	* release the connection.</LI>
	*/
	public static List doSelectVillageRecords(Criteria criteria, Connection con)
		throws TorqueException
	{
		// The six columns are added only when the caller chose none. populateObjects expects
		// exactly these columns in this order.
		if (criteria.getSelectColumns().size() == 0)
		{
			addSelectColumns(criteria);
		}

		// BasePeer returns a List of Record (village) objects.
		if (criteria.getDbName() == Torque.getDefaultDB())
		{
			criteria.setDbName(DATABASE_NAME);
		}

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
	* The following methods are used by the OM
	*/
	public static List populateObjects(List records)	throws TorqueException
	{
		// Rows are read from offset 1 because Village record columns are 1-based. An empty record
		// list gives an empty result.
		List results = new ArrayList(records.size());
		// populate the object(s)
		for (int i = 0; i < records.size(); i++)
		{
			Record row = (Record) records.get(i);
			results.add(row2Object(row, 1, getOMClass()));
		}
		return results;
	}

	/**
	* The class that the Peer will make instances of.
	* If the BO is abstract then you must implement this method in the BO.
	*/
	public static Class getOMClass()
		throws TorqueException
	{
		return CLASS_DEFAULT;
	}


	/**
	* Method to do an update.
	*
	* @param updateValues A Criteria object containing values used to update the database.
	* @throws TorqueException Any exceptions caught during processing will be
	 *		rethrown wrapped into a TorqueException.
	 */
	public static void doUpdate(Criteria updateValues)
		throws TorqueException
	{
		doUpdate(updateValues, (Connection) null);
	}

	/**
	* Method to do an update.
	*
	* @param updateValues A Criteria object containing values used to update the database.
	* @param con the connection to use
	* @throws TorqueException Any exceptions caught during processing will be
	 *		rethrown wrapped into a TorqueException.
	 */
	public static void doUpdate(Criteria updateValues, Connection con)
		throws TorqueException
	{
		// ORF_ID is removed from updateValues and used as the WHERE key, so it is not also written
		// as a SET value. This changes the caller's Criteria.
		Criteria selectCriteria = new Criteria(DATABASE_NAME, 2);
		selectCriteria.put(ORF_ID, updateValues.remove(ORF_ID));

		if (updateValues.getDbName() == Torque.getDefaultDB())
		{
			updateValues.setDbName(DATABASE_NAME);
		}

		if (con == null)
		{
			BasePeer.doUpdate(selectCriteria, updateValues);
		}
		else
		{
			BasePeer.doUpdate(selectCriteria, updateValues, con);
		}
	}

	/**
	 * Method for performing a delete.
	 *
	 * @param criteria Object containing data that is used to delete (sic:the row or rows in the table)
	 * @throws TorqueException Any exceptions caught during processing will be
	 *		rethrown wrapped into a TorqueException.
	 */
	public static void doDelete(Criteria criteria)
		throws TorqueException
	{
		doDelete(criteria, (Connection) null);
	}

	/**
	 * Method for performing a delete.
	 *
	 * @param criteria Object containing data that is used to delete (sic:the row or rows in the table)
	 * @param con the connection to use
	 * @throws TorqueException Any exceptions caught during processing will be
	 *		rethrown wrapped into a TorqueException.
	 */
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


	public static List doSelect(Orf obj)
		throws TorqueException
	{
		return doSelect(buildCriteria(obj));
	}

	public static void doInsert(Orf obj)
		throws TorqueException
	{
		// The key returned by the insert is stored on the object before the flags are cleared, so
		// it can be updated or deleted afterwards.
		obj.setPrimaryKey(doInsert(buildCriteria(obj)));
		obj.setNew(false);
		obj.setModified(false);
	}

	public static void doUpdate(Orf obj)
		throws TorqueException
	{
		doUpdate(buildCriteria(obj));
		// An update leaves isNew untouched; only the modified flag is cleared.
		obj.setModified(false);
	}

	public static void doDelete(Orf obj)
		throws TorqueException
	{
		doDelete(buildCriteria(obj));
	}

	public static void doInsert(Orf obj, Connection con)
		throws TorqueException
	{
		obj.setPrimaryKey(doInsert(buildCriteria(obj), con));
		obj.setNew(false);
		obj.setModified(false);
	}

	public static void doUpdate(Orf obj, Connection con)
		throws TorqueException
	{
		doUpdate(buildCriteria(obj), con);
		obj.setModified(false);
	}

	public static void doDelete(Orf obj, Connection con)
		throws TorqueException
	{
		doDelete(buildCriteria(obj), con);
	}

	public static void doDelete(ObjectKey pk) throws TorqueException
	{
		doDelete(pk, (Connection) null);
	}

	public static void doDelete(ObjectKey pk, Connection con) throws TorqueException
	{
		doDelete(buildCriteria(pk), con);
	}

	public static Criteria buildCriteria( ObjectKey pk )
	{
		// This Criteria keeps the default database name. The reference check in doSelect and
		// doDelete redirects it to "pt".
		Criteria criteria = new Criteria();
		criteria.add(ORF_ID, pk);
		return criteria;
	}

	public static Criteria buildCriteria( Orf obj )
	{
		Criteria criteria = new Criteria(DATABASE_NAME);

	// ORF_ID is added only for stored objects, so an insert leaves the key for the database to
	// assign. doUpdate relies on this entry to find its WHERE key.
	if (!obj.isNew()){
			criteria.add(ORF_ID, obj.getOrfId());
	}
			criteria.add(NAME, obj.getName());
			criteria.add(USA, obj.getUsa());
			criteria.add(SOURCE_USA, obj.getSourceUsa());
			criteria.add(LOCATION, obj.getLocation());
			criteria.add(LENGTH, obj.getLength());

		return criteria;
	}

	public static Orf retrieveByPK(int pk)
		throws TorqueException
	{
		return retrieveByPK(SimpleKey.keyFor(pk));
	}

	public static Orf retrieveByPK(ObjectKey pk)
		throws TorqueException
	{
		Connection db = null;
		Orf retVal = null;
		try
		{
			// The connection is closed in the finally block even when the lookup throws.
			db = Torque.getConnection(DATABASE_NAME);
			retVal = retrieveByPK(pk, db);
		}
		finally
		{
			Torque.closeConnection(db);
		}
		return(retVal);
	}

	public static Orf retrieveByPK(ObjectKey pk, Connection con)
		throws TorqueException
	{
		Criteria criteria = buildCriteria(pk);
		List v = doSelect(criteria, con);
		// Zero rows and more than one row both raise the same TorqueException.
		if (v.size() != 1)
		{
			throw new TorqueException("Failed to select one and only one row.");
		}
		else
		{
			return(Orf)v.get(0);
		}
	}

	/**
	 * Retrieves the Orf objects for a List of primary keys (sic:did you know that primary keys can be more than Integer?).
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
		return (retVal);
	}

	/**
	 * Retrieves the Orf objects for a List of primary keys (sic:did you know that primary keys can be more than Integer?).
	 */
	public static List retrieveByPKs(List pks, Connection dbcon)
		throws TorqueException
	{
		List objs = null;
		// A null or empty key list returns an empty list without querying, so no empty IN clause
		// is ever built.
		if (pks == null || pks.size() == 0)
		{
			objs = new LinkedList();
		}
		else
		{
			Criteria criteria = new Criteria();
			criteria.addIn(ORF_ID, pks);
			objs = doSelect(criteria, dbcon);
		}
		return objs;
	}

	protected static TableMap getTableMap() throws TorqueException{return Torque.getDatabaseMap(BaseOrfPeer.DATABASE_NAME).getTable(BaseOrfPeer.TABLE_NAME);
	}
}
