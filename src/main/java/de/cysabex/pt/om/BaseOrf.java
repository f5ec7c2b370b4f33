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
import org.apache.torque.util.Criteria;
import org.apache.torque.util.Transaction;

/**
 * Holds the columns of one orf row plus a lazily loaded list of its ProjectOrf children.
 */
public abstract class BaseOrf extends BaseObject
{
    /** The Peer class */
    private static final OrfPeer peer =
        new OrfPeer();

        
    /** The value for the orf_id field */
    private int orf_id;

    /** The value for the name field */
    private String name;

    /** The value for the usa field */
    private String usa;

    /** The value for the source_usa field */
    private String source_usa;

    /** The value for the location field */
    private String location;

    /** The value for the length field */
    private int length;

    /** Collection to store aggregation of collProjectOrfs */
    protected List collProjectOrfs;


    /**
     * Get the OrfId
     *
     * @return int
     */
    public int getOrfId()
    {
        return orf_id;
    }


    /**
     * Set the value of OrfId
     *
     * @param v new value
     */
    public void setOrfId(int v) throws TorqueException
    {

        // The modified flag is raised only on an actual change.
        if (this.orf_id != v)
        {
            this.orf_id = v;
            setModified(true);
        }


        // update associated ProjectOrf
        if (collProjectOrfs != null)
        {
            // The id is pushed to every cached ProjectOrf even when it is unchanged. A collection
            // that was never loaded is not touched.
            for (int i = 0; i < collProjectOrfs.size(); i++)
            {
                ((ProjectOrf) collProjectOrfs.get(i))
                    .setOrfId(v);
            }
        }
    }

    /**
     * Get the Name
     *
     * @return String
     */
    public String getName()
    {
        return name;
    }


    /**
     * Set the value of Name
     *
     * @param v new value
     */
    public void setName(String v) 
    {

        // ObjectUtils.equals treats two nulls as equal, so setting null over null does not mark
        // the object modified.
        if (!ObjectUtils.equals(this.name, v))
        {
            this.name = v;
            setModified(true);
        }


    }

    /**
     * Get the Usa
     *
     * @return String
     */
    public String getUsa()
    {
        return usa;
    }


    /**
     * Set the value of Usa
     *
     * @param v new value
     */
    public void setUsa(String v) 
    {

        if (!ObjectUtils.equals(this.usa, v))
        {
            this.usa = v;
            setModified(true);
        }


    }

    /**
     * Get the SourceUsa
     *
     * @return String
     */
    public String getSourceUsa()
    {
        return source_usa;
    }


    /**
     * Set the value of SourceUsa
     *
     * @param v new value
     */
    public void setSourceUsa(String v) 
    {

        if (!ObjectUtils.equals(this.source_usa, v))
        {
            this.source_usa = v;
            setModified(true);
        }


    }

    /**
     * Get the Location
     *
     * @return String
     */
    public String getLocation()
    {
        return location;
    }


    /**
     * Set the value of Location
     *
     * @param v new value
     */
    public void setLocation(String v) 
    {

        if (!ObjectUtils.equals(this.location, v))
        {
            this.location = v;
            setModified(true);
        }


    }

    /**
     * Get the Length
     *
     * @return int
     */
    public int getLength()
    {
        return length;
    }


    /**
     * Set the value of Length
     *
     * @param v new value
     */
    public void setLength(int v) 
    {

        if (this.length != v)
        {
            this.length = v;
            setModified(true);
        }


    }





    protected void initProjectOrfs()
    {
        // Existing contents are kept; the list is only created when absent.
        if (collProjectOrfs == null)
        {
            collProjectOrfs = new ArrayList();
        }
    }

    /**
     * Method called to associate a ProjectOrf object to this object
     * through the ProjectOrf foreign key attribute
     *
     * @param l ProjectOrf
     * @throws TorqueException
     */
    public void addProjectOrf(ProjectOrf l) throws TorqueException
    {
        // getProjectOrfs may first load the stored children of a saved Orf. The child then gets
        // this Orf set as its parent.
        getProjectOrfs().add(l);
        l.setOrf((Orf) this);
    }

    /**
     * The criteria used to select the current contents of collProjectOrfs
     */
    private Criteria lastProjectOrfsCriteria = null;

