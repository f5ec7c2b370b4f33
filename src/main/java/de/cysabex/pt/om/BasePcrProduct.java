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
 * You should not use this class directly.  It should not even be
 * extended all references should be to PcrProduct
 */
public abstract class BasePcrProduct extends BaseObject
{
    /** The Peer class */
    private static final PcrProductPeer peer = new PcrProductPeer();

    /** The value for the PcrProductId field */
    private int pcr_product_id;

    /** The value for the LeftHitId field */
    private int left_hit_id;

    /** The value for the RightHitId field */
    private int right_hit_id;

    /** The value for the Sequence field */
    private String sequence;

    /** The value for the Seqlen field */
    private int seqlen;

    /** The value for the Tm field */
    private double tm;

    /** The value for the Gc field */
    private double gc;

    /** The value for the Status field */
    private int status;

    /** The value for the Creator field */
    private String creator;

    /** Pointer to the Hit that relates to this object by a foreign key that is explicitly stored */
    private Hit aHitRelatedByLeftHitId;

    /** Pointer to the Hit that relates to this object by a foreign key that is explicitly stored */
    private Hit aHitRelatedByRightHitId;

    /**
     * Collection to store aggregation of collProjectPcrProducts
     */
    protected List collProjectPcrProducts;

    /**
     * Get the PcrProductId
     *
     * @return int
     */
    public int getPcrProductId()
    {
        return pcr_product_id;
    }

    /**
     * Set the value of PcrProductId
     *
     * @param v new value
     */
    public void setPcrProductId(int v) throws TorqueException 
    {
    
        // The id is compared and the row marked modified only on a real change, but the loop below
        // runs on every call.
        if (this.pcr_product_id != v)
        {
            this.pcr_product_id = v;
            setModified(true);
        }
    

        // update associated ProjectPcrProduct
        if (collProjectPcrProducts != null)
        {
            for (int i = 0; i < collProjectPcrProducts.size(); i++)
            {
                ((ProjectPcrProduct) collProjectPcrProducts.get(i))
                    .setPcrProductId(v);
            }
        }
    
    }

    /**
     * Get the LeftHitId
     *
     * @return int
     */
    public int getLeftHitId()
    {
        return left_hit_id;
    }

    /**
     * Set the value of LeftHitId
     *
     * @param v new value
     */
    public void setLeftHitId(int v) throws TorqueException 
    {
    
        if (this.left_hit_id != v)
        {
            this.left_hit_id = v;
            setModified(true);
        }
    
        // A cached Hit whose id no longer matches is dropped, so the next getHitRelatedByLeftHitId
        // reloads it from the new id.
        if (aHitRelatedByLeftHitId != null && !(aHitRelatedByLeftHitId.getHitId() == v))
        {
            aHitRelatedByLeftHitId = null;
        }
    
    }

    /**
     * Get the RightHitId
     *
     * @return int
     */
    public int getRightHitId()
    {
        return right_hit_id;
    }

    /**
     * Set the value of RightHitId
     *
     * @param v new value
     */
    public void setRightHitId(int v) throws TorqueException 
    {
    
        if (this.right_hit_id != v)
        {
            this.right_hit_id = v;
            setModified(true);
        }
    
        // A cached Hit whose id no longer matches is dropped, so the next
        // getHitRelatedByRightHitId reloads it from the new id.
        if (aHitRelatedByRightHitId != null && !(aHitRelatedByRightHitId.getHitId() == v))
        {
            aHitRelatedByRightHitId = null;
        }
    
    }

    /**
     * Get the Sequence
     *
     * @return String
     */
    public String getSequence()
    {
        return sequence;
    }

    /**
     * Set the value of Sequence
     *
     * @param v new value
     */
    public void setSequence(String v) 
    {
    
        if (!ObjectUtils.equals(this.sequence, v))
        {
            this.sequence = v;
            setModified(true);
        }
    
    }

    /**
     * Get the Seqlen
     *
     * @return int
     */
    public int getSeqlen()
    {
        return seqlen;
    }

    /**
     * Set the value of Seqlen
     *
     * @param v new value
     */
    public void setSeqlen(int v) 
    {
    
        if (this.seqlen != v)
        {
            this.seqlen = v;
            setModified(true);
        }
    
    }

    /**
     * Get the Tm
     *
     * @return double
     */
    public double getTm()
    {
        return tm;
    }

