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
 * extended all references should be to Project
 */
public abstract class BaseProject extends BaseObject
{
    /** The Peer class */
    private static final ProjectPeer peer =
        new ProjectPeer();


    /** The value for the projectId field */
    private int project_id;

    /** The value for the name field */
    private String name;

    /** The value for the shortname field */
    private String shortname;

    /** The value for the directoryPath field */
    private String directory_path;

    /** The value for the parentId field */
    private int parent_id;

    /** The associated parent Project */
    private Project aProjectRelatedByParentId;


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
     * @param v  new value
     */
    public void setProjectId(int v) throws TorqueException
    {

        // The modified flag is raised only on a real change, so setting the same value again does
        // not cause an update on save.
        if (this.project_id != v)
        {
            this.project_id = v;
            setModified(true);
        }



        // update associated Parameter
        if (collParameters != null)
        {
            // The new id is pushed into every loaded child collection even when the id did not
            // change, so their foreign keys always match this project. Collections that are still
            // null are not touched; when loaded later they are selected by the new id.
            for (int i = 0; i < collParameters.size(); i++)
            {
                ((Parameter) collParameters.get(i))
                    .setProjectId(v);
            }
        }

        // update associated ProjectHit
        if (collProjectHits != null)
        {
            for (int i = 0; i < collProjectHits.size(); i++)
            {
                ((ProjectHit) collProjectHits.get(i))
                    .setProjectId(v);
            }
        }

        // update associated ProjectOrf
        if (collProjectOrfs != null)
        {
            for (int i = 0; i < collProjectOrfs.size(); i++)
            {
                ((ProjectOrf) collProjectOrfs.get(i))
                    .setProjectId(v);
            }
        }

        // update associated ProjectPrimer
        if (collProjectPrimers != null)
        {
            for (int i = 0; i < collProjectPrimers.size(); i++)
            {
                ((ProjectPrimer) collProjectPrimers.get(i))
                    .setProjectId(v);
            }
        }

        // update associated ProjectPcrProduct
        if (collProjectPcrProducts != null)
        {
            for (int i = 0; i < collProjectPcrProducts.size(); i++)
            {
                ((ProjectPcrProduct) collProjectPcrProducts.get(i))
                    .setProjectId(v);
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
     * @param v  new value
     */
    public void setName(String v)
    {

        // ObjectUtils.equals treats two nulls as equal and a null against a value as different.
        // Setting null over null therefore leaves the object unmodified.
        if (!ObjectUtils.equals(this.name, v))
        {
            this.name = v;
            setModified(true);
        }



    }

    /**
     * Get the Shortname
     *
     * @return String
     */
    public String getShortname()
    {
        return shortname;
    }


    /**
     * Set the value of Shortname
     *
     * @param v  new value
     */
    public void setShortname(String v)
    {

        if (!ObjectUtils.equals(this.shortname, v))
        {
            this.shortname = v;
            setModified(true);
        }



    }

    /**
     * Get the DirectoryPath
     *
     * @return String
     */
    public String getDirectoryPath()
    {
        return directory_path;
    }


    /**
     * Set the value of DirectoryPath
     *
     * @param v  new value
     */
    public void setDirectoryPath(String v)
    {

        if (!ObjectUtils.equals(this.directory_path, v))
        {
            this.directory_path = v;
            setModified(true);
        }



    }

    /**
     * Get the ParentId
     *
     * @return int
     */
    public int getParentId()
    {
        return parent_id;
    }


    /**
     * Set the value of ParentId
     *
     * @param v  new value
     */
    public void setParentId(int v) throws TorqueException
    {

        if (this.parent_id != v)
        {
            this.parent_id = v;
            setModified(true);
        }


        // A cached parent whose id no longer equals the new parent id is dropped, so
        // getProjectRelatedByParentId reloads the matching row. A cached parent that still matches
        // is kept.
        if (aProjectRelatedByParentId != null && !(aProjectRelatedByParentId.getProjectId() == v))
        {
            aProjectRelatedByParentId = null;
        }

    }

    /**
     * Declares an association between this object and a Project object
     *
     * @param v Project
     * @throws TorqueException
     */
    public void setProjectRelatedByParentId(Project v) throws TorqueException
    {
        // A null parent is stored as parent id 0. getProjectRelatedByParentId treats 0 as no
        // parent and returns null without querying.
        if (v == null)
        {
                setParentId(0);
        }
        else
        {
            setParentId(v.getProjectId());
        }
        // The cache is assigned after setParentId, because setParentId may clear it. Assigning it
        // last leaves the given object cached.
        aProjectRelatedByParentId = v;
    }


    /**
     * Returns the associated Project object.
     * If it was not retrieved before and the parent id is positive,
     * the object is retrieved from the database by its primary key.
     *
     * @return Project
     * @throws TorqueException
     */ 
    public Project getProjectRelatedByParentId() throws TorqueException
    {
        // The parent is fetched lazily and only for a positive id. A parent id of 0 or below
        // returns null with no query. Once loaded, the parent is reused until setParentId changes
        // the id.
        if (aProjectRelatedByParentId == null && (this.parent_id > 0))
        {
                aProjectRelatedByParentId = BaseProjectPeer.retrieveByPK(SimpleKey.keyFor(this.parent_id));
        }
        return aProjectRelatedByParentId;
    }

    public void setProjectRelatedByParentIdKey(ObjectKey key) throws TorqueException
    {

        // The key must be a NumberKey. Any other ObjectKey type fails with ClassCastException
        // before the parent id changes.
        setParentId(((NumberKey) key).intValue());
    }

    

    /**
     * Loaded Parameter children, or null until first loaded or initialized.
     */
    protected List collParameters;

    /**
     * Initializes collParameters with an empty list if it is not set yet.
     */
    protected void initParameters()
    {
        // This creates an empty list without querying, so it must not be used on a saved project
        // whose children are expected to be loaded.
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
        // getParameters() may first load the existing children from the database, so the new one
        // is appended to the full list. setProject then points the child's foreign key at this
        // project.
        getParameters().add(l);
        l.setProject((Project) this);
    }



    /**
     * The criteria used to select the current contents of collParameters
     */
    private Criteria lastParametersCriteria = null;

    /**
     * If this collection has already been initialized, returns
     * the collection. Otherwise returns the results of
     * getParameters(new Criteria(10))
     *
     * @throws TorqueException
     */
    public List getParameters() throws TorqueException
    {
        if (collParameters == null)
        {
            // The first call loads the children with an otherwise empty Criteria. Later calls
            // return the same list object even if the database has changed since.
            collParameters = getParameters(new Criteria(10));
        }
        return collParameters;
    }

    /**
     * If this collection has already been initialized with
     * an identical Criteria, returns the collection.
     * Otherwise if this Project has previously
     * been saved, it will retrieve related Parameters from storage.
     * If this Project is new, it will return
     * an empty collection or the current collection, the criteria
     * is ignored on a new object.
     *
     * @throws TorqueException
     */
    public List getParameters(Criteria criteria) throws TorqueException
    {
        // Null means the children were never loaded. An empty list means they were loaded, or this
        // project is new, and none exist. A new project never queries, because no child row can
        // reference it yet.
        if (collParameters == null)
        {
            if (isNew())
            {
               collParameters = new ArrayList();
            }
            else
            {
                // The project key is added to the caller's Criteria object itself. The same object
                // is then kept as lastParametersCriteria, so later changes to it by the caller
                // also change what the next comparison sees.
                criteria.add(BaseParameterPeer.PROJECT_ID, getProjectId());
                collParameters = BaseParameterPeer.doSelect(criteria);
            }
        }
        else
        {
            // The following code is to determine if a new query is
            // called for.  If the criteria is the same as the last
            // one, just return the collection.
            if (!isNew())
            {
                criteria.add(BaseParameterPeer.PROJECT_ID, getProjectId());
                // A new query runs only when the criteria, with the project key now added, differ
                // from the previous call. When they differ the list is replaced by the query
                // result, and any child added with addParameter but not yet saved drops out of it.
                if (!lastParametersCriteria.equals(criteria))
                {
                    collParameters = BaseParameterPeer.doSelect(criteria);
                }
            }
        }
            // The criteria are recorded even for a new project whose list was not queried. After
            // the first save, the next call is compared against them.
            lastParametersCriteria = criteria;

        return collParameters;
    }

     /**
     * If this collection has already been initialized, returns
     * the collection. Otherwise returns the results of
     * getParameters(new Criteria(10), con)
     *
     * @throws TorqueException
     */
    public List getParameters(Connection con) throws TorqueException
    {
        // The connection is used only when a query is actually needed. An already loaded list is
        // returned as is.
        if (collParameters == null)
        {
            collParameters = getParameters(new Criteria(10), con);
        }
        return collParameters;
    }

    /**
     * If this collection has already been initialized with
     * an identical Criteria, returns the collection.
     * Otherwise if this Project has previously
     * been saved, it will retrieve related Parameters from storage.
     * If this Project is new, it will return
     * an empty collection or the current collection, the criteria
     * is ignored on a new object.
     *
     * @throws TorqueException
     */
    public List getParameters(Criteria criteria, Connection con)
        throws TorqueException
    {
        if (collParameters == null)
        {
            if (isNew())
            {
               collParameters = new ArrayList();
            }
            else
            {
                // Same rules as getParameters(Criteria), with the select running on the given
                // connection, so it can see rows written earlier in an open transaction on that
                // connection.
                criteria.add(BaseParameterPeer.PROJECT_ID, getProjectId() );
                collParameters = BaseParameterPeer.doSelect(criteria, con);
            }
        }
        else
        {
            // The following code is to determine if a new query is
            // called for.  If the criteria is the same as the last
            // one, just return the collection.
            if (!isNew())
            {
                criteria.add(BaseParameterPeer.PROJECT_ID, getProjectId() );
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
     * If this collection has already been initialized
     * with an identical criteria, it returns the collection.
     * Otherwise if this Project is new, it will return
     * an empty collection; or if this Project has previously
     * been saved, it will retrieve related Parameters from storage.
     */
    protected List getParametersJoinParameterDescription(Criteria criteria)
        throws TorqueException
    {
        // The join variants share the collection and the last criteria with getParameters. A later
        // plain call with equal criteria returns this joined result unchanged.
        if (collParameters == null)
        {
            if (isNew())
            {
               collParameters = new ArrayList();
            }
            else
            {
                criteria.add(BaseParameterPeer.PROJECT_ID, getProjectId());
                collParameters = BaseParameterPeer.doSelectJoinParameterDescription(criteria);
            }
        }
        else
        {
            // the following code is to determine if a new query is
            // called for.  If the criteria is the same as the last
            // one, just return the collection.


            boolean newCriteria = true;
            // Unlike getParameters(Criteria), this branch does not check isNew(), so differing
            // criteria trigger the joined select even for a project that has not been saved.
            criteria.add(BaseParameterPeer.PROJECT_ID, getProjectId());
            if (!lastParametersCriteria.equals(criteria))
            {
                collParameters = BaseParameterPeer.doSelectJoinParameterDescription(criteria);
            }
        }
        lastParametersCriteria = criteria;

        return collParameters;
    }


    /**
     * If this collection has already been initialized
     * with an identical criteria, it returns the collection.
     * Otherwise if this Project is new, it will return
     * an empty collection; or if this Project has previously
     * been saved, it will retrieve related Parameters from storage.
     */
    protected List getParametersJoinProject(Criteria criteria)
        throws TorqueException
    {
        // Same pattern as getParametersJoinParameterDescription, using the join with the project
        // table.
        if (collParameters == null)
        {
            if (isNew())
            {
               collParameters = new ArrayList();
            }
            else
            {
                criteria.add(BaseParameterPeer.PROJECT_ID, getProjectId());
                collParameters = BaseParameterPeer.doSelectJoinProject(criteria);
            }
        }
        else
        {
            // the following code is to determine if a new query is
            // called for.  If the criteria is the same as the last
            // one, just return the collection.


            boolean newCriteria = true;
            criteria.add(BaseParameterPeer.PROJECT_ID, getProjectId());
            if (!lastParametersCriteria.equals(criteria))
            {
                collParameters = BaseParameterPeer.doSelectJoinProject(criteria);
            }
        }
        lastParametersCriteria = criteria;

        return collParameters;
    }


    /**
     * Loaded ProjectHit children, or null until loaded. The methods below follow the same caching
     * and criteria rules as the Parameter methods.
     */
    protected List collProjectHits;

    /**
     * Initializes collProjectHits with an empty list if it is not set yet.
     */
    protected void initProjectHits()
    {
        if (collProjectHits == null)
        {
            collProjectHits = new ArrayList();
        }
    }

    /**
     * Method called to associate a ProjectHit object to this object
     * through the ProjectHit foreign key attribute
     *
     * @param l ProjectHit
     * @throws TorqueException
     */
    public void addProjectHit(ProjectHit l) throws TorqueException
    {
        // This may load the existing hits first, then points the added hit's foreign key at this
        // project.
        getProjectHits().add(l);
        l.setProject((Project) this);
    }



    /**
     * The criteria used to select the current contents of collProjectHits
     */
    private Criteria lastProjectHitsCriteria = null;

    /**
     * If this collection has already been initialized, returns
     * the collection. Otherwise returns the results of
     * getProjectHits(new Criteria(10))
     *
     * @throws TorqueException
     */
    public List getProjectHits() throws TorqueException
    {
        if (collProjectHits == null)
        {
            collProjectHits = getProjectHits(new Criteria(10));
        }
        return collProjectHits;
    }

    /**
     * If this collection has already been initialized with
     * an identical Criteria, returns the collection.
     * Otherwise if this Project has previously
     * been saved, it will retrieve related ProjectHits from storage.
     * If this Project is new, it will return
     * an empty collection or the current collection, the criteria
     * is ignored on a new object.
     *
     * @throws TorqueException
     */
    public List getProjectHits(Criteria criteria) throws TorqueException
    {
        if (collProjectHits == null)
        {
            if (isNew())
            {
               collProjectHits = new ArrayList();
            }
            else
            {
                criteria.add(BaseProjectHitPeer.PROJECT_ID, getProjectId());
                collProjectHits = BaseProjectHitPeer.doSelect(criteria);
            }
        }
        else
        {
            // The following code is to determine if a new query is
            // called for.  If the criteria is the same as the last
            // one, just return the collection.
            if (!isNew())
            {
                criteria.add(BaseProjectHitPeer.PROJECT_ID, getProjectId());
                // The query repeats only when the keyed criteria differ from the previous call,
                // and doing so replaces the list.
                if (!lastProjectHitsCriteria.equals(criteria))
                {
                    collProjectHits = BaseProjectHitPeer.doSelect(criteria);
                }
            }
        }
            lastProjectHitsCriteria = criteria;

        return collProjectHits;
    }

     /**
     * If this collection has already been initialized, returns
     * the collection. Otherwise returns the results of
     * getProjectHits(new Criteria(10), con)
     *
     * @throws TorqueException
     */
    public List getProjectHits(Connection con) throws TorqueException
    {
        if (collProjectHits == null)
        {
            collProjectHits = getProjectHits(new Criteria(10), con);
        }
        return collProjectHits;
    }

    /**
     * If this collection has already been initialized with
     * an identical Criteria, returns the collection.
     * Otherwise if this Project has previously
     * been saved, it will retrieve related ProjectHits from storage.
     * If this Project is new, it will return
     * an empty collection or the current collection, the criteria
     * is ignored on a new object.
     *
     * @throws TorqueException
     */
    public List getProjectHits(Criteria criteria, Connection con)
        throws TorqueException
    {
        if (collProjectHits == null)
        {
            if (isNew())
            {
               collProjectHits = new ArrayList();
            }
            else
            {
                criteria.add(BaseProjectHitPeer.PROJECT_ID, getProjectId() );
                collProjectHits = BaseProjectHitPeer.doSelect(criteria, con);
            }
        }
        else
        {
            // The following code is to determine if a new query is
            // called for.  If the criteria is the same as the last
            // one, just return the collection.
            if (!isNew())
            {
                criteria.add(BaseProjectHitPeer.PROJECT_ID, getProjectId() );
                if (!lastProjectHitsCriteria.equals(criteria))
                {
                    collProjectHits = BaseProjectHitPeer.doSelect(criteria, con);
                }
            }
        }
        lastProjectHitsCriteria = criteria;

        return collProjectHits;
    }

    /**
     * If this collection has already been initialized
     * with an identical criteria, it returns the collection.
     * Otherwise if this Project is new, it will return
     * an empty collection; or if this Project has previously
     * been saved, it will retrieve related ProjectHits from storage.
     */
    protected List getProjectHitsJoinProject(Criteria criteria)
        throws TorqueException
    {
        if (collProjectHits == null)
        {
            if (isNew())
            {
               collProjectHits = new ArrayList();
            }
            else
            {
                criteria.add(BaseProjectHitPeer.PROJECT_ID, getProjectId());
                collProjectHits = BaseProjectHitPeer.doSelectJoinProject(criteria);
            }
        }
        else
        {
            // the following code is to determine if a new query is
            // called for.  If the criteria is the same as the last
            // one, just return the collection.


            boolean newCriteria = true;
            criteria.add(BaseProjectHitPeer.PROJECT_ID, getProjectId());
            // This branch does not check isNew(), so differing criteria query even for an unsaved
            // project.
            if (!lastProjectHitsCriteria.equals(criteria))
            {
                collProjectHits = BaseProjectHitPeer.doSelectJoinProject(criteria);
            }
        }
        lastProjectHitsCriteria = criteria;

        return collProjectHits;
    }


    /**
     * If this collection has already been initialized
     * with an identical criteria, it returns the collection.
     * Otherwise if this Project is new, it will return
     * an empty collection; or if this Project has previously
     * been saved, it will retrieve related ProjectHits from storage.
     */
    protected List getProjectHitsJoinHit(Criteria criteria)
        throws TorqueException
    {
        if (collProjectHits == null)
        {
            if (isNew())
            {
               collProjectHits = new ArrayList();
            }
            else
            {
                criteria.add(BaseProjectHitPeer.PROJECT_ID, getProjectId());
                collProjectHits = BaseProjectHitPeer.doSelectJoinHit(criteria);
            }
        }
        else
        {
            // the following code is to determine if a new query is
            // called for.  If the criteria is the same as the last
            // one, just return the collection.


            boolean newCriteria = true;
            criteria.add(BaseProjectHitPeer.PROJECT_ID, getProjectId());
            if (!lastProjectHitsCriteria.equals(criteria))
            {
                collProjectHits = BaseProjectHitPeer.doSelectJoinHit(criteria);
            }
        }
        lastProjectHitsCriteria = criteria;

        return collProjectHits;
    }


    /**
     * Loaded ProjectOrf children, or null until loaded. They follow the same caching and criteria
     * rules as the Parameter methods.
     */
    protected List collProjectOrfs;

    /**
     * Initializes collProjectOrfs with an empty list if it is not set yet.
     */
    protected void initProjectOrfs()
    {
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
        // This may load the existing children first, then points the added child's foreign key at
        // this project.
        getProjectOrfs().add(l);
        l.setProject((Project) this);
    }



    /**
     * The criteria used to select the current contents of collProjectOrfs
     */
    private Criteria lastProjectOrfsCriteria = null;

    /**
     * If this collection has already been initialized, returns
     * the collection. Otherwise returns the results of
     * getProjectOrfs(new Criteria(10))
     *
     * @throws TorqueException
     */
    public List getProjectOrfs() throws TorqueException
    {
        if (collProjectOrfs == null)
        {
            collProjectOrfs = getProjectOrfs(new Criteria(10));
        }
        return collProjectOrfs;
    }

    /**
     * If this collection has already been initialized with
     * an identical Criteria, returns the collection.
     * Otherwise if this Project has previously
     * been saved, it will retrieve related ProjectOrfs from storage.
     * If this Project is new, it will return
     * an empty collection or the current collection, the criteria
     * is ignored on a new object.
     *
     * @throws TorqueException
     */
    public List getProjectOrfs(Criteria criteria) throws TorqueException
    {
        if (collProjectOrfs == null)
        {
            if (isNew())
            {
               collProjectOrfs = new ArrayList();
            }
            else
            {
                criteria.add(BaseProjectOrfPeer.PROJECT_ID, getProjectId());
                collProjectOrfs = BaseProjectOrfPeer.doSelect(criteria);
            }
        }
        else
        {
            // The following code is to determine if a new query is
            // called for.  If the criteria is the same as the last
            // one, just return the collection.
            if (!isNew())
            {
                criteria.add(BaseProjectOrfPeer.PROJECT_ID, getProjectId());
                if (!lastProjectOrfsCriteria.equals(criteria))
                {
                    collProjectOrfs = BaseProjectOrfPeer.doSelect(criteria);
                }
            }
        }
            lastProjectOrfsCriteria = criteria;

        return collProjectOrfs;
    }

     /**
     * If this collection has already been initialized, returns
     * the collection. Otherwise returns the results of
     * getProjectOrfs(new Criteria(10), con)
     *
     * @throws TorqueException
     */
    public List getProjectOrfs(Connection con) throws TorqueException
    {
        if (collProjectOrfs == null)
        {
            collProjectOrfs = getProjectOrfs(new Criteria(10), con);
        }
        return collProjectOrfs;
    }

    /**
     * If this collection has already been initialized with
     * an identical Criteria, returns the collection.
     * Otherwise if this Project has previously
     * been saved, it will retrieve related ProjectOrfs from storage.
     * If this Project is new, it will return
     * an empty collection or the current collection, the criteria
     * is ignored on a new object.
     *
     * @throws TorqueException
     */
    public List getProjectOrfs(Criteria criteria, Connection con)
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
                criteria.add(BaseProjectOrfPeer.PROJECT_ID, getProjectId() );
                collProjectOrfs = BaseProjectOrfPeer.doSelect(criteria, con);
            }
        }
        else
        {
            // The following code is to determine if a new query is
            // called for.  If the criteria is the same as the last
            // one, just return the collection.
            if (!isNew())
            {
                criteria.add(BaseProjectOrfPeer.PROJECT_ID, getProjectId() );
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
     * If this collection has already been initialized
     * with an identical criteria, it returns the collection.
     * Otherwise if this Project is new, it will return
     * an empty collection; or if this Project has previously
     * been saved, it will retrieve related ProjectOrfs from storage.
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
                criteria.add(BaseProjectOrfPeer.PROJECT_ID, getProjectId());
                collProjectOrfs = BaseProjectOrfPeer.doSelectJoinProject(criteria);
            }
        }
        else
        {
            // the following code is to determine if a new query is
            // called for.  If the criteria is the same as the last
            // one, just return the collection.


            boolean newCriteria = true;
            criteria.add(BaseProjectOrfPeer.PROJECT_ID, getProjectId());
            if (!lastProjectOrfsCriteria.equals(criteria))
            {
                collProjectOrfs = BaseProjectOrfPeer.doSelectJoinProject(criteria);
            }
        }
        lastProjectOrfsCriteria = criteria;

        return collProjectOrfs;
    }


    /**
     * If this collection has already been initialized
     * with an identical criteria, it returns the collection.
     * Otherwise if this Project is new, it will return
     * an empty collection; or if this Project has previously
     * been saved, it will retrieve related ProjectOrfs from storage.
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
                criteria.add(BaseProjectOrfPeer.PROJECT_ID, getProjectId());
                collProjectOrfs = BaseProjectOrfPeer.doSelectJoinOrf(criteria);
            }
        }
        else
        {
            // the following code is to determine if a new query is
            // called for.  If the criteria is the same as the last
            // one, just return the collection.


            boolean newCriteria = true;
            criteria.add(BaseProjectOrfPeer.PROJECT_ID, getProjectId());
            // This branch does not check isNew(), so differing criteria query even for an unsaved
            // project.
            if (!lastProjectOrfsCriteria.equals(criteria))
            {
                collProjectOrfs = BaseProjectOrfPeer.doSelectJoinOrf(criteria);
            }
        }
        lastProjectOrfsCriteria = criteria;

        return collProjectOrfs;
    }


    /**
     * Loaded ProjectPrimer children, or null until loaded. They follow the same caching and
     * criteria rules as the Parameter methods.
     */
    protected List collProjectPrimers;

    /**
     * Initializes collProjectPrimers with an empty list if it is not set yet.
     */
    protected void initProjectPrimers()
    {
        if (collProjectPrimers == null)
        {
            collProjectPrimers = new ArrayList();
        }
    }

    /**
     * Method called to associate a ProjectPrimer object to this object
     * through the ProjectPrimer foreign key attribute
     *
     * @param l ProjectPrimer
     * @throws TorqueException
     */
    public void addProjectPrimer(ProjectPrimer l) throws TorqueException
    {
        // This may load the existing children first, then points the added child's foreign key at
        // this project.
        getProjectPrimers().add(l);
        l.setProject((Project) this);
    }



    /**
     * The criteria used to select the current contents of collProjectPrimers
     */
    private Criteria lastProjectPrimersCriteria = null;

    /**
     * If this collection has already been initialized, returns
     * the collection. Otherwise returns the results of
     * getProjectPrimers(new Criteria(10))
     *
     * @throws TorqueException
     */
    public List getProjectPrimers() throws TorqueException
    {
        if (collProjectPrimers == null)
        {
            collProjectPrimers = getProjectPrimers(new Criteria(10));
        }
        return collProjectPrimers;
    }

    /**
     * If this collection has already been initialized with
     * an identical Criteria, returns the collection.
     * Otherwise if this Project has previously
     * been saved, it will retrieve related ProjectPrimers from storage.
     * If this Project is new, it will return
     * an empty collection or the current collection, the criteria
     * is ignored on a new object.
     *
     * @throws TorqueException
     */
    public List getProjectPrimers(Criteria criteria) throws TorqueException
    {
        if (collProjectPrimers == null)
        {
            if (isNew())
            {
               collProjectPrimers = new ArrayList();
            }
            else
            {
                criteria.add(BaseProjectPrimerPeer.PROJECT_ID, getProjectId());
                collProjectPrimers = BaseProjectPrimerPeer.doSelect(criteria);
            }
        }
        else
        {
            // The following code is to determine if a new query is
            // called for.  If the criteria is the same as the last
            // one, just return the collection.
            if (!isNew())
            {
                criteria.add(BaseProjectPrimerPeer.PROJECT_ID, getProjectId());
                if (!lastProjectPrimersCriteria.equals(criteria))
                {
                    collProjectPrimers = BaseProjectPrimerPeer.doSelect(criteria);
                }
            }
        }
            lastProjectPrimersCriteria = criteria;

        return collProjectPrimers;
    }

     /**
     * If this collection has already been initialized, returns
     * the collection. Otherwise returns the results of
     * getProjectPrimers(new Criteria(10), con)
     *
     * @throws TorqueException
     */
    public List getProjectPrimers(Connection con) throws TorqueException
    {
        if (collProjectPrimers == null)
        {
            collProjectPrimers = getProjectPrimers(new Criteria(10), con);
        }
        return collProjectPrimers;
    }

    /**
     * If this collection has already been initialized with
     * an identical Criteria, returns the collection.
     * Otherwise if this Project has previously
     * been saved, it will retrieve related ProjectPrimers from storage.
     * If this Project is new, it will return
     * an empty collection or the current collection, the criteria
     * is ignored on a new object.
     *
     * @throws TorqueException
     */
    public List getProjectPrimers(Criteria criteria, Connection con)
        throws TorqueException
    {
        if (collProjectPrimers == null)
        {
            if (isNew())
            {
               collProjectPrimers = new ArrayList();
            }
            else
            {
                criteria.add(BaseProjectPrimerPeer.PROJECT_ID, getProjectId() );
                collProjectPrimers = BaseProjectPrimerPeer.doSelect(criteria, con);
            }
        }
        else
        {
            // The following code is to determine if a new query is
            // called for.  If the criteria is the same as the last
            // one, just return the collection.
            if (!isNew())
            {
                criteria.add(BaseProjectPrimerPeer.PROJECT_ID, getProjectId() );
                if (!lastProjectPrimersCriteria.equals(criteria))
                {
                    collProjectPrimers = BaseProjectPrimerPeer.doSelect(criteria, con);
                }
            }
        }
        lastProjectPrimersCriteria = criteria;

        return collProjectPrimers;
    }

    /**
     * If this collection has already been initialized
     * with an identical criteria, it returns the collection.
     * Otherwise if this Project is new, it will return
     * an empty collection; or if this Project has previously
     * been saved, it will retrieve related ProjectPrimers from storage.
     */
    protected List getProjectPrimersJoinProject(Criteria criteria)
        throws TorqueException
    {
        if (collProjectPrimers == null)
        {
            if (isNew())
            {
               collProjectPrimers = new ArrayList();
            }
            else
            {
                criteria.add(BaseProjectPrimerPeer.PROJECT_ID, getProjectId());
                collProjectPrimers = BaseProjectPrimerPeer.doSelectJoinProject(criteria);
            }
        }
        else
        {
            // the following code is to determine if a new query is
            // called for.  If the criteria is the same as the last
            // one, just return the collection.


            boolean newCriteria = true;
            criteria.add(BaseProjectPrimerPeer.PROJECT_ID, getProjectId());
            if (!lastProjectPrimersCriteria.equals(criteria))
            {
                collProjectPrimers = BaseProjectPrimerPeer.doSelectJoinProject(criteria);
            }
        }
        lastProjectPrimersCriteria = criteria;

        return collProjectPrimers;
    }


    /**
     * If this collection has already been initialized
     * with an identical criteria, it returns the collection.
     * Otherwise if this Project is new, it will return
     * an empty collection; or if this Project has previously
     * been saved, it will retrieve related ProjectPrimers from storage.
     */
    protected List getProjectPrimersJoinPrimer(Criteria criteria)
        throws TorqueException
    {
        if (collProjectPrimers == null)
        {
            if (isNew())
            {
               collProjectPrimers = new ArrayList();
            }
            else
            {
                criteria.add(BaseProjectPrimerPeer.PROJECT_ID, getProjectId());
                collProjectPrimers = BaseProjectPrimerPeer.doSelectJoinPrimer(criteria);
            }
        }
        else
        {
            // the following code is to determine if a new query is
            // called for.  If the criteria is the same as the last
            // one, just return the collection.


            boolean newCriteria = true;
            criteria.add(BaseProjectPrimerPeer.PROJECT_ID, getProjectId());
            // This branch does not check isNew(), so differing criteria query even for an unsaved
            // project.
            if (!lastProjectPrimersCriteria.equals(criteria))
            {
                collProjectPrimers = BaseProjectPrimerPeer.doSelectJoinPrimer(criteria);
            }
        }
        lastProjectPrimersCriteria = criteria;

        return collProjectPrimers;
    }


    /**
     * Loaded ProjectPcrProduct children, or null until loaded. They follow the same caching and
     * criteria rules as the Parameter methods.
     */
    protected List collProjectPcrProducts;

    /**
     * Initializes collProjectPcrProducts with an empty list if it is not set yet.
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
        // This may load the existing children first, then points the added child's foreign key at
        // this project.
        getProjectPcrProducts().add(l);
        l.setProject((Project) this);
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
     * an identical Criteria, returns the collection.
     * Otherwise if this Project has previously
     * been saved, it will retrieve related ProjectPcrProducts from storage.
     * If this Project is new, it will return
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
                criteria.add(BaseProjectPcrProductPeer.PROJECT_ID, getProjectId());
                collProjectPcrProducts = BaseProjectPcrProductPeer.doSelect(criteria);
            }
        }
        else
        {
            // The following code is to determine if a new query is
            // called for.  If the criteria is the same as the last
            // one, just return the collection.
            if (!isNew())
            {
                criteria.add(BaseProjectPcrProductPeer.PROJECT_ID, getProjectId());
                if (!lastProjectPcrProductsCriteria.equals(criteria))
                {
                    collProjectPcrProducts = BaseProjectPcrProductPeer.doSelect(criteria);
                }
            }
        }
            lastProjectPcrProductsCriteria = criteria;

        return collProjectPcrProducts;
    }

     /**
     * If this collection has already been initialized, returns
     * the collection. Otherwise returns the results of
     * getProjectPcrProducts(new Criteria(10), con)
     *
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
     * an identical Criteria, returns the collection.
     * Otherwise if this Project has previously
     * been saved, it will retrieve related ProjectPcrProducts from storage.
     * If this Project is new, it will return
     * an empty collection or the current collection, the criteria
     * is ignored on a new object.
     *
     * @throws TorqueException
     */
    public List getProjectPcrProducts(Criteria criteria, Connection con)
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
                criteria.add(BaseProjectPcrProductPeer.PROJECT_ID, getProjectId() );
                collProjectPcrProducts = BaseProjectPcrProductPeer.doSelect(criteria, con);
            }
        }
        else
        {
            // The following code is to determine if a new query is
            // called for.  If the criteria is the same as the last
            // one, just return the collection.
            if (!isNew())
            {
                criteria.add(BaseProjectPcrProductPeer.PROJECT_ID, getProjectId() );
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
     * If this collection has already been initialized
     * with an identical criteria, it returns the collection.
     * Otherwise if this Project is new, it will return
     * an empty collection; or if this Project has previously
     * been saved, it will retrieve related ProjectPcrProducts from storage.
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
                criteria.add(BaseProjectPcrProductPeer.PROJECT_ID, getProjectId());
                collProjectPcrProducts = BaseProjectPcrProductPeer.doSelectJoinProject(criteria);
            }
        }
        else
        {
            // the following code is to determine if a new query is
            // called for.  If the criteria is the same as the last
            // one, just return the collection.


            boolean newCriteria = true;
            criteria.add(BaseProjectPcrProductPeer.PROJECT_ID, getProjectId());
            if (!lastProjectPcrProductsCriteria.equals(criteria))
            {
                collProjectPcrProducts = BaseProjectPcrProductPeer.doSelectJoinProject(criteria);
            }
        }
        lastProjectPcrProductsCriteria = criteria;

        return collProjectPcrProducts;
    }