    /**
     * If this collection has already been initialized, returns
     * the collection. Otherwise returns the results of
     * getProjectOrfs(new Criteria())
     *
     * @throws TorqueException
     */
    public List getProjectOrfs() throws TorqueException
    {
        if (collProjectOrfs == null)
        {
            // The 10 is only the initial capacity of the criteria.
            collProjectOrfs = getProjectOrfs(new Criteria(10));
        }
        return collProjectOrfs;
    }

    /**
     * If this collection has already been initialized with
     * an identical criteria, it returns the collection.
     * Otherwise if this Orf is new, no queries hit
     * the database; simply the collProjectOrfs collection is returned.
     * If this Orf has previously
     * been saved to the database, then a new query is made to the database
     *
     * @throws TorqueException
     */
    public List getProjectOrfs(Criteria criteria) throws TorqueException
    {
        if (collProjectOrfs == null)
        {
            // A new Orf has no rows to load, so it gets an empty list. Later criteria are then
            // ignored for it.
            if (isNew())
            {
               collProjectOrfs = new ArrayList();
            }
            else
            {
                 // The caller's criteria object is changed by adding the ORF_ID filter.
                 criteria.add(BaseProjectOrfPeer.ORF_ID, getOrfId() );
                 collProjectOrfs = BaseProjectOrfPeer.doSelect(criteria);
             }
         }
         else
         {
            // criteria has no effect for a new object
            if (!isNew())
            {
                // the following code is to determine if a new query is
                // called for.  If the criteria is the same as the last
                // one then we dont hit the db
                criteria.add(BaseProjectOrfPeer.ORF_ID, getOrfId());
                // The query is repeated only when the criteria differs from the one that filled
                // the cache.
                if (!lastProjectOrfsCriteria.equals(criteria))
                {
                     collProjectOrfs = BaseProjectOrfPeer.doSelect(criteria);
                }
             }
         }
         // The criteria is remembered even when no query ran, so the next call compares against
         // it.
         lastProjectOrfsCriteria = criteria;

         return collProjectOrfs;
     }

    /**
     * If this collection has already been initialized, returns
     * the collection. Otherwise returns the results of
     * getProjectOrfs(new Criteria())
     *
     * @param con the appropriate connection
     * @throws TorqueException
     */
    public List getProjectOrfs(Connection con) throws TorqueException
    {
        if (collProjectOrfs == null)
        {
            // Same as getProjectOrfs(), but any query runs on con.
            collProjectOrfs = getProjectOrfs(new Criteria(10), con);
        }
        return collProjectOrfs;
    }

    /**
     * If this collection has already been initialized with
     * an identical criteria, it returns the collection.
     * Otherwise if this Orf is new, no queries hit
     * the database; simply the collProjectOrfs collection is returned.
     * If this Orf has previously
     * been saved to the database, then a new query is made to the database
     *
     * @throws TorqueException
     * @param con the connection to use
     */
    public List getProjectOrfs(Criteria criteria, Connection con) throws TorqueException
    {
         if (collProjectOrfs == null)
         {
            if (isNew())
            {
               collProjectOrfs = new ArrayList();
            }
            else
            {
                 // The caller's criteria gains the ORF_ID filter and the select runs on con.
                 criteria.add(BaseProjectOrfPeer.ORF_ID, getOrfId() );
                 collProjectOrfs = BaseProjectOrfPeer.doSelect(criteria, con);
             }
         }
         else
         {
            // criteria has no effect for a new object
            if (!isNew())
            {
                // the following code is to determine if a new query is
                // called for.  If the criteria is the same as the last
                // one then we dont hit the db
                criteria.add(BaseProjectOrfPeer.ORF_ID, getOrfId());
                if (!lastProjectOrfsCriteria.equals(criteria))
                {
                     collProjectOrfs = BaseProjectOrfPeer.doSelect(criteria, con);
                }
             }
         }
         lastProjectOrfsCriteria = criteria;

         return collProjectOrfs;
     }