    /**
     * Set the value of Tm
     *
     * @param v new value
     */
    public void setTm(double v) 
    {
    
        if (this.tm != v)
        {
            this.tm = v;
            setModified(true);
        }
    
    }

    /**
     * Get the Gc
     *
     * @return double
     */
    public double getGc()
    {
        return gc;
    }

    /**
     * Set the value of Gc
     *
     * @param v new value
     */
    public void setGc(double v) 
    {
    
        if (this.gc != v)
        {
            this.gc = v;
            setModified(true);
        }
    
    }

    /**
     * Get the Status
     *
     * @return int
     */
    public int getStatus()
    {
        return status;
    }

    /**
     * Set the value of Status
     *
     * @param v new value
     */
    public void setStatus(int v) 
    {
    
        if (this.status != v)
        {
            this.status = v;
            setModified(true);
        }
    
    }

    /**
     * Get the Creator
     *
     * @return String
     */
    public String getCreator()
    {
        return creator;
    }

    /**
     * Set the value of Creator
     *
     * @param v new value
     */
    public void setCreator(String v) 
    {
    
        if (!ObjectUtils.equals(this.creator, v))
        {
            this.creator = v;
            setModified(true);
        }
    
    }

    /**
     * Declares an association between this object and a Hit object
     *
     * @param v Hit
     * @throws TorqueException
     */
    public void setHitRelatedByLeftHitId(Hit v) throws TorqueException
    {
        // A null Hit is stored as id 0. The getter treats 0 and any negative id as "no related
        // Hit" and never queries for it.
        if (v == null)
        {
            setLeftHitId(0);
        }
        else
        {
            setLeftHitId(v.getHitId());
        }
        // The cache is assigned after setLeftHitId, because setLeftHitId may clear it when the ids
        // differ.
        aHitRelatedByLeftHitId = v;
    }


    /**
     * Returns the associated Hit object.
     * If it was not retrieved before, the object is retrieved from
     * the database.
     *
     * @return the associated Hit object
     * @throws TorqueException
     */
    public Hit getHitRelatedByLeftHitId()
        throws TorqueException
    {
        // The lookup happens only once, while nothing is cached and the id is positive. Later id
        // changes rely on setLeftHitId clearing the cache.
        if (aHitRelatedByLeftHitId == null && (this.left_hit_id > 0))
        {
            aHitRelatedByLeftHitId = BaseHitPeer.retrieveByPK(SimpleKey
                .keyFor(this.left_hit_id));
        }
        return aHitRelatedByLeftHitId;
    }

    /**
     * Provides convenient way to set a relationship based on a
     * ObjectKey, for example
     * <code>bar.setHitRelatedByLeftHitIdKey(foo.getPrimaryKey())</code>
     *
     * @param key ObjectKey
     * @throws TorqueException
     */
    public void setHitRelatedByLeftHitIdKey(ObjectKey key)
        throws TorqueException
    {

        // The key must be a NumberKey, or the cast throws ClassCastException. Only the id changes;
        // the cached Hit is dropped when its id differs.
        setLeftHitId(((NumberKey) key).intValue());
    }
  
    /**
     * Declares an association between this object and a Hit object
     *
     * @param v Hit
     * @throws TorqueException
     */
    public void setHitRelatedByRightHitId(Hit v) throws TorqueException
    {
        if (v == null)
        {
            setRightHitId(0);
        }
        else
        {
            setRightHitId(v.getHitId());
        }
        // The cache is assigned after setRightHitId, because setRightHitId may clear it when the
        // ids differ.
        aHitRelatedByRightHitId = v;
    }


    /**
     * Returns the associated Hit object.
     * If it was not retrieved before, the object is retrieved from
     * the database.
     *
     * @return the associated Hit object
     * @throws TorqueException
     */
    public Hit getHitRelatedByRightHitId()
        throws TorqueException
    {
        // The lookup happens only once, while nothing is cached and the id is positive. Later id
        // changes rely on setRightHitId clearing the cache.
        if (aHitRelatedByRightHitId == null && (this.right_hit_id > 0))
        {
            aHitRelatedByRightHitId = BaseHitPeer.retrieveByPK(SimpleKey
                .keyFor(this.right_hit_id));
        }
        return aHitRelatedByRightHitId;
    }