    /**
     * If this collection has already been initialized
     * with an identical criteria, it returns the collection.
     * Otherwise if this Project is new, it will return
     * an empty collection; or if this Project has previously
     * been saved, it will retrieve related ProjectPcrProducts from storage.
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
                criteria.add(BaseProjectPcrProductPeer.PROJECT_ID, getProjectId());
                collProjectPcrProducts = BaseProjectPcrProductPeer.doSelectJoinPcrProduct(criteria);
            }
        }
        else
        {
            // the following code is to determine if a new query is
            // called for.  If the criteria is the same as the last
            // one, just return the collection.


            boolean newCriteria = true;
            criteria.add(BaseProjectPcrProductPeer.PROJECT_ID, getProjectId());
            // This branch does not check isNew(), so differing criteria query even for an unsaved
            // project.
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
     * Generates a list of field names.
     *
     * @return a list of field names
     */
    public static synchronized List getFieldNames()
    {
        // The list is built only once. The method is synchronized so that concurrent first calls
        // cannot build it twice or see a half-filled list.
        if (fieldNames == null)
        {
           fieldNames = new ArrayList();
           fieldNames.add("ProjectId");
           fieldNames.add("Name");
           fieldNames.add("Shortname");
           fieldNames.add("DirectoryPath");
           fieldNames.add("ParentId");
           // Callers receive an unmodifiable view, so the shared list cannot be changed. Its order
           // matches the positions used by getByPosition, from 0 to 4.
           fieldNames = Collections.unmodifiableList(fieldNames);
        }
        return fieldNames;
    }

