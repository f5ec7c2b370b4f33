package de.cysabex.pt.om;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.torque.TorqueException;
import org.apache.torque.om.BaseObject;
import org.apache.torque.om.ObjectKey;
import org.apache.torque.om.SimpleKey;
import org.apache.torque.util.Criteria;
import org.apache.torque.util.Transaction;

/**
 * Base class that represents a row from the 'parameter_description' table.
 */
public abstract class BaseParameterDescription extends BaseObject
{
    /** The Peer class */
    private static final ParameterDescriptionPeer peer =
        new ParameterDescriptionPeer();


    /** The value for the parameter_key field */
    private String parameter_key;

    /**
     * Get the ParameterKey
     *
     * @return String
     */
    public String getParameterKey()
    {
        return parameter_key;
    }

    /**
     * Set the value of ParameterKey
     *
     * @param v new value
     */
    public void setParameterKey(String v) throws TorqueException
    {

        // Only a real change marks the row modified, so setting the same value, null to null
        // included, causes no UPDATE on the next save.
        if (!ObjectUtils.equals(this.parameter_key, v))
        {
            this.parameter_key = v;
            setModified(true);
        }


        // update associated Parameter
        if (collParameters != null)
        {
            // Every loaded child Parameter gets the new key, even when the key did not change, so
            // their foreign key keeps matching this row. Children that were never loaded are not
            // touched.
            for (int i = 0; i < collParameters.size(); i++)
            {
                ((Parameter) collParameters.get(i))
                        .setParameterKey(v);
            }
        }
    }

    /** The value for the allowed_values field */
    private String allowed_values;

    /**
     * Get the AllowedValues
     *
     * @return String
     */
    public String getAllowedValues()
    {
        return allowed_values;
    }

    /**
     * Set the value of AllowedValues
     *
     * @param v new value
     */
    public void setAllowedValues(String v)
    {

        if (!ObjectUtils.equals(this.allowed_values, v))
        {
            this.allowed_values = v;
            setModified(true);
        }


    }

    /** The value for the default_value field */
    private String default_value;

    /**
     * Get the DefaultValue
     *
     * @return String
     */
    public String getDefaultValue()
    {
        return default_value;
    }

    /**
     * Set the value of DefaultValue
     *
     * @param v new value
     */
    public void setDefaultValue(String v)
    {

        if (!ObjectUtils.equals(this.default_value, v))
        {
            this.default_value = v;
            setModified(true);
        }


    }

    /** The value for the description field */
    private String description;

    /**
     * Get the Description
     *
     * @return String
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Set the value of Description
     *
     * @param v new value
     */
    public void setDescription(String v)
    {

        if (!ObjectUtils.equals(this.description, v))
        {
            this.description = v;
            setModified(true);
        }


    }


    /**
     * Collection to store aggregation of collParameters
     */
    protected List collParameters;

    /**
     * Initializes collParameters with an empty list if it has not
     * been set yet.
     */
    protected void initParameters()
    {
        // An existing list, loaded or not, is left as it is.
        if (collParameters == null)
        {
            collParameters = new ArrayList();
        }
    }

    /**
     * Method called to associate a Parameter object to this object
     * through the Parameter foreign key attribute
     *
     * @param l Parameter
     * @throws TorqueException
     */
    public void addParameter(Parameter l) throws TorqueException
    {
        // On a saved object whose list is not loaded yet, this first loads the existing children
        // from the database and then appends.
        getParameters().add(l);
        l.setParameterDescription((ParameterDescription) this);
    }

    /**
     * The criteria used to select the current contents of collParameters
     */
    private Criteria lastParametersCriteria = null;

    /**
     * If this collection has already been initialized, returns
     * the collection. Otherwise returns the results of
     * getParameters(new Criteria())
     *
     * @throws TorqueException
     */
    public List getParameters() throws TorqueException
    {
        // Once the list is loaded, it is returned whatever criteria loaded it.
        if (collParameters == null)
        {
            collParameters = getParameters(new Criteria(10));
        }
        return collParameters;
    }

