package de.cysabex.pt.om;

import java.sql.Connection;

import org.apache.torque.TorqueException;
import org.apache.torque.om.BaseObject;
import org.apache.torque.om.SimpleKey;
import org.apache.torque.util.Transaction;

/**
 * base class for de.cysabex.pt.om.ProjectOrf
 *
 */
public abstract class BaseProjectOrf extends BaseObject
{
    /** The value for the project_id field */
    private int project_id;


    /** The value for the orf_id field */
    private int orf_id;

    private Project aProject;
    private Orf aOrf;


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

        if (this.project_id != v)
        {
            this.project_id = v;
            setModified(true);
        }



        // A cached Project whose id no longer matches is dropped, so that getProject loads the one
        // the new id names.
        if (aProject != null && !(aProject.getProjectId() == v))
        {
            aProject = null;
        }

    }

    /**
     * Get the OrfId
     *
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
     *
     * @param v new value
     */
    public void setOrfId(int v) throws TorqueException
    {

        if (this.orf_id != v)
        {
            this.orf_id = v;
            setModified(true);
        }



        if (aOrf != null && !(aOrf.getOrfId() == v))
        {
            aOrf = null;
        }

    }

    /**
     * set class Project
     */
    public void setProject(Project v) throws TorqueException
    {
        // Zero stands for no project, because getProject only loads a Project when the id is above
        // zero.
        if (v == null)
        {
            setProjectId(0);
        }
        else
        {
            setProjectId(v.getProjectId());
        }
        // The cache is set only after setProjectId, which clears a cached Project that does not
        // match. This keeps v without a reload.
        aProject = v;
    }


    /**
     * Get the associated Project
     */
    public Project getProject() throws TorqueException
    {
        // The Project is loaded on the first call and then kept until the id changes.
        if (aProject == null && (this.project_id > 0))
        {
            aProject = BaseProjectPeer.retrieveByPK(SimpleKey.keyFor(this.project_id));
        }
        return aProject;
    }

    /**
     * set class Orf
     */
    public void setOrf(Orf v) throws TorqueException
    {
        if (v == null)
        {
            setOrfId(0);
        }
        else
        {
            setOrfId(v.getOrfId());
        }
        aOrf = v;
    }


    /**
     * Get the associated Orf
     */
    public Orf getOrf() throws TorqueException
    {
        if (aOrf == null && (this.orf_id > 0))
        {
            aOrf = BaseOrfPeer.retrieveByPK(SimpleKey.keyFor(this.orf_id));
        }
        return aOrf;
    }

    /**
     * Stores the object in the database.  If the object is new,
     * it inserts it; otherwise an update is performed.  This method
     * wraps all database operations in a single transaction.
     */
    public void save()
        throws Exception
    {
        save(ProjectOrfPeer.getMapBuilder()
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
            // Any writes of this transaction are undone before the exception is passed on.
            Transaction.safeRollback(con);
            throw e;
        }
    }

    /**
     * This flag stops the same object from being saved again while its own save is running. The
     * finally block resets it, so a save that threw can be tried again.
     */
    private  boolean alreadyInSave = false;
    /**
     * Stores the object in the database.
     */
    public void save(Connection con) throws TorqueException
    {
        if (!alreadyInSave)
        {
            alreadyInSave = true;
            try
            {
            // An unchanged record writes nothing, because the setters mark it modified only when a
            // value really changes.
            if (isModified())
            {
                if (isNew())
                {
                    ProjectOrfPeer.doInsert((ProjectOrf) this, con);
                    // The record is marked as not new only after the insert has returned. A failed
                    // insert therefore stays new and is inserted again on the next save.
                    setNew(false);
                }
                else
                {
                    ProjectOrfPeer.doUpdate((ProjectOrf) this, con);
                }
            }
            }
            finally
            {
                alreadyInSave = false;
            }
        }
    }

    public ProjectOrf copy() throws TorqueException
    {
        return copyInto(new ProjectOrf());
    }
    protected ProjectOrf copyInto(ProjectOrf copyObj) throws TorqueException
    {
        // Only the two key fields are copied; the cached Project and Orf are not.
        copyObj.setProjectId(project_id);
        copyObj.setOrfId(orf_id);

        return copyObj;
    }
}
