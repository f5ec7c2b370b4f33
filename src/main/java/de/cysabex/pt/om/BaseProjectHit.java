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
 * base class for de.cysabex.pt.om.ProjectHit
 *
 */
public abstract class BaseProjectHit extends BaseObject
{
    /** The Peer class */
    private static final ProjectHitPeer peer =
        new ProjectHitPeer();


    /** The value for the project_id field */
    private int project_id;


    /** The value for the hit_id field */
    private int hit_id;

    private Project aProject;
    private Hit aHit;


    /**
     * Get the ProjectId
     *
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
     *
     * @param v new value
     */
    public void setProjectId(int v) throws TorqueException
    {

        // The object is marked modified only on a real change, so save skips objects whose values
        // were set back to the same numbers.
        if (this.project_id != v)
        {
            this.project_id = v;
            setModified(true);
        }



        // A cached Project whose id no longer matches is dropped, so the next getProject loads the
        // row for the new id.
        if (aProject != null && !(aProject.getProjectId() == v))
        {
            aProject = null;
        }

    }

    /**
     * Get the HitId
     *
     *
     * @return int
     */
    public int getHitId()
    {
        return hit_id;
    }


    /**
     * Set the value of HitId
     *
     *
     * @param v new value
     */
    public void setHitId(int v) throws TorqueException
    {

        if (this.hit_id != v)
        {
            this.hit_id = v;
            setModified(true);
        }



        if (aHit != null && !(aHit.getHitId() == v))
        {
            aHit = null;
        }

    }

    /**
     * set class Project
     */
    public void setProject(Project v) throws TorqueException
    {
        if (v == null)
        {
            setProjectId(0);
        }
        else
        {
            setProjectId(v.getProjectId());
        }
        // This assignment must come after setProjectId, which drops aProject when the ids differ;
        // set earlier, the given Project would be cleared again.
        aProject = v;
    }


                /**
     * Get the associated Project
     */
    public Project getProject() throws TorqueException
    {
        // An id of 0 or below means no relation. Nothing is loaded and null is returned;
        // setProject(null) relies on this by storing 0.
        if (aProject == null && (this.project_id > 0))
        {
            aProject = BaseProjectPeer.retrieveByPK(SimpleKey.keyFor(this.project_id));
        }
        return aProject;
    }

    /**
     * Provides convenient way to set a relationship based on a
     * ObjectKey, for example
     * <code>projectHit.setProjectKey(new NumberKey("12345"));</code>
     *
     */
    public void setProjectKey(ObjectKey key)
        throws TorqueException
    {

        // Only NumberKey is accepted; any other ObjectKey fails with a ClassCastException.
        setProjectId(((NumberKey) key).intValue());
    }

    /**
     * set class Hit
     */
    public void setHit(Hit v) throws TorqueException
    {
        if (v == null)
        {
            setHitId(0);
        }
        else
        {
            setHitId(v.getHitId());
        }
        aHit = v;
    }


                /**
     * Get the associated Hit
     */
    public Hit getHit() throws TorqueException
    {
        if (aHit == null && (this.hit_id > 0))
        {
            aHit = BaseHitPeer.retrieveByPK(SimpleKey.keyFor(this.hit_id));
        }
        return aHit;
    }

    /**
     * Provides convenient way to set a relationship based on a
     * ObjectKey, for example
     * <code>projectHit.setHitKey(new NumberKey("12345"));</code>
     *
     */
    public void setHitKey(ObjectKey key)
        throws TorqueException
    {

        setHitId(((NumberKey) key).intValue());
    }


    private static List fieldNames = null;

    /**
     * Generates a list of field names.
     */
    public static synchronized List getFieldNames()
    {
        if (fieldNames == null)
        {
            fieldNames = new ArrayList();
            fieldNames.add("ProjectId");
            fieldNames.add("HitId");
            // The list is shared by all callers, so it is wrapped read-only; synchronized ensures
            // it is built once.
            fieldNames = Collections.unmodifiableList(fieldNames);
        }
        return fieldNames;
    }

    /**
     * Retrieves a field from the object by name passed in
     * as a String.
     */
    public Object getByName(String name)
    {
        // Names are matched exactly and case-sensitively. Any other name gives null.
        if (name.equals("ProjectId"))
        {
            return new Integer(getProjectId());
        }
        if (name.equals("HitId"))
        {
            return new Integer(getHitId());
        }
        return null;
    }

    /**
     * Retrieves a field from the object by name passed in
     * as a String.  The String must be one of the static
     * Strings defined in this class' peer.
     */
    public Object getByPeerName(String name)
    {
        if (name.equals(ProjectHitPeer.PROJECT_ID))
        {
            return new Integer(getProjectId());
        }
        if (name.equals(ProjectHitPeer.HIT_ID))
        {
            return new Integer(getHitId());
        }
        return null;
    }

    /**
     * Retrieves a field from the object by Position as specified
     * in the xml schema.  Zero-based.
     */
    public Object getByPosition(int pos)
    {
        // Positions follow the column order 0 = ProjectId and 1 = HitId. Other positions give
        // null.
        if (pos == 0)
        {
            return new Integer(getProjectId());
        }
        if (pos == 1)
        {
            return new Integer(getHitId());
        }
        return null;
    }
    /**
     * Stores the object in the database.  If the object is new,
     * it inserts it; otherwise an update is performed.  This method
     * wraps all database operations in a single transaction.
     */
    public void save()
        throws Exception
    {
        save(ProjectHitPeer.getMapBuilder()
                .getDatabaseMap().getName());
    }

    /**
     * Stores the object in the database.  If the object is new,
     * it inserts it; otherwise an update is performed.  This method
     * wraps all database operations in a single transaction.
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
        catch (TorqueException e)
        {
            // The work is rolled back, then the original exception is rethrown to the caller.
            Transaction.safeRollback(con);
            throw e;
        }
    }

    private  boolean alreadyInSave = false;
    /**
     * Stores the object in the database.
     */
    public void save(Connection con) throws TorqueException
    {
        // This guard stops a nested save of the same object from running twice; the finally block
        // clears it, so a failed save does not block later ones.
        if (!alreadyInSave)
        {
            alreadyInSave = true;
            try
            {




            // Unmodified objects are not written at all, new or not.
            if (isModified())
            {
                if (isNew())
                {
                    ProjectHitPeer.doInsert((ProjectHit) this, con);
                    // After the insert the object counts as stored, so the next save of a modified
                    // object runs an update.
                    setNew(false);
                }
                else
                {
                    ProjectHitPeer.doUpdate((ProjectHit) this, con);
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
     * returns an id that differentiates this object from others
     * of its class.
     */
    public ObjectKey getPrimaryKey()
    {
        return null;
    }

    public ProjectHit copy() throws TorqueException
    {
        return copyInto(new ProjectHit());
    }
    protected ProjectHit copyInto(ProjectHit copyObj) throws TorqueException
    {
        // Only the two ids are copied. The related objects are not, and the copy loads them on
        // demand.
        copyObj.setProjectId(project_id);
        copyObj.setHitId(hit_id);

        return copyObj;
    }

    /**
     * returns a peer instance associated with this om.  Since Peer classes
     * are not to have any instance attributes, this method returns the
     * same instance for all member of this class. The method could therefore
     * be static, but this would prevent one from overriding the behavior.
     */
    public ProjectHitPeer getPeer()
    {
        // The same static instance is returned for every object.
        return peer;
    }


}