    /**
     * If this collection has already been initialized with
     * an identical Criteria, returns the collection.
     * Otherwise if this ParameterDescription has previously
     * been saved, it will retrieve related Parameters from storage.
     * If this ParameterDescription is new, it will return
     * an empty collection or the current collection, the criteria
     * is ignored on a new object.
     *
     * @throws TorqueException
     */
    public List getParameters(Criteria criteria) throws TorqueException
    {
        if (collParameters == null)
        {
            // A new object has no stored row, so it can have no stored children. An empty list is
            // used and the criteria is not queried.
            if (isNew())
            {
                collParameters = new ArrayList();
            }
            else
            {
                // This narrows the caller's Criteria in place to children of this key. The same
                // object is then kept as lastParametersCriteria, so a caller reusing it carries
                // the key condition along.
                criteria.add(BaseParameterPeer.PARAMETER_KEY, getParameterKey());
                collParameters = BaseParameterPeer.doSelect(criteria);
            }
        }
        else
        {
            // criteria has no effect for a new object
            if (!isNew())
            {
                criteria.add(BaseParameterPeer.PARAMETER_KEY, getParameterKey());
                // The query runs again only when the criteria differs from the one that produced
                // the cached list. With equal criteria the cached list is returned, including
                // Parameters added but not yet saved.
                if (!lastParametersCriteria.equals(criteria))
                {
                    collParameters = BaseParameterPeer.doSelect(criteria);
                }
            }
        }
        // This is recorded even for a new object, where the criteria was never used for a query.
        lastParametersCriteria = criteria;
        return collParameters;
    }

    /**
     * If this collection has already been initialized, returns
     * the collection. Otherwise returns the results of
     * getParameters(new Criteria(),con}
     *
     * @throws TorqueException
     */
    public List getParameters(Connection con) throws TorqueException
    {
        if (collParameters == null)
        {
            collParameters = getParameters(new Criteria(10), con);
        }
        return collParameters;
    }

    /**
     * If this collection has already been initialized with
     * an identical Criteria and Connection, returns the collection.
     * Otherwise if this ParameterDescription has previously
     * been saved, it will retrieve related Parameters from storage.
     * If this ParameterDescription is new, it will return
     * an empty collection or the current collection, the criteria
     * is ignored on a new object.
     *
     * @throws TorqueException
     */
    public List getParameters(Criteria criteria, Connection con) throws TorqueException
    {
        if (collParameters == null)
        {
            if (isNew())
            {
                collParameters = new ArrayList();
            }
            else
            {
                criteria.add(BaseParameterPeer.PARAMETER_KEY, getParameterKey());
                // The caller's connection is used, so the read takes part in that connection's
                // transaction.
                collParameters = BaseParameterPeer.doSelect(criteria, con);
            }
        }
        else
        {
            // criteria has no effect for a new object
            if (!isNew())
            {
                criteria.add(BaseParameterPeer.PARAMETER_KEY, getParameterKey());
                if (!lastParametersCriteria.equals(criteria))
                {
                    collParameters = BaseParameterPeer.doSelect(criteria, con);
                }
            }
        }
        lastParametersCriteria = criteria;

        return collParameters;
    }

    /**
     * If this collection has already been initialized with an identical
     * Criteria, returns the collection. Otherwise selects the related
     * Parameters joined with their ParameterDescription.
     */
    protected List getParametersJoinParameterDescription(Criteria criteria)
        throws TorqueException
    {
        if (collParameters == null )
        {
            if (isNew())
            {
               collParameters = new ArrayList();
            }
            else
            {
                // This works like getParameters(Criteria), but each Parameter is loaded together
                // with its ParameterDescription in one joined select.
                criteria.add(BaseParameterPeer.PARAMETER_KEY, getParameterKey());
                collParameters = BaseParameterPeer.doSelectJoinParameterDescription(criteria);
            }
        }
        else
        {
            boolean newCriteria = true;
            criteria.add(BaseParameterPeer.PARAMETER_KEY, getParameterKey());
            if (!lastParametersCriteria.equals(criteria))
            {
                collParameters = BaseParameterPeer.doSelectJoinParameterDescription(criteria);
            }
        }
        lastParametersCriteria = criteria;

        return collParameters;
    }

