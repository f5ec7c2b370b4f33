package de.cysabex.pt.om;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.torque.TorqueException;
import org.apache.torque.om.BaseObject;
import org.apache.torque.om.NumberKey;
import org.apache.torque.om.ObjectKey;
import org.apache.torque.om.SimpleKey;
import org.apache.torque.util.Transaction;

/**
 * Base for Parameter rows. It holds the column values and caches the related ParameterDescription
 * and Project.
 */
public abstract class BaseParameter extends BaseObject
{
	/** The Peer class */
	private static final ParameterPeer peer =
		new ParameterPeer();


	/** The value for the parameterId field */
	private int parameter_id;
	/** The value for the projectId field */
	private int project_id;
	/** The value for the parameterKey field */
	private String parameter_key;
	/** The value for the parameterValue field */
	private String parameter_value;

	/** aParameterDescription */
	private ParameterDescription aParameterDescription;

	/** aProject */
	private Project aProject;

	/** Get the ParameterId */
	public int getParameterId()
	{
		return parameter_id;
	}

	/** Set the value of ParameterId */
	public void setParameterId(int v)
	{
		// The modified flag is set only on a real change, so save() skips objects whose values
		// were set back to the same thing.
		if (this.parameter_id != v)
		{
			this.parameter_id = v;
			setModified(true);
		}

	}

	/** Get the ProjectId */
	public int getProjectId()
	{
		return project_id;
	}

	/** Set the value of ProjectId */
	public void setProjectId(int v) throws TorqueException
	{
		if (this.project_id != v)
		{
			this.project_id = v;
			setModified(true);
		}

		// A cached Project whose id no longer matches is dropped, so getProject loads the right
		// one next time.
		if (aProject != null && aProject.getProjectId() != v)
		{
			aProject = null;
		}

	}

	/** Get the ParameterKey */
	public String getParameterKey()
	{
		return parameter_key;
	}

	/** Set the value of ParameterKey */
	public void setParameterKey(String v) throws TorqueException
	{
		if (!ObjectUtils.equals(this.parameter_key, v))
		{
			this.parameter_key = v;
			setModified(true);
		}

		// The same rule applies to the description: a cache with a different key is discarded.
		if (aParameterDescription != null && !ObjectUtils.equals(aParameterDescription.getParameterKey(), v))
		{
			aParameterDescription = null;
		}

	}

	/** Get the ParameterValue */
	public String getParameterValue()
	{
		return parameter_value;
	}

	/** Set the value of ParameterValue */
	public void setParameterValue(String v)
	{
		if (!ObjectUtils.equals(this.parameter_value, v))
		{
			this.parameter_value = v;
			setModified(true);
		}

	}

	public void setParameterDescription(ParameterDescription v) throws TorqueException
	{
		if (v == null)
		{
			// Passing null clears the key as well as the cached object.
			setParameterKey(null);
		}
		else
		{
			setParameterKey(v.getParameterKey());
		}
		aParameterDescription = v;
	}


	/**
	 * Get the associated ParameterDescription object
	 *
	 * @return the associated ParameterDescription object
	 * @throws TorqueException
	 */
	public ParameterDescription getParameterDescription()
		throws TorqueException
	{
		// A lookup happens only for a non-null key; a null key returns null.
		if (aParameterDescription == null && !ObjectUtils.equals(this.parameter_key, null))
		{
			aParameterDescription = BaseParameterDescriptionPeer
				.retrieveByPK(SimpleKey.keyFor(this.parameter_key));
		}
		return aParameterDescription;
	}

	/**
	 * Provides convenient way to set a relationship based on a
	 * ObjectKey, for example
	 * <code>bar.setFooKey(foo.getPrimaryKey())</code>
	 *
	 */
	public void setParameterDescriptionKey(ObjectKey key) throws TorqueException
	{

		setParameterKey(key.toString());
	}

	public void setProject(Project v) throws TorqueException
	{
		if (v == null)
		{
			// A null project stores id 0, which getProject treats as "no project".
			setProjectId(0);
		}
		else
		{
			setProjectId(v.getProjectId());
		}
		aProject = v;
	}


	/**
	 * Get the associated Project object
	 *
	 * @return the associated Project object
	 * @throws TorqueException
	 */
	public Project getProject()
		throws TorqueException
	{
		// Only positive ids are looked up. With id 0 the method returns null without a query.
		if (aProject == null && (this.project_id > 0))
		{
			aProject = BaseProjectPeer.retrieveByPK(SimpleKey.keyFor(this.project_id));
		}
		return aProject;
	}

	/**
	 * Provides convenient way to set a relationship based on a
	 * ObjectKey, for example
	 * <code>bar.setFooKey(foo.getPrimaryKey())</code>
	 *
	 */
	public void setProjectKey(ObjectKey key) throws TorqueException
	{
		// The key must be a NumberKey, or a ClassCastException is thrown.
		setProjectId(((NumberKey) key).intValue());
	}