    /**
     * Provides convenient way to set a relationship based on a
     * ObjectKey, for example
     * <code>bar.setHitRelatedByRightHitIdKey(foo.getPrimaryKey())</code>
     *
     * @param key ObjectKey
     * @throws TorqueException
     */
    public void setHitRelatedByRightHitIdKey(ObjectKey key)
        throws TorqueException
    {

        // The key must be a NumberKey, or the cast throws ClassCastException. Only the id changes;
        // the cached Hit is dropped when its id differs.
        setRightHitId(((NumberKey) key).intValue());
    }
  
    /**
     * Temporary storage of collProjectPcrProducts to save a possible db hit in
     * the event objects are add to the collection, but the
     * complete collection is never requested.
     */
    protected void initProjectPcrProducts()
    {
        if (collProjectPcrProducts == null)
        {
            collProjectPcrProducts = new ArrayList();
        }
    }

    /**
     * Method called to associate a ProjectPcrProduct object to this object
     * through the ProjectPcrProduct foreign key attribute
     *
     * @param l ProjectPcrProduct
     * @throws TorqueException
     */
    public void addProjectPcrProduct(ProjectPcrProduct l) throws TorqueException
    {
        // For a saved product with no collection yet, this first loads the existing rows from the
        // database, then appends. The back-reference is set afterwards.
        getProjectPcrProducts().add(l);
        l.setPcrProduct((PcrProduct) this);
    }

    /**
     * The criteria used to select the current contents of collProjectPcrProducts
     */
    private Criteria lastProjectPcrProductsCriteria = null;

    /**
     * If this collection has already been initialized, returns
     * the collection. Otherwise returns the results of
     * getProjectPcrProducts(new Criteria(10))
     *
     * @return List
     * @throws TorqueException
     */
    public List getProjectPcrProducts() throws TorqueException
    {
        if (collProjectPcrProducts == null)
        {
            collProjectPcrProducts = getProjectPcrProducts(new Criteria(10));
        }
        return collProjectPcrProducts;
    }

    /**
     * If this collection has already been initialized with
     * an identical criteria, returns the collection.
     * Otherwise if this PcrProduct has previously
     * been saved, it will retrieve related ProjectPcrProducts from storage.
     * If this PcrProduct is new, it will return
     * an empty collection or the current collection, the criteria
     * is ignored on a new object.
     *
     * @throws TorqueException
     */
    public List getProjectPcrProducts(Criteria criteria) throws TorqueException
    {
        if (collProjectPcrProducts == null)
        {
            if (isNew())
            {
               collProjectPcrProducts = new ArrayList();
            }
            else
            {
                // The caller's Criteria is changed in place. It is restricted to this product's id
                // and then kept as the last criteria.
                criteria.add(BaseProjectPcrProductPeer.PCR_PRODUCT_ID, getPcrProductId());
                collProjectPcrProducts = BaseProjectPcrProductPeer.doSelect(criteria);
            }
        }
        else
        {
            // criteria has no effect for a new object
            if (!isNew())
            {
                criteria.add(BaseProjectPcrProductPeer.PCR_PRODUCT_ID, getPcrProductId());
                // A new query runs only when the criteria differs from the one used for the
                // current contents; otherwise the cached list is returned.
                if (!lastProjectPcrProductsCriteria.equals(criteria))
                {
                    collProjectPcrProducts = BaseProjectPcrProductPeer.doSelect(criteria);
                }
            }
        }
        // This is stored even for a new object, whose criteria was ignored, so a later comparison
        // is made against it.
        lastProjectPcrProductsCriteria = criteria;

        return collProjectPcrProducts;
    }

    /**
     * If this collection has already been initialized, returns
     * the collection. Otherwise returns the results of
     * getProjectPcrProducts(new Criteria(10))
     *
     * @param con a TorqueConnection
     * @return List
     * @throws TorqueException
     */
    public List getProjectPcrProducts(Connection con) throws TorqueException
    {
        if (collProjectPcrProducts == null)
        {
            collProjectPcrProducts = getProjectPcrProducts(new Criteria(10), con);
        }
        return collProjectPcrProducts;
    }