    /**
     * If this collection has already been initialized with an identical
     * Criteria, returns the collection. Otherwise selects the related
     * Parameters joined with their Project.
     */
    protected List getParametersJoinProject(Criteria criteria)
        throws TorqueException
    {
        if (collParameters == null )
        {
            if (isNew())
            {
               collParameters = new ArrayList();
            }
            else
            {
                // This works like getParameters(Criteria), but each Parameter is loaded together
                // with its Project in one joined select.
                criteria.add(BaseParameterPeer.PARAMETER_KEY, getParameterKey());
                collParameters = BaseParameterPeer.doSelectJoinProject(criteria);
            }
        }
        else
        {
            boolean newCriteria = true;
            criteria.add(BaseParameterPeer.PARAMETER_KEY, getParameterKey());
            if (!lastParametersCriteria.equals(criteria))
            {
                collParameters = BaseParameterPeer.doSelectJoinProject(criteria);
            }
        }
        lastParametersCriteria = criteria;

        return collParameters;
    }


      private static List fieldNames = null;

    /**
     * Generate a list of field names.
     *
     * @return a list of field names
     */
    public static synchronized List getFieldNames()
    {
        // The list is built once under the class lock and then shared. It is wrapped as
        // unmodifiable, so no caller can change it for the others.
        if (fieldNames == null)
        {
            fieldNames = new ArrayList();
            fieldNames.add("ParameterKey");
            fieldNames.add("AllowedValues");
            fieldNames.add("DefaultValue");
            fieldNames.add("Description");
            fieldNames = Collections.unmodifiableList(fieldNames);
        }
        return fieldNames;
    }

    /**
     * Retrieves a field from the object by field name.
     *
     * @param name field name
     * @return value
     */
    public Object getByName(String name)
    {
        // Names match getFieldNames(). An unknown name returns null, the same as a field holding
        // null.
        if (name.equals("ParameterKey"))
        {
            return getParameterKey();
        }
        if (name.equals("AllowedValues"))
        {
            return getAllowedValues();
        }
        if (name.equals("DefaultValue"))
        {
            return getDefaultValue();
        }
        if (name.equals("Description"))
        {
            return getDescription();
        }
        return null;
    }

    /**
     * Retrieves a field from the object by the column name used in the peer.
     *
     * @param name peer name
     * @return value
     */
    public Object getByPeerName(String name)
    {
        if (name.equals(BaseParameterDescriptionPeer.PARAMETER_KEY))
        {
            return getParameterKey();
        }
        if (name.equals(BaseParameterDescriptionPeer.ALLOWED_VALUES))
        {
            return getAllowedValues();
        }
        if (name.equals(BaseParameterDescriptionPeer.DEFAULT_VALUE))
        {
            return getDefaultValue();
        }
        if (name.equals(BaseParameterDescriptionPeer.DESCRIPTION))
        {
            return getDescription();
        }
        return null;
    }

    /**
     * Retrieves a field from the object by Position as specified in
     * the xml schema.  Zero-based.
     *
     * @param pos int
     * @return Object
     */
    public Object getByPosition(int pos)
    {

        // Positions 0 to 3 follow the order of getFieldNames(). Any other position gives null.
        if (pos == 0)
        {
            return getParameterKey();
        }
        if (pos == 1)
        {
            return getAllowedValues();
        }
        if (pos == 2)
        {
            return getDefaultValue();
        }
        if (pos == 3)
        {
            return getDescription();
        }
        else
        {
            return null;
        }
    }