	/**
	 * Method to return the list of fields
	 */
	private static List fieldNames = null;
	/**
	 * Set up the list which contains the names.
	 */
	public static synchronized List getFieldNames()
	{
		// Built once under the class lock and returned unmodifiable. The order matches
		// getByPosition.
		if (fieldNames == null)
		{
			fieldNames = new ArrayList();
	 		fieldNames.add("ParameterId");
	 		fieldNames.add("ProjectId");
	 		fieldNames.add("ParameterKey");
	 		fieldNames.add("ParameterValue");
			fieldNames = Collections.unmodifiableList(fieldNames);
		}
		return fieldNames;
	}
	public Object getByName(String name)
	{
		if (name.equals("ParameterId"))
		{
			return new Integer(getParameterId());
		}
		if (name.equals("ProjectId"))
		{
			return new Integer(getProjectId());
		}
		if (name.equals("ParameterKey"))
		{
			return getParameterKey();
		}
		if (name.equals("ParameterValue"))
		{
			return getParameterValue();
		}
		return null;
	}

	public Object getByPeerName(String name)
	{
		if (name.equals(BaseParameterPeer.PARAMETER_ID))
		{
			return new Integer(getParameterId());
		}
		if (name.equals(BaseParameterPeer.PROJECT_ID))
		{
			return new Integer(getProjectId());
		}
		if (name.equals(BaseParameterPeer.PARAMETER_KEY))
		{
			return getParameterKey();
		}
		if (name.equals(BaseParameterPeer.PARAMETER_VALUE))
		{
			return getParameterValue();
		}
		return null;
	}

	/**
	 * Positions 0 to 3 follow getFieldNames; any other position returns null.
	 */
	public Object getByPosition(int pos)
	{
		if (pos == 0)
		{
			return new Integer(getParameterId());
		}
		if (pos == 1)
		{
			return new Integer(getProjectId());
		}
		if (pos == 2)
		{
			return getParameterKey();
		}
		if (pos == 3)
		{
			return getParameterValue();
		}
		return null;
	}
	/**
	 * Stores the object in the database.
	 */
	public void save() throws Exception
	{

		save(BaseParameterPeer.getMapBuilder()
				.getDatabaseMap().getName());
	}

	/**
	 * Stores the object in the given database within its own
	 * transaction, which is rolled back on failure.
	 */
	public void save(String dbName)
		throws TorqueException
	{
		Connection con = null;
		try
		{
			con = Transaction.begin(dbName);
			save(con);
			Transaction.commit(con);
		}
		catch(TorqueException e)
		{
			// Only a TorqueException triggers the rollback before it is rethrown.
			Transaction.safeRollback(con);
			throw e;
		}
	}

	 /**
	  * Guards against re-entrant save() calls on the same object. It is reset in the finally
	  * block, so a failed save can be retried.
	  */
	 private boolean alreadyInSave = false;
	/**
	 * Stores the object in the database.  If the object is new,
	 * it inserts it; otherwise an update is performed.  This method
	 * is meant to be used as part of a transaction, otherwise use
	 * the save() method and the connection details will be handled
	 * internally
	 */
	public void save(Connection con) throws TorqueException
	{
		if (!alreadyInSave)
		{
			alreadyInSave = true;
			try
			{
			// If this object has been modified, then save it to the database.
			if (isModified())
			{
				if (isNew())
				{
					BaseParameterPeer.doInsert(((Parameter)this), con);
					setNew(false);
				}
				else
				{
					BaseParameterPeer.doUpdate(((Parameter)this), con);
				}
			}
			}
			finally
			{
				alreadyInSave = false;
			}
		}
	}


			/**
	 * Set the PrimaryKey using ObjectKey.
	 *
	 * @param key ObjectKey
	 */
	public void setPrimaryKey(ObjectKey key)
	{
		this.setParameterId(((NumberKey) key).intValue());
	}

	/**
	 * Set the PrimaryKey using a String.
	 *
	 * @param key
	 */
	public void setPrimaryKey(String key)
	{
		// A non-numeric string throws NumberFormatException.
		this.setParameterId(Integer.parseInt(key));
	}




	/**
	 * returns an ObjectKey that will uniquely identify this object.
	 * For primary keys that are not simple types (like an Integer), the
	 * object key must implement hashCode and equals in such a way that keys
	 * that refer to the same row compare equal.
	 */
	public ObjectKey getPrimaryKey()
	{
		return SimpleKey.keyFor(getParameterId());
	}



	/**
	 * Makes a copy of this object without a primary key.
	 * It is a shallow copy.
	 */
	public Parameter copy() throws TorqueException
	{
		return copyInto(new Parameter());
	}

	/**
	 * Fills the copy argument.
	 * It is a shallow copy.
	 *
	 * @param copyObj
	 */
 	protected Parameter copyInto(Parameter copyObj) throws TorqueException
	{
		copyObj.setParameterId(this.parameter_id);
		copyObj.setProjectId(this.project_id);
		copyObj.setParameterKey(this.parameter_key);
		copyObj.setParameterValue(this.parameter_value);

		// The id is copied first and then reset to 0, so the copy never carries the original
		// primary key.
		copyObj.setParameterId(0);
		return copyObj;
	}

	/**
	 * returns a peer instance associated with this om.
	 */
	public ParameterPeer getPeer()
	{
		return peer;
	}

}