    /**
     * Returns the value of the given field name, or null if the
     * name is unknown.
     *
     * @param name field/column name
     * @return value of named column
     */
    public Object getByName(String name)
    {
       // The name must not be null, or equals throws NullPointerException. Matching is exact and
       // case sensitive.
       if (name.equals("ProjectId"))
       {
          // Int columns are returned boxed as Integer. String columns are returned as they are and
          // may be null.
          return new Integer(getProjectId());
       }
       if (name.equals("Name"))
       {
          return getName();
       }
       if (name.equals("Shortname"))
       {
          return getShortname();
       }
       if (name.equals("DirectoryPath"))
       {
          return getDirectoryPath();
       }
       if (name.equals("ParentId"))
       {
          return new Integer(getParentId());
       }
       // An unknown name also returns null, so a null result does not tell an unknown field apart
       // from a null value.
       return null;
    }

    /**
     * This method is the same as as getByName
     * but resolves the column by its Peer column name.
     *
     * @param name peer field/column name
     * @return value of named column
     */
    public Object getByPeerName(String name)
    {
       // Names are compared against the peer's column constants, not against the field names used
       // by getByName.
       if (name.equals(BaseProjectPeer.PROJECT_ID))
       {
          return new Integer(getProjectId());
       }
       if (name.equals(BaseProjectPeer.NAME))
       {
          return getName();
       }
       if (name.equals(BaseProjectPeer.SHORTNAME))
       {
          return getShortname();
       }
       if (name.equals(BaseProjectPeer.DIRECTORY_PATH))
       {
          return getDirectoryPath();
       }
       if (name.equals(BaseProjectPeer.PARENT_ID))
       {
          return new Integer(getParentId());
       }
       return null;
    }


