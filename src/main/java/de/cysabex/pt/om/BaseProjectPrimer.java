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
 * Base class for the project_primer table.
 *
 * All references should be to de.cysabex.pt.om.ProjectPrimer
 */
public abstract class BaseProjectPrimer extends BaseObject
{
    /** The Peer class */
    private static final ProjectPrimerPeer peer =
        new ProjectPrimerPeer();

    /** The value for the project_id field */
    private int project_id;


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
     * Set the value of project_id
     *
     * @param v new value
     */
    public void setProjectId(int v) throws TorqueException 
    {

        // Only a real change marks the object modified, so setting the same value again does not
        // cause an update on save.
        if (this.project_id != v)
        {
            this.project_id = v;
            setModified(true);
        }


        // update associated Project
        if (aProject != null && !(aProject.getProjectId() == v))
        {
            // The cached Project no longer matches the new id; dropping it makes getProject load
            // the matching one on the next call.
            aProject = null;
        }

    }

    /** The value for the primer_id field */
    private int primer_id;


    /**
     * Get the PrimerId
     *
     * @return int
     */
    public int getPrimerId()
    {
        return primer_id;
    }

    /**
     * Set the value of primer_id
     *
     * @param v new value
     */
    public void setPrimerId(int v) throws TorqueException 
    {

        if (this.primer_id != v)
        {
            this.primer_id = v;
            setModified(true);
        }


        // update associated Primer
        if (aPrimer != null && !(aPrimer.getPrimerId() == v))
        {
            // Same as for Project: a cached Primer with a different id is dropped so getPrimer
            // reloads it.
            aPrimer = null;
        }

    }

    /**
     * Declares an association between this object and a Project object
     *
     * @param v Project
     * @throws TorqueException
     */
    public void setProject(Project v) throws TorqueException
    {
        if (v == null)
        {
            // A null Project is stored as id 0, which getProject treats as no association and
            // never looks up.
            setProjectId(0);
        }
        else
        {
            setProjectId(v.getProjectId());
        }
        // The passed object becomes the cache, so getProject returns it without a database read.
        aProject = v;
    }


    /**
     * Returns the associated Project object.
     * If it was not retrieved before, the object is retrieved from
     * the database.
     *
     * @return Project
     * @throws TorqueException
     */
    public Project getProject() throws TorqueException
    { 
       // Loads lazily only for positive ids; the result stays cached until the id changes or
       // setProject replaces it.
       if (aProject == null && (this.project_id > 0))
       {
           aProject = BaseProjectPeer.retrieveByPK(SimpleKey.keyFor(this.project_id));
       }
       return aProject;
    }

    /**
     * Provides convenient way to set a relationship based on a
     * ObjectKey, for example
     * <code>eventInstance.setProjectKey(projectInstance.getPrimaryKey())</code>.
     *
     * @param key the key of the Project
     * @throws TorqueException
     */
    public void setProjectKey(ObjectKey key) throws TorqueException 
    {

        // The key must be a NumberKey; any other ObjectKey type fails with a ClassCastException.
        setProjectId(((NumberKey) key).intValue());
    }

    private Project aProject;

    /**
     * Declares an association between this object and a Primer object
     *
     * @param v Primer
     * @throws TorqueException
     */
    public void setPrimer(Primer v) throws TorqueException
    {
        if (v == null)
        {
            setPrimerId(0);
        }
        else
        {
            setPrimerId(v.getPrimerId());
        }
        aPrimer = v;
    }


    /**
     * Returns the associated Primer object.
     * If it was not retrieved before, the object is retrieved from
     * the database.
     *
     * @return Primer
     * @throws TorqueException
     */
    public Primer getPrimer() throws TorqueException
    { 
       if (aPrimer == null && (this.primer_id > 0))
       {
           aPrimer = BasePrimerPeer.retrieveByPK(SimpleKey.keyFor(this.primer_id));
       }
       return aPrimer;
    }

