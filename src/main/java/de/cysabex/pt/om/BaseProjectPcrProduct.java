package de.cysabex.pt.om;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.torque.TorqueException;
import org.apache.torque.om.BaseObject;
import org.apache.torque.om.NumberKey;
import org.apache.torque.om.ObjectKey;
import org.apache.torque.om.SimpleKey;
import org.apache.torque.util.Transaction;

/**
 * A row of the project_pcr_product link table, holding one Project id and one PcrProduct id. It
 * has no key of its own.
 */
public abstract class BaseProjectPcrProduct extends BaseObject
{
    /** The Peer class */
    private static final ProjectPcrProductPeer peer =
        new ProjectPcrProductPeer();


    /** The value for the projectId field */
    private int project_id;


    /** The value for the pcrProductId field */
    private int pcr_product_id;

    /** The associated Project object */
    private Project aProject;

    /** The associated PcrProduct object */
    private PcrProduct aPcrProduct;

    

    /**
     * Get the ProjectId
     *
     * @return int
     */
    public int getProjectId()
    {
        return project_id;
    }

                                              
    /**
     * Set the value of ProjectId
     *
     * @param v new value
     */
    public void setProjectId(int v) throws TorqueException 
    {
    
      // The modified flag is only set when the value actually changes. Setting the same value
      // leaves the flag as it was.
      if (this.project_id != v)
              {
                        this.project_id = v;
        setModified(true);
      }
    
          // A cached Project with a different id is dropped, so getProject loads the one matching
          // the new id.
          if (aProject != null && !(aProject.getProjectId() == v))
              {
                        aProject = null;
          }
      
  }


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
    
      if (this.pcr_product_id != v)
              {
                        this.pcr_product_id = v;
        setModified(true);
      }
    