    /**
     * If this collection has already been initialized with
     * an identical criteria, returns the collection.
     * Otherwise if this PcrProduct has previously
     * been saved, it will retrieve related ProjectPcrProducts from storage.
     * If this PcrProduct is new, it will return
     * an empty collection or the current collection, the criteria
     * is ignored on a new object.
     *
     * @param con a TorqueConnection
     * @throws TorqueException
     */
    public List getProjectPcrProducts(Criteria criteria, Connection con) throws TorqueException
    {
        if (collProjectPcrProducts == null)
        {
            if (isNew())
            {
               collProjectPcrProducts = new ArrayList();
            }
            else
            {
                // The caller's Criteria is changed in place. It is restricted to this product's id
                // and then kept as the last criteria.
                criteria.add(BaseProjectPcrProductPeer.PCR_PRODUCT_ID, getPcrProductId());
                collProjectPcrProducts = BaseProjectPcrProductPeer.doSelect(criteria, con);
            }
        }
        else
        {
            // criteria has no effect for a new object
            if (!isNew())
            {
                criteria.add(BaseProjectPcrProductPeer.PCR_PRODUCT_ID, getPcrProductId());
                // A new query runs only when the criteria differs from the one used for the
                // current contents; otherwise the cached list is returned.
                if (!lastProjectPcrProductsCriteria.equals(criteria))
                {
                    collProjectPcrProducts = BaseProjectPcrProductPeer.doSelect(criteria, con);
                }
            }
        }
        lastProjectPcrProductsCriteria = criteria;

        return collProjectPcrProducts;
    }


    /**
     * If this collection has already been initialized with
     * an identical criteria, returns the collection.
     * Otherwise if this PcrProduct is new and the collection
     * is not yet initialized, it will return an empty collection;
     * else the related ProjectPcrProducts are selected joined with
     * their Project.
     *
     * @param criteria 
     * @return List
     * @throws TorqueException
     */
    protected List getProjectPcrProductsJoinProject(Criteria criteria)
        throws TorqueException
    {
        if (collProjectPcrProducts == null)
        {
            if (isNew())
            {
               collProjectPcrProducts = new ArrayList();
            }
            else
            {
                criteria.add(BaseProjectPcrProductPeer.PCR_PRODUCT_ID, getPcrProductId() );
                collProjectPcrProducts = BaseProjectPcrProductPeer.doSelectJoinProject(criteria);
            }
        }
        else
        {
            // the following code is to determine if a new query is
            // called for.  If the criteria is the same as the last
            // one, just return the collection.

            boolean newCriteria = true;
            // Unlike getProjectPcrProducts, there is no isNew check here. A new object whose
            // collection is already set can still be queried.
            criteria.add(BaseProjectPcrProductPeer.PCR_PRODUCT_ID, getPcrProductId());
            if (!lastProjectPcrProductsCriteria.equals(criteria))
            {
                collProjectPcrProducts = BaseProjectPcrProductPeer.doSelectJoinProject(criteria);
            }
        }
        lastProjectPcrProductsCriteria = criteria;

        return collProjectPcrProducts;
    }

    /**
     * If this collection has already been initialized with
     * an identical criteria, returns the collection.
     * Otherwise if this PcrProduct is new and the collection
     * is not yet initialized, it will return an empty collection;
     * else the related ProjectPcrProducts are selected joined with
     * their PcrProduct.
     *
     * @param criteria 
     * @return List
     * @throws TorqueException
     */
    protected List getProjectPcrProductsJoinPcrProduct(Criteria criteria)
        throws TorqueException
    {
        if (collProjectPcrProducts == null)
        {
            if (isNew())
            {
               collProjectPcrProducts = new ArrayList();
            }
            else
            {
                criteria.add(BaseProjectPcrProductPeer.PCR_PRODUCT_ID, getPcrProductId() );
                collProjectPcrProducts = BaseProjectPcrProductPeer.doSelectJoinPcrProduct(criteria);
            }
        }
        else
        {
            // the following code is to determine if a new query is
            // called for.  If the criteria is the same as the last
            // one, just return the collection.

            boolean newCriteria = true;
            // Unlike getProjectPcrProducts, there is no isNew check here. A new object whose
            // collection is already set can still be queried.
            criteria.add(BaseProjectPcrProductPeer.PCR_PRODUCT_ID, getPcrProductId());
            if (!lastProjectPcrProductsCriteria.equals(criteria))
            {
                collProjectPcrProducts = BaseProjectPcrProductPeer.doSelectJoinPcrProduct(criteria);
            }
        }
        lastProjectPcrProductsCriteria = criteria;

        return collProjectPcrProducts;
    }

    private static List fieldNames = null;