    /**
     * If this collection has already been initialized, returns
     * the collection. Otherwise returns the results of
     * getProjectOrfsJoinProject(new Criteria())
     *
     * @throws TorqueException
     */
    protected List getProjectOrfsJoinProject(Criteria criteria)
        throws TorqueException
    {
        if (collProjectOrfs == null)
        {
            if (isNew())
            {
               collProjectOrfs = new ArrayList();
            }
            else
            {
                 criteria.add(BaseProjectOrfPeer.ORF_ID, getOrfId() );
                 collProjectOrfs = BaseProjectOrfPeer.doSelectJoinProject(criteria);
            }
        }
        else
        {
            // the following code is to determine if a new query is
            // called for.  If the criteria is the same as the last
            // one then we don't hit the db
            boolean newCriteria = true;
            // Unlike getProjectOrfs, this branch adds the filter and may query even for a new Orf.
            criteria.add(BaseProjectOrfPeer.ORF_ID, getOrfId());
            if (!lastProjectOrfsCriteria.equals(criteria))
            {
                collProjectOrfs = BaseProjectOrfPeer.doSelectJoinProject(criteria);
            }
        }
        lastProjectOrfsCriteria = criteria;

        return collProjectOrfs;
    }

    /**
     * If this collection has already been initialized, returns
     * the collection. Otherwise returns the results of
     * getProjectOrfsJoinOrf(new Criteria())
     *
     * @throws TorqueException
     */
    protected List getProjectOrfsJoinOrf(Criteria criteria)
        throws TorqueException
    {
        if (collProjectOrfs == null)
        {
            if (isNew())
            {
               collProjectOrfs = new ArrayList();
            }
            else
            {
                 criteria.add(BaseProjectOrfPeer.ORF_ID, getOrfId() );
                 collProjectOrfs = BaseProjectOrfPeer.doSelectJoinOrf(criteria);
            }
        }
        else
        {
            // the following code is to determine if a new query is
            // called for.  If the criteria is the same as the last
            // one then we don't hit the db
            boolean newCriteria = true;
            // Unlike getProjectOrfs, this branch adds the filter and may query even for a new Orf.
            criteria.add(BaseProjectOrfPeer.ORF_ID, getOrfId());
            if (!lastProjectOrfsCriteria.equals(criteria))
            {
                collProjectOrfs = BaseProjectOrfPeer.doSelectJoinOrf(criteria);
            }
        }
        lastProjectOrfsCriteria = criteria;

        return collProjectOrfs;
    }



    /**
     * Built once under the class lock and then kept unmodifiable.
     */
    private static List fieldNames = null;
    /**
     * Generate a list of field names.
     *
     * @return a list of field names.
     */
    public synchronized static List getFieldNames()
    {
        if(fieldNames == null)
        {
            // WARNING! this list is order specific and hence must only be
            // modified at the correct position.
            fieldNames = new ArrayList();
            // The list index equals the position used by getByPosition (OrfId is 0, Length is 5).
            fieldNames.add("OrfId");
            fieldNames.add("Name");
            fieldNames.add("Usa");
            fieldNames.add("SourceUsa");
            fieldNames.add("Location");
            fieldNames.add("Length");
            fieldNames = Collections.unmodifiableList(fieldNames);
        }
        return fieldNames;
    }

    /**
     * Retrieves a field from the object by its field name.
     *
     * @param name field name
     * @return value
     */
    public Object getByName(String name)
    {
        // Unknown names return null; a null name throws NullPointerException. The int fields are
        // returned boxed as Integer.
        if (name.equals("OrfId"))
        {
            return new Integer(getOrfId());
        }
        if (name.equals("Name"))
        {
            return getName();
        }
        if (name.equals("Usa"))
        {
            return getUsa();
        }
        if (name.equals("SourceUsa"))
        {
            return getSourceUsa();
        }
        if (name.equals("Location"))
        {
            return getLocation();
        }
        if (name.equals("Length"))
        {
            return new Integer(getLength());
        }
        return null;
    }

    /**
     * Retrieves a field from the object by its peer column name.
     *
     * @param name peerName
     * @return value
     */
    public Object getByPeerName(String name)
    {
        // Matches the qualified column names of BaseOrfPeer, not the field names.
        if (name.equals(BaseOrfPeer.ORF_ID))
        {
            return new Integer(getOrfId());
        }
        if (name.equals(BaseOrfPeer.NAME))
        {
            return getName();
        }
        if (name.equals(BaseOrfPeer.USA))
        {
            return getUsa();
        }
        if (name.equals(BaseOrfPeer.SOURCE_USA))
        {
            return getSourceUsa();
        }
        if (name.equals(BaseOrfPeer.LOCATION))
        {
            return getLocation();
        }
        if (name.equals(BaseOrfPeer.LENGTH))
        {
            return new Integer(getLength());
        }
        return null;
    }