    /**
     * Provides convenient way to set a relationship based on a
     * ObjectKey, for example
     * <code>eventInstance.setPrimerKey(primerInstance.getPrimaryKey())</code>.
     *
     * @param key the key of the Primer
     * @throws TorqueException
     */
    public void setPrimerKey(ObjectKey key) throws TorqueException 
    {

        setPrimerId(((NumberKey) key).intValue());
    }


    private Primer aPrimer;


     /**
     * Returns a List of the fields of this table
     */
    private static List fieldNames = null;

    /**
     * Generates a list of field names.
     *
     * @return a list of field names.
     */
    public static synchronized List getFieldNames()
    {
        // Built once under the class lock and made read-only; the order matches the positions used
        // by getByPosition.
        if (fieldNames == null)
        {
            fieldNames = new ArrayList();
            fieldNames.add("ProjectId");
            fieldNames.add("PrimerId");
            fieldNames = Collections.unmodifiableList(fieldNames);
        }
        return fieldNames;
    }


    /**
     * Retrieves a field value by its field name.
     */
    public Object getByName(String name)
    {
        // Unknown names yield null rather than an exception; the int values are returned boxed.
        if (name.equals("ProjectId"))
        {
            return new Integer(getProjectId());
        }
        if (name.equals("PrimerId"))
        {
            return new Integer(getPrimerId());
        }
        return null;
    }

    /**
     * Retrieves a field value by its peer column name.
     */
    public Object getByPeerName(String name)
    {
        if (name.equals(ProjectPrimerPeer.PROJECT_ID))
        {
            return new Integer(getProjectId());
        }
        if (name.equals(ProjectPrimerPeer.PRIMER_ID))
        {
            return new Integer(getPrimerId());
        }
        return null;
    }

    /**
     * Retrieves a field value by its position.
     */
    public Object getByPosition(int pos)
    {
        // Positions 0 and 1 follow the getFieldNames order; any other position yields null.
        if (pos == 0)
        {
            return new Integer(getProjectId());
        }
        if (pos == 1)
        {
            return new Integer(getPrimerId());
        }
        return null;
    }
    public void save() throws Exception
    {
        save(ProjectPrimerPeer.getMapBuilder()
                .getDatabaseMap().getName());
    }

    /**
     * Stores the object in the database.
     * 
     * @param dbName The DB name
     * @throws TorqueException
     */
    public void save(String dbName) throws TorqueException
    {
        Connection con = null;
        try
        {
            // Commits only after save(con) returns; a TorqueException rolls the transaction back
            // and is rethrown to the caller.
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
     * Stores the object in the database.
     * 
     * @param con the DB connection
     * @throws TorqueException
     */
    public void save(Connection con) throws TorqueException
    {
        // A nested call on this object while a save is running returns without writing; the
        // finally resets the flag even when the write fails.
        if (!alreadyInSave)
        {
        alreadyInSave = true;
        try
        {


            // If this object has been modified, then save it to the database.
            if (isModified())
            {
                // New objects are inserted and then marked not new, so later saves update instead
                // of inserting again.
                if (isNew())
                {
                    ProjectPrimerPeer.doInsert((ProjectPrimer) this, con);
                    setNew(false);
                }
                else
                {
                    ProjectPrimerPeer.doUpdate((ProjectPrimer) this, con);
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
     * Returns the primary key.
     *
     * @return always null
     */
        public ObjectKey getPrimaryKey()
    {
        return null ;
    }

    public ProjectPrimer copy() throws TorqueException
    {
        return copyInto(new ProjectPrimer());
    }

    protected ProjectPrimer copyInto(ProjectPrimer copyObj) throws TorqueException
    {
        // Going through the setters marks the copy modified for non-zero ids, e.g. ids 5 and 7;
        // the cached Project and Primer are not copied and load again by id.
        copyObj.setProjectId(project_id);
        copyObj.setPrimerId(primer_id);

        return copyObj;
    }

    public ProjectPrimerPeer getPeer()
    {
        return peer;
    }

}