    /**
     * This method is the same as as getByName
     * but will take a position, or index, in order to get a field
     *
     * @param pos position of iteration
     * @return value of numbered column
     */
    public Object getByPosition(int pos)
    {
       // Positions follow getFieldNames. Any position outside 0 to 4 returns null.
       if (pos == 0)
       {
          return new Integer(getProjectId());
       }
       if (pos == 1)
       {
          return getName();
       }
       if (pos == 2)
       {
          return getShortname();
       }
       if (pos == 3)
       {
          return getDirectoryPath();
       }
       if (pos == 4)
       {
          return new Integer(getParentId());
       }
       return null;
    }

    /**
     * Stores the object in the default database.  If the object is new,
     * it inserts it; otherwise an update is performed.
     */
    public void save() throws Exception
    {
       // The default database is the one named by the peer's database map.
       save(BaseProjectPeer.getMapBuilder()
                .getDatabaseMap().getName());
    }

    /**
     * Stores the object in the given database within a transaction.
     * If the object is new, it inserts it; otherwise an update is performed.
     * The transaction is rolled back on failure.
     *
     * @param dbName
     */
    public void save(String dbName) throws TorqueException
    {
        // The connection stays null if Transaction.begin fails, and that null is what reaches
        // safeRollback.
        Connection con = null;
        try
        {
          // The project and all of its loaded children are written within this one transaction and
          // committed together.
          con = Transaction.begin(dbName);
          save(con);
          Transaction.commit(con);
        }
        catch(TorqueException e)
        {
            // On a TorqueException the transaction is rolled back and the same exception is
            // rethrown to the caller.
            Transaction.safeRollback(con);
            throw e;
        }
    }