    /**
     * Generate a list of field names.
     *
     * @return a list of field names.
     */
    public static synchronized List getFieldNames()
    {
        // The method is synchronized, so the list is built once. After that it is read-only and
        // shared by all callers.
        if (fieldNames == null)
        {
            fieldNames = new ArrayList();
            // The order here matches the positions used by getByPosition: 0 is PcrProductId and 8
            // is Creator.
            fieldNames.add("PcrProductId");
            fieldNames.add("LeftHitId");
            fieldNames.add("RightHitId");
            fieldNames.add("Sequence");
            fieldNames.add("Seqlen");
            fieldNames.add("Tm");
            fieldNames.add("Gc");
            fieldNames.add("Status");
            fieldNames.add("Creator");
            fieldNames = Collections.unmodifiableList(fieldNames);
        }
        return fieldNames;
    }

    /**
     * Retrieves a field from the object by name passed in as a String.
     * The String must match one of the field names returned by
     * getFieldNames().
     *
     * @param name field name
     * @return value
     */
    public Object getByName(String name)
    {
        // Primitive fields are returned boxed. A name not listed in getFieldNames gives null, and
        // a null name throws NullPointerException.
        if (name.equals("PcrProductId"))
        {
            return new Integer(getPcrProductId());
        }
        if (name.equals("LeftHitId"))
        {
            return new Integer(getLeftHitId());
        }
        if (name.equals("RightHitId"))
        {
            return new Integer(getRightHitId());
        }
        if (name.equals("Sequence"))
        {
            return getSequence();
        }
        if (name.equals("Seqlen"))
        {
            return new Integer(getSeqlen());
        }
        if (name.equals("Tm"))
        {
            return new Double(getTm());
        }
        if (name.equals("Gc"))
        {
            return new Double(getGc());
        }
        if (name.equals("Status"))
        {
            return new Integer(getStatus());
        }
        if (name.equals("Creator"))
        {
            return getCreator();
        }
        return null;
    }

    /**
     * Retrieves a field from the object by name passed in
     * as a String.  The String must match the constant strings
     * defined in the Peer class.
     *
     * @param name peer name
     * @return value
     */
    public Object getByPeerName(String name)
    {
        // This matches the column constants of the peer, not the property names. An unknown name
        // gives null.
        if (name.equals(BasePcrProductPeer.PCR_PRODUCT_ID))
        {
            return new Integer(getPcrProductId());
        }
        if (name.equals(BasePcrProductPeer.LEFT_HIT_ID))
        {
            return new Integer(getLeftHitId());
        }
        if (name.equals(BasePcrProductPeer.RIGHT_HIT_ID))
        {
            return new Integer(getRightHitId());
        }
        if (name.equals(BasePcrProductPeer.SEQUENCE))
        {
            return getSequence();
        }
        if (name.equals(BasePcrProductPeer.SEQLEN))
        {
            return new Integer(getSeqlen());
        }
        if (name.equals(BasePcrProductPeer.TM))
        {
            return new Double(getTm());
        }
        if (name.equals(BasePcrProductPeer.GC))
        {
            return new Double(getGc());
        }
        if (name.equals(BasePcrProductPeer.STATUS))
        {
            return new Integer(getStatus());
        }
        if (name.equals(BasePcrProductPeer.CREATOR))
        {
            return getCreator();
        }
        return null;
    }

    /**
     * Retrieves a field from the object by Position as specified
     * in the xml schema.  Zero-based.
     *
     * @param pos position in xml schema
     * @return value
     */
    public Object getByPosition(int pos)
    {
        // Valid positions are 0 to 8 in getFieldNames order. Any other value gives null.
        if (pos == 0)
        {
            return new Integer(getPcrProductId());
        }
        if (pos == 1)
        {
            return new Integer(getLeftHitId());
        }
        if (pos == 2)
        {
            return new Integer(getRightHitId());
        }
        if (pos == 3)
        {
            return getSequence();
        }
        if (pos == 4)
        {
            return new Integer(getSeqlen());
        }
        if (pos == 5)
        {
            return new Double(getTm());
        }
        if (pos == 6)
        {
            return new Double(getGc());
        }
        if (pos == 7)
        {
            return new Integer(getStatus());
        }
        if (pos == 8)
        {
            return getCreator();
        }
        return null;
    }

    /**
     * Stores the object in the database.  If the object is new,
     * it inserts it; otherwise an update is performed.  This method is
     * meant to be used as an "upsert."  If you know that you are using
     * an existing connection, it is more efficient to use the save(Connection)
     * method.
     *
     * @throws Exception
     */
    public void save() throws Exception
    {
        // The database name comes from the peer's map builder, so this always saves within one new
        // transaction on that database.
        save(BasePcrProductPeer.getMapBuilder()
                            .getDatabaseMap().getName());
    }

