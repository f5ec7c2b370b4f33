/*
 * Holds the column values of one Hit row, plus lazily loaded lists of the PcrProduct rows that
 * point to it through LEFT_HIT_ID or RIGHT_HIT_ID and the ProjectHit rows that point to it through
 * HIT_ID, on top of Torque's BaseObject. Setters mark the object modified only on a real change.
 * save writes the row through BaseHitPeer, choosing insert or update by isNew, and then saves
 * every related list that was loaded. Each list getter caches its result together with the last
 * Criteria and queries again only when a different Criteria arrives. setHitId pushes the key into
 * the loaded related objects.
 */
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
 * Abstract base whose methods cast this to Hit (in the add methods, save and copy), so every
 * concrete instance must be a Hit or a subclass of it.
 */
public abstract class BaseHit extends BaseObject
{
    /**
     * One peer instance is shared by all objects of this class and is handed out by getPeer.
     */
    private static final HitPeer peer =
        new HitPeer();
    /**
     * Primary key column; getPrimaryKey, both setPrimaryKey overloads and the related-row queries
     * all read or write it.
     */
    private int hit_id;
    private int primer_id;
    private String usa;
    private int position;
    private int length;
    private boolean strand;
    private int mismatches;
    private String creator;
    /**
     * Null means the related rows have not been loaded or started yet; setHitId and save skip a
     * null list, so they only touch rows already in memory.
     */
    protected List collPcrProductsRelatedByLeftHitId;
    public int getHitId()
    {
        return hit_id;
    }
    /**
     * Besides updating the key, this rewrites the foreign key of every loaded related object,
     * which is why it can throw TorqueException while the other setters cannot.
     */
    public void setHitId( int value )
        throws TorqueException
    {
        // Comparing first keeps isModified false when the same id is set again, so save does no
        // needless update.
        if (this.hit_id != value)
        {
            this.hit_id = value;
            setModified(true);
        }
        // This propagation runs even when the value did not change. For example, setHitId(7) on a
        // hit with two loaded left-side products calls setLeftHitId(7) on both.
        if (collPcrProductsRelatedByLeftHitId != null)
        {
            for (int i = 0; i < collPcrProductsRelatedByLeftHitId.size(); i++)
            {
                ((PcrProduct)collPcrProductsRelatedByLeftHitId.get(i))
                    .setLeftHitId(value);
            }
        }
        if (collPcrProductsRelatedByRightHitId != null)
        {
            for (int i = 0; i < collPcrProductsRelatedByRightHitId.size(); i++)
            {
                ((PcrProduct)collPcrProductsRelatedByRightHitId.get(i))
                    .setRightHitId(value);
            }
        }
        if (collProjectHits != null)
        {
            for (int i = 0; i < collProjectHits.size(); i++)
            {
                ((ProjectHit)collProjectHits.get(i))
                    .setHitId(value);
            }
        }
    }
    public int getPrimerId()
    {
        return primer_id;
    }
    /**
     * The remaining setters follow the same pattern: assign and mark modified only when the new
     * value differs.
     */
    public void setPrimerId( int value )
    {
        if (this.primer_id != value)
        {
            this.primer_id = value;
            setModified(true);
        }
    }
    public String getUsa()
    {
        return usa;
    }
    public void setUsa( String value )
    {
        // ObjectUtils.equals treats two nulls as equal and a null against a non-null as different,
        // so setting null twice marks the object modified only once.
        if (!ObjectUtils.equals(this.usa, value))
        {
            this.usa = value;
            setModified(true);
        }
    }
    public int getPosition()
    {
        return position;
    }
    public void setPosition( int value )
    {
        if (this.position != value)
        {
            this.position = value;
            setModified(true);
        }
    }
    public int getLength()
    {
        return length;
    }
    public void setLength( int value )
    {
        if (this.length != value)
        {
            this.length = value;
            setModified(true);
        }
    }
    public boolean getStrand()
    {
        return strand;
    }
    public void setStrand( boolean value )
    {
        if (this.strand != value)
        {
            this.strand = value;
            setModified(true);
        }
    }
    public int getMismatches()
    {
        return mismatches;
    }
    public void setMismatches( int value )
    {
        if (this.mismatches != value)
        {
            this.mismatches = value;
            setModified(true);
        }
    }
    public String getCreator()
    {
        return creator;
    }
    public void setCreator( String value )
    {
        if (!ObjectUtils.equals(this.creator, value))
        {
            this.creator = value;
            setModified(true);
        }
    }
    /**
     * Starts an empty list only if none exists, so rows already loaded or added are kept.
     */
    protected void initPcrProductsRelatedByLeftHitId()
    {
        if (collPcrProductsRelatedByLeftHitId == null)
        {
            collPcrProductsRelatedByLeftHitId = new ArrayList();
        }
    }
    /**
     * Goes through the getter, so for a stored hit the existing rows may be queried first. The new
     * product is then appended and pointed back at this hit.
     */
    public void addPcrProductRelatedByLeftHitId(
        PcrProduct l)
        throws TorqueException
    {
        getPcrProductsRelatedByLeftHitId().add(l);
        l.setHitRelatedByLeftHitId((Hit) this);
    }
    /**
     * Criteria of the last left-side query; the criteria-taking getters compare against it to
     * decide whether the cached list can be returned.
     */
    private Criteria lastPcrProductsRelatedByLeftHitIdCriteria = null;
    /**
     * Queries only when nothing is cached yet; after that the cached list is returned as is, even
     * if the database has changed.
     */
    public List getPcrProductsRelatedByLeftHitId()
        throws TorqueException
    {
        if (collPcrProductsRelatedByLeftHitId == null)
        {
            collPcrProductsRelatedByLeftHitId = getPcrProductsRelatedByLeftHitId(new Criteria(10));
        }
        return collPcrProductsRelatedByLeftHitId;
    }
    /**
     * A new (unsaved) hit gets an empty list with no query. For a stored hit the caller's criteria
     * is narrowed to this hit's id and run; on later calls it is run again only when it differs
     * from the last one.
     */
    public List getPcrProductsRelatedByLeftHitId(Criteria criteria)
        throws TorqueException
    {
        if (collPcrProductsRelatedByLeftHitId == null)
        {
            if (isNew())
            {
               collPcrProductsRelatedByLeftHitId = new ArrayList();
            }
            else
            {
                        // The caller's Criteria object itself is changed, so reusing it afterwards
                        // keeps the LEFT_HIT_ID condition.
                        criteria.add(BasePcrProductPeer.LEFT_HIT_ID, getHitId() );
                        collPcrProductsRelatedByLeftHitId = BasePcrProductPeer.doSelect(criteria);
            }
        }
        else
        {
            // criteria has no effect for a new object
            if (!isNew())
            {
                // the following code is to determine if a new query is
                // called for.  If the criteria is the same as the last
                // one, just return the collection.
                        criteria.add(BasePcrProductPeer.LEFT_HIT_ID, getHitId());
                        // Torque's Criteria.equals compares the conditions. For example, two calls
                        // each passing a fresh Criteria with the same single extra condition
                        // return the same list with one query, while a changed condition triggers
                        // a new select.
                        if (!lastPcrProductsRelatedByLeftHitIdCriteria.equals(criteria))
                        {
                            collPcrProductsRelatedByLeftHitId = BasePcrProductPeer.doSelect(criteria);
                        }
            }
        }
        // Stored even when no query ran, such as for a new object, so the next call compares
        // against it.
        lastPcrProductsRelatedByLeftHitIdCriteria = criteria;

        return collPcrProductsRelatedByLeftHitId;
    }
    /**
     * Same as the no-argument getter, but any query runs on the given connection, for example
     * inside an open transaction.
     */
    public List getPcrProductsRelatedByLeftHitId(Connection con)
        throws TorqueException
    {
        if (collPcrProductsRelatedByLeftHitId == null)
        {
            collPcrProductsRelatedByLeftHitId = getPcrProductsRelatedByLeftHitId(new Criteria(10), con);
        }
        return collPcrProductsRelatedByLeftHitId;
    }
    /**
     * Connection-bound twin of the criteria getter, with the same caching and isNew rules.
     */
    public List getPcrProductsRelatedByLeftHitId(Criteria criteria, Connection con)
        throws TorqueException
    {
        if (collPcrProductsRelatedByLeftHitId == null)
        {
            if (isNew())
            {
               collPcrProductsRelatedByLeftHitId = new ArrayList();
            }
            else
            {
                         criteria.add(BasePcrProductPeer.LEFT_HIT_ID, getHitId() );
                         collPcrProductsRelatedByLeftHitId = BasePcrProductPeer.doSelect(criteria, con);
            }
        }
        else
        {
            // criteria has no effect for a new object
            if (!isNew())
            {
                // the following code is to determine if a new query is
                // called for.  If the criteria is the same as the last
                // one, just return the collection.
                         criteria.add(BasePcrProductPeer.LEFT_HIT_ID, getHitId());
                         if (!lastPcrProductsRelatedByLeftHitIdCriteria.equals(criteria))
                         {
                             collPcrProductsRelatedByLeftHitId = BasePcrProductPeer.doSelect(criteria, con);
                         }
            }
        }
        lastPcrProductsRelatedByLeftHitIdCriteria = criteria;

        return collPcrProductsRelatedByLeftHitId;
    }
    /**
     * Fills the same cached list as the plain getters but fetches through the peer's join select.
     * In the cached branch the criteria is compared even when the hit is new.
     */
    protected List getPcrProductsRelatedByLeftHitIdJoinHitRelatedByRightHitId(Criteria criteria)
        throws TorqueException
    {
        if (collPcrProductsRelatedByLeftHitId == null)
        {
            if (isNew())
            {
               collPcrProductsRelatedByLeftHitId = new ArrayList();
            }
            else
            {
                        criteria.add(BasePcrProductPeer.LEFT_HIT_ID, getHitId() );
                        collPcrProductsRelatedByLeftHitId = BasePcrProductPeer.doSelectJoinHitRelatedByRightHitId(criteria);
            }
        }
        else
        {
            // This flag is never read.
            boolean newCriteria = true;
            // the following code is to determine if a new query is
            // called for.  If the criteria is the same as the last
            // one, just return the collection.
                        criteria.add(BasePcrProductPeer.LEFT_HIT_ID, getHitId());
                        if (!lastPcrProductsRelatedByLeftHitIdCriteria.equals(criteria))
                        {
                            collPcrProductsRelatedByLeftHitId = BasePcrProductPeer.doSelectJoinHitRelatedByRightHitId(criteria);
                        }
        }
        lastPcrProductsRelatedByLeftHitIdCriteria = criteria;

        return collPcrProductsRelatedByLeftHitId;
    }
    /**
     * The right-side methods mirror the left-side ones exactly, using RIGHT_HIT_ID and their own
     * cache and last-criteria fields.
     */
    protected void initPcrProductsRelatedByRightHitId()
    {
        if (collPcrProductsRelatedByRightHitId == null)
        {
            collPcrProductsRelatedByRightHitId = new ArrayList();
        }
    }
    /**
     * Same as the left-side add: the list is loaded or created first, then the product is linked
     * back to this hit as its right hit.
     */
    public void addPcrProductRelatedByRightHitId(
        PcrProduct l)
        throws TorqueException
    {
        getPcrProductsRelatedByRightHitId().add(l);
        l.setHitRelatedByRightHitId((Hit) this);
    }
    /**
     * Criteria of the last right-side query, compared by the criteria-taking right-side getters.
     */
    private Criteria lastPcrProductsRelatedByRightHitIdCriteria = null;
    protected List collPcrProductsRelatedByRightHitId;
    public List getPcrProductsRelatedByRightHitId()
        throws TorqueException
    {
        if (collPcrProductsRelatedByRightHitId == null)
        {
            collPcrProductsRelatedByRightHitId = getPcrProductsRelatedByRightHitId(new Criteria(10));
        }
        return collPcrProductsRelatedByRightHitId;
    }
    public List getPcrProductsRelatedByRightHitId(Criteria criteria)
        throws TorqueException
    {
        if (collPcrProductsRelatedByRightHitId == null)
        {
            if (isNew())
            {
               collPcrProductsRelatedByRightHitId = new ArrayList();
            }
            else
            {
                        criteria.add(BasePcrProductPeer.RIGHT_HIT_ID, getHitId() );
                        collPcrProductsRelatedByRightHitId = BasePcrProductPeer.doSelect(criteria);
            }
        }
        else
        {
            // criteria has no effect for a new object
            if (!isNew())
            {
                // the following code is to determine if a new query is
                // called for.  If the criteria is the same as the last
                // one, just return the collection.
                        criteria.add(BasePcrProductPeer.RIGHT_HIT_ID, getHitId());
                        if (!lastPcrProductsRelatedByRightHitIdCriteria.equals(criteria))
                        {
                            collPcrProductsRelatedByRightHitId = BasePcrProductPeer.doSelect(criteria);
                        }
            }
        }
        lastPcrProductsRelatedByRightHitIdCriteria = criteria;

        return collPcrProductsRelatedByRightHitId;
    }
    public List getPcrProductsRelatedByRightHitId(Connection con)
        throws TorqueException
    {
        if (collPcrProductsRelatedByRightHitId == null)
        {
            collPcrProductsRelatedByRightHitId = getPcrProductsRelatedByRightHitId(new Criteria(10), con);
        }
        return collPcrProductsRelatedByRightHitId;
    }
    public List getPcrProductsRelatedByRightHitId(Criteria criteria, Connection con)
        throws TorqueException
    {
        if (collPcrProductsRelatedByRightHitId == null)
        {
            if (isNew())
            {
               collPcrProductsRelatedByRightHitId = new ArrayList();
            }
            else
            {
                         criteria.add(BasePcrProductPeer.RIGHT_HIT_ID, getHitId() );
                         collPcrProductsRelatedByRightHitId = BasePcrProductPeer.doSelect(criteria, con);
            }
        }
        else
        {
            // criteria has no effect for a new object
            if (!isNew())
            {
                // the following code is to determine if a new query is
                // called for.  If the criteria is the same as the last
                // one, just return the collection.
                         criteria.add(BasePcrProductPeer.RIGHT_HIT_ID, getHitId());
                         if (!lastPcrProductsRelatedByRightHitIdCriteria.equals(criteria))
                         {
                             collPcrProductsRelatedByRightHitId = BasePcrProductPeer.doSelect(criteria, con);
                         }
            }
        }
        lastPcrProductsRelatedByRightHitIdCriteria = criteria;

        return collPcrProductsRelatedByRightHitId;
    }
    /**
     * Join variant for the right-side list, sharing its cache and last criteria with the plain
     * right-side getters.
     */
    protected List getPcrProductsRelatedByRightHitIdJoinHitRelatedByLeftHitId(Criteria criteria)
        throws TorqueException
    {
        if (collPcrProductsRelatedByRightHitId == null)
        {
            if (isNew())
            {
               collPcrProductsRelatedByRightHitId = new ArrayList();
            }
            else
            {
                        criteria.add(BasePcrProductPeer.RIGHT_HIT_ID, getHitId() );
                        collPcrProductsRelatedByRightHitId = BasePcrProductPeer.doSelectJoinHitRelatedByLeftHitId(criteria);
            }
        }
        else
        {
            boolean newCriteria = true;
            // the following code is to determine if a new query is
            // called for.  If the criteria is the same as the last
            // one, just return the collection.
                        criteria.add(BasePcrProductPeer.RIGHT_HIT_ID, getHitId());
                        if (!lastPcrProductsRelatedByRightHitIdCriteria.equals(criteria))
                        {
                            collPcrProductsRelatedByRightHitId = BasePcrProductPeer.doSelectJoinHitRelatedByLeftHitId(criteria);
                        }
        }
        lastPcrProductsRelatedByRightHitIdCriteria = criteria;

        return collPcrProductsRelatedByRightHitId;
    }
    /**
     * ProjectHit rows tied to this hit through HIT_ID; null until loaded or started, like the
     * product lists.
     */
    protected List collProjectHits;
    protected void initProjectHits()
    {
        if (collProjectHits == null)
        {
            collProjectHits = new ArrayList();
        }
    }
    /**
     * Loads or creates the list, appends the row, and sets this hit on it.
     */
    public void addProjectHit(
        ProjectHit l)
        throws TorqueException
    {
        getProjectHits().add(l);
        l.setHit((Hit) this);
    }
    private Criteria lastProjectHitsCriteria = null;
    /**
     * Queries once, then returns the cached list on every later call.
     */
    public List getProjectHits()
        throws TorqueException
    {
        if (collProjectHits == null)
        {
            collProjectHits = getProjectHits(new Criteria(10));
        }
        return collProjectHits;
    }
    /**
     * For a stored hit the criteria is narrowed to HIT_ID equal to this hit's key and is re-run
     * only when it differs from lastProjectHitsCriteria. For a new hit an empty list is returned.
     */
    public List getProjectHits(Criteria criteria)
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
                        criteria.add(BaseProjectHitPeer.HIT_ID, getHitId() );
                        collProjectHits = BaseProjectHitPeer.doSelect(criteria);
            }
        }
        else
        {
            // criteria has no effect for a new object
            if (!isNew())
            {
                // the following code is to determine if a new query is
                // called for.  If the criteria is the same as the last
                // one, just return the collection.
                        criteria.add(BaseProjectHitPeer.HIT_ID, getHitId());
                        if (!lastProjectHitsCriteria.equals(criteria))
                        {
                            collProjectHits = BaseProjectHitPeer.doSelect(criteria);
                        }
            }
        }
        lastProjectHitsCriteria = criteria;

        return collProjectHits;
    }
    public List getProjectHits(Connection con)
        throws TorqueException
    {
        if (collProjectHits == null)
        {
            collProjectHits = getProjectHits(new Criteria(10), con);
        }
        return collProjectHits;
    }
    /**
     * Same caching and isNew rules, with queries on the given connection.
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
                         criteria.add(BaseProjectHitPeer.HIT_ID, getHitId() );
                         collProjectHits = BaseProjectHitPeer.doSelect(criteria, con);
            }
        }
        else
        {
            // criteria has no effect for a new object
            if (!isNew())
            {
                // the following code is to determine if a new query is
                // called for.  If the criteria is the same as the last
                // one, just return the collection.
                         criteria.add(BaseProjectHitPeer.HIT_ID, getHitId());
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
     * Join variant that shares collProjectHits and lastProjectHitsCriteria with the plain getters,
     * so whichever ran last decides what is cached.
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
                        criteria.add(BaseProjectHitPeer.HIT_ID, getHitId() );
                        collProjectHits = BaseProjectHitPeer.doSelectJoinProject(criteria);
            }
        }
        else
        {
            boolean newCriteria = true;
            // the following code is to determine if a new query is
            // called for.  If the criteria is the same as the last
            // one, just return the collection.
                        criteria.add(BaseProjectHitPeer.HIT_ID, getHitId());
                        if (!lastProjectHitsCriteria.equals(criteria))
                        {
                            collProjectHits = BaseProjectHitPeer.doSelectJoinProject(criteria);
                        }
        }
        lastProjectHitsCriteria = criteria;

        return collProjectHits;
    }
    /**
     * Same as the project join, but through the peer's hit join select.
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
                        criteria.add(BaseProjectHitPeer.HIT_ID, getHitId() );
                        collProjectHits = BaseProjectHitPeer.doSelectJoinHit(criteria);
            }
        }
        else
        {
            boolean newCriteria = true;
            // the following code is to determine if a new query is
            // called for.  If the criteria is the same as the last
            // one, just return the collection.
                        criteria.add(BaseProjectHitPeer.HIT_ID, getHitId());
                        if (!lastProjectHitsCriteria.equals(criteria))
                        {
                            collProjectHits = BaseProjectHitPeer.doSelectJoinHit(criteria);
                        }
        }
        lastProjectHitsCriteria = criteria;

        return collProjectHits;
    }
    /**
     * Built on first use and then shared by all callers.
     */
    private static List fieldNames = null;
    /**
     * Synchronized so that concurrent first calls cannot build the list twice. The order, HitId
     * through Creator, matches getByPosition indices 0 to 7, and the returned list cannot be
     * modified.
     */
    public static synchronized List getFieldNames()
    {
        if (fieldNames == null)
        {
            fieldNames = new ArrayList();
            fieldNames.add("HitId");
            fieldNames.add("PrimerId");
            fieldNames.add("Usa");
            fieldNames.add("Position");
            fieldNames.add("Length");
            fieldNames.add("Strand");
            fieldNames.add("Mismatches");
            fieldNames.add("Creator");
            fieldNames = Collections.unmodifiableList(fieldNames);
        }
        return fieldNames;
    }
    /**
     * Looks the property up by the names from getFieldNames, boxing primitive values. An unknown
     * name returns null, and a null name throws NullPointerException at the first equals call.
     */
    public Object getByName(String name)
    {
        if (name.equals("HitId"))
        {
            return new Integer(getHitId());
        }
        if (name.equals("PrimerId"))
        {
            return new Integer(getPrimerId());
        }
        if (name.equals("Usa"))
        {
            return getUsa();
        }
        if (name.equals("Position"))
        {
            return new Integer(getPosition());
        }
        if (name.equals("Length"))
        {
            return new Integer(getLength());
        }
        if (name.equals("Strand"))
        {
            return new Boolean(getStrand());
        }
        if (name.equals("Mismatches"))
        {
            return new Integer(getMismatches());
        }
        if (name.equals("Creator"))
        {
            return getCreator();
        }
        return null;
    }
    /**
     * Same lookup, keyed by the column name constants of BaseHitPeer instead of property names.
     */
    public Object getByPeerName(String name)
    {
        if (name.equals(BaseHitPeer.HIT_ID))
        {
            return new Integer(getHitId());
        }
        if (name.equals(BaseHitPeer.PRIMER_ID))
        {
            return new Integer(getPrimerId());
        }
        if (name.equals(BaseHitPeer.USA))
        {
            return getUsa();
        }
        if (name.equals(BaseHitPeer.POSITION))
        {
            return new Integer(getPosition());
        }
        if (name.equals(BaseHitPeer.LENGTH))
        {
            return new Integer(getLength());
        }
        if (name.equals(BaseHitPeer.STRAND))
        {
            return new Boolean(getStrand());
        }
        if (name.equals(BaseHitPeer.MISMATCHES))
        {
            return new Integer(getMismatches());
        }
        if (name.equals(BaseHitPeer.CREATOR))
        {
            return getCreator();
        }
        return null;
    }
    /**
     * Index order follows getFieldNames. For example, 2 returns getUsa() and 5 returns a Boolean
     * for strand, while 8 or a negative index returns null.
     */
    public Object getByPosition(int pos)
    {
        if (pos == 0)
        {
            return new Integer(getHitId());
        }
        if (pos == 1)
        {
            return new Integer(getPrimerId());
        }
        if (pos == 2)
        {
            return getUsa();
        }
        if (pos == 3)
        {
            return new Integer(getPosition());
        }
        if (pos == 4)
        {
            return new Integer(getLength());
        }
        if (pos == 5)
        {
            return new Boolean(getStrand());
        }
        if (pos == 6)
        {
            return new Integer(getMismatches());
        }
        if (pos == 7)
        {
            return getCreator();
        }
        return null;
    }
    /**
     * Takes the database name from the peer's map builder and delegates to save(String).
     */
    public void save()
        throws Exception
    {
        save(BaseHitPeer.getMapBuilder()
                .getDatabaseMap().getName());
    }
    /**
     * Runs the whole save, including the related rows, in one transaction: commit on success,
     * rollback and rethrow on TorqueException.
     */
    public void save( String dbName )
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
            Transaction.safeRollback(con);
            throw e;
        }
    }
    /**
     * Re-entrancy guard: while a save is in progress on this object, a nested save call on it, for
     * example from a related object saving back, does nothing.
     */
    private boolean alreadyInSave = false;
    public void save( Connection con )
        throws TorqueException
    {
        if (!alreadyInSave)
        {
            alreadyInSave = true;
            try
            {
            // An unmodified hit is not written, but its loaded related rows are still saved below.
            if (isModified())
            {
                if (isNew())
                {
                    BaseHitPeer.doInsert((Hit) this, con);
                    // After the insert the object counts as stored, so the next save with changes
                    // runs an update instead.
                    setNew(false);
                }
                else
                {
                    BaseHitPeer.doUpdate((Hit) this, con);
                }
            }
            // The hit row is written before the rows that reference it, and only lists that were
            // loaded or added to are saved.
            if (collPcrProductsRelatedByLeftHitId != null)
            {
                for (int i = 0; i < collPcrProductsRelatedByLeftHitId.size(); i++)
                {
                    ((PcrProduct)collPcrProductsRelatedByLeftHitId.get(i)).save(con);
                }
            }
            if (collPcrProductsRelatedByRightHitId != null)
            {
                for (int i = 0; i < collPcrProductsRelatedByRightHitId.size(); i++)
                {
                    ((PcrProduct)collPcrProductsRelatedByRightHitId.get(i)).save(con);
                }
            }
            if (collProjectHits != null)
            {
                for (int i = 0; i < collProjectHits.size(); i++)
                {
                    ((ProjectHit)collProjectHits.get(i)).save(con);
                }
            }
            }
            finally
            {
                // Reset in finally so that a failed save does not leave the object unable to save
                // again.
                alreadyInSave = false;
            }
        }
    }
    public void setPrimaryKey(ObjectKey key)
            throws TorqueException
    {
        // The key must be a NumberKey, or the cast throws ClassCastException; setHitId then
        // updates the loaded related rows too.
        setHitId(((NumberKey) key).intValue());
    }
    public void setPrimaryKey(String key)
            throws TorqueException
    {
        // Non-numeric text throws NumberFormatException from Integer.parseInt.
        setHitId(Integer.parseInt(key));
    }
    public ObjectKey getPrimaryKey()
    {
        // Wraps the int hit id in a Torque key.
        return SimpleKey.keyFor(getHitId());
    }
    public Hit copy()
         throws TorqueException
    {
        // Copies into a fresh Hit, which starts as a new object.
        return copyInto(new Hit());
    }
    /**
     * Copies the column values, then clears the key. Each related row is copied and attached to
     * the copy, so saving the copy inserts a separate set of rows.
     */
    protected Hit copyInto(Hit copyObj)
         throws TorqueException
    {
        copyObj.setHitId(hit_id);
        copyObj.setPrimerId(primer_id);
        copyObj.setUsa(usa);
        copyObj.setPosition(position);
        copyObj.setLength(length);
        copyObj.setStrand(strand);
        copyObj.setMismatches(mismatches);
        copyObj.setCreator(creator);
        // Sets the copy's key to 0 after the field copy, so the copy does not carry the source's
        // key.
        copyObj.setHitId(0);
        List v;
        int i;
        // These getters may query the database for a stored source hit, so copying can throw
        // TorqueException.
        v = getPcrProductsRelatedByLeftHitId();
        for (i = 0; i < v.size(); i++)
        {
            PcrProduct obj = (PcrProduct) v.get(i);
            copyObj.addPcrProductRelatedByLeftHitId(obj.copy());
        }
        v = getPcrProductsRelatedByRightHitId();
        for (i = 0; i < v.size(); i++)
        {
            PcrProduct obj = (PcrProduct) v.get(i);
            copyObj.addPcrProductRelatedByRightHitId(obj.copy());
        }
        v = getProjectHits();
        for (i = 0; i < v.size(); i++)
        {
            ProjectHit obj = (ProjectHit) v.get(i);
            copyObj.addProjectHit(obj.copy());
        }
        return copyObj;
    }
    /**
     * Returns the shared static peer described above.
     */
    public HitPeer getPeer()
    {
        return peer;
    }
}