    /** flag to prevent endless save loop, if this object is referenced
        by another object which falls in this transaction. */
    private boolean alreadyInSave = false;
    /**
     * Stores the object and its associated collections using the given
     * connection.  If the object is new, it inserts it; otherwise an
     * update is performed.
     *
     * @param con
     */
    public void save(Connection con) throws TorqueException
    {
        // alreadyInSave stops a save cycle. A child's save may save its Project again within the
        // same call, and that nested call must return without writing. The flag is per object, so
        // another Project in the same transaction is still saved.
        if (!alreadyInSave)
        {
            alreadyInSave = true;
            try
            {


            // If this object has been modified, then save it to the database.
            if (isModified())
            {
                // The project row is written before any child collection, so children that
                // reference this project are stored after its row exists. An unmodified project
                // skips the write, but its loaded children are still saved.
                if (isNew())
                {
                    BaseProjectPeer.doInsert((Project) this, con);
                    // After the insert the object counts as stored, so the next save issues an
                    // update rather than a second insert.
                    setNew(false);
                }
                else
                {
                    BaseProjectPeer.doUpdate((Project) this, con);
                }
            }


            // Only collections that were already loaded are saved. A collection that is still null
            // is skipped without a query, so children that were never fetched are left untouched.
            if (collParameters != null)
            {
                for (int i = 0; i < collParameters.size(); i++)
                {
                    ((Parameter) collParameters.get(i)).save(con);
                }
            }

            if (collProjectHits != null)
            {
                for (int i = 0; i < collProjectHits.size(); i++)
                {
                    ((ProjectHit) collProjectHits.get(i)).save(con);
                }
            }

            if (collProjectOrfs != null)
            {
                for (int i = 0; i < collProjectOrfs.size(); i++)
                {
                    ((ProjectOrf) collProjectOrfs.get(i)).save(con);
                }
            }

            if (collProjectPrimers != null)
            {
                for (int i = 0; i < collProjectPrimers.size(); i++)
                {
                    ((ProjectPrimer) collProjectPrimers.get(i)).save(con);
                }
            }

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
                // The flag is cleared in finally so that a failed save does not leave this object
                // refusing every later save.
                alreadyInSave = false;
            }
        }
    }