          if (aPcrProduct != null && !(aPcrProduct.getPcrProductId() == v))
              {
                        aPcrProduct = null;
          }
      
  }



    
    /**
     * Declares an association between this object and a Project object
     *
     * @param  v Project
     * @throws TorqueException
     */
    public void setProject(Project v) throws TorqueException
    {
            if (v == null)
        {
        // A null Project sets the id to 0. getProject then returns null without a query.
        setProjectId(0);
          }
        else
          {
            setProjectId(v.getProjectId());
        }
            // Assigned after setProjectId, because that call may clear aProject.
            aProject = v;
    }

  
                                /**
     * Returns the associated Project object
     * If it was not retrieved before, the object is retrieved from
     * persistent storage.
     *
     * @throws TorqueException
     */
    public Project getProject() throws TorqueException
    {
        // Only positive ids are looked up. For 0 or negative ids it returns null, and a null
        // result is fetched again on the next call.
        if (aProject == null && (this.project_id > 0))
              {
            aProject = BaseProjectPeer.retrieveByPK(SimpleKey.keyFor(this.project_id));
        }
        return aProject;
    }
            
    /**
     * Provides convenient way to set a relationship based on a
     * NumberKey, in JavaBean fashion
     *
     * @param  key ObjectKey of Project
     * @throws TorqueException
     */
    public void setProjectKey(ObjectKey key) throws TorqueException
    {
    
      // key must be a NumberKey, otherwise a ClassCastException is thrown.
      setProjectId(((NumberKey) key).intValue());
      }
  
    
    /**
     * Declares an association between this object and a PcrProduct object
     *
     * @param  v PcrProduct
     * @throws TorqueException
     */
    public void setPcrProduct(PcrProduct v) throws TorqueException
    {
            if (v == null)
        {
        // Like setProject: null sets the id to 0, and getPcrProduct then returns null without a
        // query.
        setPcrProductId(0);
          }
        else
          {
            setPcrProductId(v.getPcrProductId());
        }
            aPcrProduct = v;
    }

  
                                /**
     * Returns the associated PcrProduct object
     * If it was not retrieved before, the object is retrieved from
     * persistent storage.
     *
     * @throws TorqueException
     */
    public PcrProduct getPcrProduct() throws TorqueException
    {
        // Only positive ids are looked up. For 0 or negative ids it returns null.
        if (aPcrProduct == null && (this.pcr_product_id > 0))
              {
            aPcrProduct = BasePcrProductPeer.retrieveByPK(SimpleKey.keyFor(this.pcr_product_id));
        }
        return aPcrProduct;
    }
            
    /**
     * Provides convenient way to set a relationship based on a
     * NumberKey, in JavaBean fashion
     *
     * @param  key ObjectKey of PcrProduct
     * @throws TorqueException
     */
    public void setPcrProductKey(ObjectKey key) throws TorqueException
    {
    
      setPcrProductId(((NumberKey) key).intValue());
      }
  
        



    /**
     * Built on first use under the class lock. It is then shared and cannot be modified.
     */
    private static List fieldNames = null;

    /**
     * Generate a list of field names.
     *
     * @return a list of field names
     */
    public static synchronized List getFieldNames()
    {
        if (fieldNames == null)
        {
            fieldNames = new ArrayList();
            fieldNames.add("ProjectId");
            fieldNames.add("PcrProductId");
            fieldNames = Collections.unmodifiableList(fieldNames);
        }
        return fieldNames;
    }

    /**
     * This method will return one of the values in this
     * class by the string representation of the name passed in.
     *
     * @param name A String with the name of the desired property. 
     * @return Object with the contents of the desired property.
     */
     public Object getByName(String name)
     {
        // Matching is case-sensitive. An unknown name gives null, and a null name throws
        // NullPointerException.
        if (name.equals("ProjectId"))
        {
            return new Integer( getProjectId());
        }
        if (name.equals("PcrProductId"))
        {
            return new Integer( getPcrProductId());
        }
       return null;
     }

    /**
     * This method will return one of the values in this
     * class using the Peer string representation. 
     *
     * @param name A String with the Peer name of the desired property. 
     * @return Object with the contents of the desired property.
     */
     public Object getByPeerName(String name)
     {
        if (name.equals(BaseProjectPcrProductPeer.PROJECT_ID)) 
        {
            return new Integer( getProjectId());
        }
        if (name.equals(BaseProjectPcrProductPeer.PCR_PRODUCT_ID)) 
        {
            return new Integer( getPcrProductId());
        }
       return null;
     }

    /**
     * This method will return one of the values in this
     * class using the column position. 
     *
     * @param pos A int with the column position.
     * @return Object with the contents of the desired property.
     */
     public Object getByPosition(int pos)
     {
        // Positions here are 0-based. Any other position gives null.
        if (pos == 0) 
        {
            return new Integer( getProjectId());
        }
        if (pos == 1) 
        {
            return new Integer( getPcrProductId());
        }
       return null;
     }

  
    /**
     * Stores the object in the database.
     */
    public void save() throws Exception
    {
        save(BaseProjectPcrProductPeer.getMapBuilder()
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
            // A TorqueException from begin, save or commit rolls back the transaction and is
            // rethrown.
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
     * Stores the object in the database.  If the object is new,
     * it inserts it; otherwise an update is performed.  This method
     * is meant to be used as part of a transaction, otherwise use
     * the save() method and the connection details will be handled
     * internally
     *
     * @param con
     */
    public void save(Connection con) throws TorqueException
    {
                // Blocks re-entrant saves of the same object: a nested call returns without
                // writing.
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
                BaseProjectPcrProductPeer.doInsert((ProjectPcrProduct) this, con);
                setNew(false);
            }
            else
            {
                BaseProjectPcrProductPeer.doUpdate((ProjectPcrProduct) this, con);
            }
        }

        }
        finally
        {
            // Reset in finally, so a failed save does not block every later save of this object.
            alreadyInSave = false;
        }
      }
                    }
  
  /**
   * returns an id that differentiates this object from others
   * of its class.
   */
    public ObjectKey getPrimaryKey()
    {
                  // This object has no single key, so callers always get null.
                  return null;
    }
  

        
    



        public ProjectPcrProduct copy() throws TorqueException
    {
        // The new object starts with both ids at 0. Copying non-zero ids therefore marks it
        // modified, while copying zeros leaves the flag unchanged.
        return copyInto(new ProjectPcrProduct());
    }
    
    protected ProjectPcrProduct copyInto(ProjectPcrProduct copyObj) throws TorqueException
    {
     // Only the ids are copied. The cached Project and PcrProduct are loaded again on demand.
     copyObj.setProjectId(this.project_id);
           copyObj.setPcrProductId(this.pcr_product_id);
       

    
        return copyObj;
    }



    /**
     * returns a peer instance associated with this om.  Since Peer classes
     * are not to have any instance attributes, this method returns the
     * same instance for all member of this class. The method could therefore
     * be static, but this would prevent one from overriding the behavior.
     */
    public ProjectPcrProductPeer getPeer()
    {
         // The same peer instance is returned for every object of this class.
         return peer;
    }

}