    /**
     * Stores the object in the database.  If the object is new,
     * it inserts it; otherwise an update is performed.
     *
     * @throws TorqueException
     */
    public void save(String dbName) throws TorqueException
    {
        Connection con = null;
        try
        {
            // The transaction is committed only if the whole save, including the child rows,
            // succeeds. Only a TorqueException triggers the rollback.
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
      * This flag guards against re-entering save on the same object, for example when a child's
      * save leads back to this product.
      */
     private boolean alreadyInSave = false;

    /**
     * Stores the object in the database.  If the object is new,
     * it inserts it; otherwise an update is performed.  This method
     * allows you to pass in a connection; it is useful when bundling
     * multiple save operations in a transaction.
     *
     * @param con the connection to use
     * @throws TorqueException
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
                // The object is marked as not new after the insert, so the next save issues an
                // update instead of a second insert.
                if (isNew())
                {
                    BasePcrProductPeer.doInsert((PcrProduct) this, con);
                    setNew(false);
                }
                else
                {
                    BasePcrProductPeer.doUpdate((PcrProduct) this, con);
                }
            }


            // Loaded child rows are saved after this row is written, even when this object itself
            // was not modified.
            if (collProjectPcrProducts != null) 
            {
                for (int i = 0; i < collProjectPcrProducts.size(); i++)
                {
                    ((ProjectPcrProduct) collProjectPcrProducts.get(i)).save(con);
                }
            }
            }
            finally
            {
                // The flag is reset in finally, so a failed save does not block later saves of
                // this object.
                alreadyInSave = false;
            }
        }
    }


    /**
     * Set the PrimaryKey using ObjectKey.
     *
     * @param key ObjectKey
     * @throws TorqueException
     */

    public void setPrimaryKey(ObjectKey key) throws TorqueException 
    {
        // The key must be a NumberKey, or the cast throws ClassCastException. The new id is also
        // pushed to the loaded child rows.
        setPcrProductId(((NumberKey) key).intValue());
    }

   /**
     * Set the PrimaryKey using a String.
     *
     * @param key String
     * @throws TorqueException
     */

    public void setPrimaryKey(String key) throws TorqueException 
    {
        // A non-numeric string throws NumberFormatException before any field changes.
        setPcrProductId(Integer.parseInt(key));
    }

    /**
     * returns an ObjectKey that will uniquely identify
     * this object in a database table based on it's primary key.
     *
     * @return ObjectKey
     */

    public ObjectKey getPrimaryKey()
    {
        return SimpleKey.keyFor(getPcrProductId());
    }



    /**
     * Makes a copy of this object.
     * It creates a new object filling in the simple attributes
     * and adds copies of the associated ProjectPcrProducts.
     */
    public PcrProduct copy() throws TorqueException
    {
        return copyInto(new PcrProduct());
    }

    protected PcrProduct copyInto(PcrProduct copyObj) throws TorqueException
    {
        // The setters are used instead of the fields, so the copy records each differing value as
        // a modification.
        copyObj.setPcrProductId(pcr_product_id);
        copyObj.setLeftHitId(left_hit_id);
        copyObj.setRightHitId(right_hit_id);
        copyObj.setSequence(sequence);
        copyObj.setSeqlen(seqlen);
        copyObj.setTm(tm);
        copyObj.setGc(gc);
        copyObj.setStatus(status);
        copyObj.setCreator(creator);
    

        // Make a copy of all collections.
    
        List v;
        // The id is reset to 0, so the copy and its children are not tied to this product's row.
        // The id copied just above is overwritten here.
        copyObj.setPcrProductId(0);
        // For a saved product this may load the child rows from the database before copying them.
        v = getProjectPcrProducts();
        for (int i = 0; i < v.size(); i++)
        {
            ProjectPcrProduct obj = (ProjectPcrProduct) v.get(i);
            // Each child is copied and attached to the copy, so the copy's list gets the new
            // children and each one points back to the copy. The originals are left unchanged.
            copyObj.addProjectPcrProduct(obj.copy());
        }
        

        return copyObj;
    }


  
    /**
     * returns a peer instance associated with this om.  Since Peer classes
     * are not to have any instance attributes, this method returns the
     * same instance for all member of this class. The method could therefore
     * be static, but this would prevent one from overriding the behavior.
     */
    public PcrProductPeer getPeer()
    {
        // One static peer instance is shared by every object of this class.
        return peer;
    }

    
}