    /**
     * Set the PrimaryKey using ObjectKey.
     *
     * @param key Project's key as an ObjectKey
     * @throws TorqueException
     */
    public void setPrimaryKey(ObjectKey key) throws TorqueException
    {

        // The key must be a NumberKey. Going through setProjectId also updates the foreign key of
        // every loaded child.
        setProjectId(((NumberKey) key).intValue());


    }

    /**
     * Set the PrimaryKey using a String.
     *
     * @param key
     * @throws TorqueException
     */
    public void setPrimaryKey(String key) throws TorqueException
    {
        // The key string must be a plain decimal integer, such as "42" giving 42. Otherwise
        // parseInt throws NumberFormatException and the id is unchanged.
        setProjectId(Integer.parseInt(key));
    }


    /**
     * returns an ObjectKey that will uniquely identify this object.
     *
     * @return an ObjectKey that will uniquely identify this object.
     */
    public ObjectKey getPrimaryKey()
    {
        // The key is built from the current id. A new project that was never given an id yields a
        // key for 0.
        return SimpleKey.keyFor(getProjectId());
    }


    /**
     * Makes a copy of this object.  It creates a new object filling in the
     * simple attributes and copies of all associated objects.
     * It does not persist the copied data.
     *
     * @throws TorqueException
     */
    public Project copy() throws TorqueException
    {
        // The copy is a fresh Project that is not persisted here. Saving it writes both the copy
        // and the copied children.
        return copyInto(new Project());
    }