    /**
     * save changes to the database using the default connection.
     *
     * @throws Exception
     */
    public void save() throws Exception
    {
        // The database name comes from the table's map builder.
        save(BaseParameterDescriptionPeer.getMapBuilder()
                .getDatabaseMap().getName());
    }

    /**
     * save changes to the database within a transaction on the named database.
     *
     * @param dbName DatabaseMap name.
     * @throws TorqueException
     */
    public void save(String dbName) throws TorqueException
    {
        Connection con = null;
        try
        {
            // This row and all loaded children are saved on one connection and committed together.
            // A TorqueException rolls all of it back and is rethrown.
            con = Transaction.begin(dbName);
            save(con);
            Transaction.commit(con);
        }
        catch(TorqueException e)
        {
            Transaction.safeRollback(con);
            throw e;
        }
    }

    private boolean alreadyInSave = false;
    /**
     * save changes to the database using the provided connection.
     *
     * @param con Connection
     * @throws TorqueException
     */
    public void save(Connection con) throws TorqueException
    {
		// A nested call on the same object during a running save returns at once. This ends save
		// cycles between objects that save each other.
		if(this.alreadyInSave)
		{
			return;
		}
		else
		{
			this.alreadyInSave = true;
		}        
		try
		{
		// If this object has been modified, then save it to the database.
        if (isModified())
        {
            // The parent row is written before the children, so their rows can refer to a key that
            // already exists.
            if (isNew())
            {
                BaseParameterDescriptionPeer.doInsert((ParameterDescription) this, con);
                setNew(false);
            }
            else
            {
                BaseParameterDescriptionPeer.doUpdate((ParameterDescription) this, con);
            }
        }

            // Only children that were loaded or added are saved. Unloaded children stay as stored.
            if (collParameters != null)
            {
                for (int i = 0; i < collParameters.size(); i++)
                {
                    ((Parameter) collParameters.get(i)).save(con);
                }
            }
		}
		finally
		{
			// The flag is cleared in finally, so a failed save does not block later saves of this
			// object.
			this.alreadyInSave = false;
		}
    }


    /**
     * Set the PrimaryKey using ObjectKey.
     *
     * @param key ObjectKey
     */
    public void setPrimaryKey(ObjectKey key) throws TorqueException
    {
        // The key is taken through its string form.
        setParameterKey(key.toString());
    }

    /**
     * Set the PrimaryKey using a String.
     *
     * @param key
     */
    public void setPrimaryKey(String key) throws TorqueException
    {
        setParameterKey(key);
    }


    /**
     * returns an id that differentiates this object from others
     * of its class.
     */
    public ObjectKey getPrimaryKey()
    {
        return SimpleKey.keyFor(getParameterKey());
    }

    /**
     * Makes a copy of this object.
     * It creates a new object filling in the simple attributes.
     * It then fills the combined collections.
     *
     * @throws TorqueException
     */
    public ParameterDescription copy() throws TorqueException
    {
        return copyInto(new ParameterDescription());
    }

    protected ParameterDescription copyInto(ParameterDescription copyObj) throws TorqueException
    {
        copyObj.setParameterKey(parameter_key);
        copyObj.setAllowedValues(allowed_values);
        copyObj.setDefaultValue(default_value);
        copyObj.setDescription(description);

        // The copy's key is cleared, so the copy is not tied to this row. The copy has no children
        // yet, so clearing it changes nothing else.
        copyObj.setParameterKey(null);


        // This may load this object's children from the database. Each child is copied through its
        // own copy() and attached to the new object.
        List v = getParameters();
        for (int i = 0; i < v.size(); i++)
        {
            Parameter obj = (Parameter) v.get(i);
            copyObj.addParameter(obj.copy());
        }
        return copyObj;
    }


    /**
     * returns the peer instance associated with this om; the same
     * instance is returned for all members of this class.
     */
    public ParameterDescriptionPeer getPeer()
    {
        // One peer instance is shared by every object of this class.
        return peer;
    }
}