    /**
     * Retrieves a field from the object by its position.
     *
     * @param pos field position
     * @return value
     */
    public Object getByPosition(int pos)
    {
        // Only positions 0..5 are mapped; anything else returns null.
        if (pos == 0)
        {
            return new Integer(getOrfId());
        }
        if (pos == 1)
        {
            return getName();
        }
        if (pos == 2)
        {
            return getUsa();
        }
        if (pos == 3)
        {
            return getSourceUsa();
        }
        if (pos == 4)
        {
            return getLocation();
        }
        if (pos == 5)
        {
            return new Integer(getLength());
        }
        return null;
    }

    /**
     * Stores the object in the database.
     */
    public void save()
        throws Exception
    {
        // The database name comes from the Orf map builder.
        save(BaseOrfPeer.getMapBuilder()
                .getDatabaseMap().getName());
    }

    /**
     * Stores the object in the database.
     */
    public void save(String dbName) throws TorqueException
    {
        Connection con = null;
        try
        {
            // Orf and children are saved in one transaction. Only a TorqueException triggers the
            // rollback; other runtime exceptions propagate without it.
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

    /**
     * Guards against re-entry when saving a child leads back to this Orf. Such a nested call does
     * nothing.
     */
    private boolean alreadyInSave = false;

    /**
     * Stores the object in the database.
     *
     * @param con the connection to use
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
                // Only a modified object is written. An unmodified one still has its loaded
                // children saved.
                if (isNew())
                {
                    BaseOrfPeer.doInsert((Orf) this, con);
                    setNew(false);
                }
                else
                {
                    BaseOrfPeer.doUpdate((Orf) this, con);
                }
            }






            // Children are saved after the parent on the same connection, so they can refer to the
            // parent's stored key. Children never loaded into the collection are not saved.
            if (collProjectOrfs != null)
            {
                for (int i = 0; i < collProjectOrfs.size(); i++)
                {
                    ((ProjectOrf) collProjectOrfs.get(i)).save(con);
                }
            }

            }
            finally
            {
                // The flag is reset in the finally block so a failed save does not block later
                // saves.
                alreadyInSave = false;
            }
        }
    }

    /**
     * Set the PrimaryKey using ObjectKey.
     *
     * @param key ObjectKey
     */

    public void setPrimaryKey(ObjectKey key) throws TorqueException
    {
        // key must be a NumberKey; any other ObjectKey fails with ClassCastException.
        setOrfId( ((NumberKey) key).intValue() );
    }

    /**
     * Set the PrimaryKey using String.
     *
     * @param key String
     */
    public void setPrimaryKey(String key ) throws TorqueException
    {
        // A non-numeric key throws NumberFormatException.
        setOrfId( Integer.parseInt( key ) );
    }


    /**
     * returns an ObjectKey that
     * will uniquely identify this object.
     * For most tables this is the primary key.
     *
     */
    public ObjectKey getPrimaryKey()
    {
        return SimpleKey.keyFor(getOrfId());
    }

    /**
     * Makes a copy of this object.
     * It creates a new object filling in the simple attributes.
     * It then fills the association collection with copies of the
     * related objects.
     *
     */
    public Orf copy() throws TorqueException
    {
        return copyInto(new Orf());
    }

    protected Orf copyInto(Orf copyObj) throws TorqueException
    {
        copyObj.setOrfId(orf_id);
        copyObj.setName(name);
        copyObj.setUsa(usa);
        copyObj.setSourceUsa(source_usa);
        copyObj.setLocation(location);
        copyObj.setLength(length);

        // The copy's id is reset to 0 so it does not carry this object's key.
        copyObj.setOrfId(0);

        // This may load the children from the database. Each copied child is attached to the copy
        // through addProjectOrf, which sets the copy as its parent.
        List v = getProjectOrfs();
        for (int i = 0; i < v.size(); i++)
        {
            ProjectOrf obj = (ProjectOrf) v.get(i);
            copyObj.addProjectOrf(obj.copy());
        }


        return copyObj;
    }

    
    /**
     * returns a peer instance associated with this om.  Since Peer classes
     * are not to have any instance attributes, this method returns the
     * same instance for all member of this class. The method could therefore
     * be static, but this would prevent one from overriding the behavior.
     */
    public OrfPeer getPeer()
    {
        // The same peer instance is shared by all Orf objects.
        return peer;
    }
}