    /**
     * Fills the copyObj with the contents of this object.
     * The associated objects are also copied,
     * i.e. their corresponding copy() method is also called. 
     *
     * @param copyObj the object to fill
     */
    protected Project copyInto(Project copyObj) throws TorqueException
    {
        // All simple attributes are copied through their setters, so the copy is marked modified
        // for each value that differs from its defaults.
        copyObj.setProjectId(project_id);
        copyObj.setName(name);
        copyObj.setShortname(shortname);
        copyObj.setDirectoryPath(directory_path);
        copyObj.setParentId(parent_id);

        // The copy's key is reset to 0 so that it does not carry this project's identity. The
        // parent id is kept, so the copy sits under the same parent. The copy's collections are
        // still null here, so nothing is propagated.
        copyObj.setProjectId(0);           

        // For a saved project, reading the children here may query the database. Each child is
        // copied with its own copy() and attached through addParameter, which points the copied
        // child at the copy rather than at this project.
        List<Parameter> v = getParameters();
        for (int i = 0; i < v.size(); i++)
        {
            Parameter obj = v.get(i);
            copyObj.addParameter(obj.copy());
        }

        List<ProjectHit> v2 = getProjectHits();
        for (int i = 0; i < v2.size(); i++)
        {
            ProjectHit obj = v2.get(i);
            copyObj.addProjectHit(obj.copy());
        }

        List<ProjectOrf> v3 = getProjectOrfs();
        for (int i = 0; i < v3.size(); i++)
        {
            ProjectOrf obj = v3.get(i);
            copyObj.addProjectOrf(obj.copy());
        }

        List<ProjectPrimer> v4 = getProjectPrimers();
        for (int i = 0; i < v4.size(); i++)
        {
            ProjectPrimer obj = v4.get(i);
            copyObj.addProjectPrimer(obj.copy());
        }

        List<ProjectPcrProduct> v5 = getProjectPcrProducts();
        for (int i = 0; i < v5.size(); i++)
        {
            ProjectPcrProduct obj = v5.get(i);
            copyObj.addProjectPcrProduct(obj.copy());
        }

        return copyObj;
    }

    /**
     * Returns the shared peer instance of this class.
     */
    public ProjectPeer getPeer()
    {
        // Every Project shares the single static peer instance.
        return peer;
    }
}
