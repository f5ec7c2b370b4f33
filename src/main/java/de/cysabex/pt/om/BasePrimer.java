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
 * extended all references should be to Primer
 */
public abstract class BasePrimer extends BaseObject
{
    /** The Peer class */
    private static final PrimerPeer peer =
        new PrimerPeer();

    /** The value for the primer_id field */
    private int primer_id;

    /** The value for the local_name field */
    private String local_name;

    /** The value for the sequence field */
    private String sequence;

    /** The value for the seqlen field */
    private int seqlen;

    /** The value for the tm field */
    private double tm;

    /** The value for the gc field */
    private double gc;

    /** The value for the status field */
    private int status;

    /** Collection to store aggregation of collProjectPrimers */
    protected List collProjectPrimers;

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
     * Set the value of PrimerId
     *
     * @param v new value
     */
    public void setPrimerId(int v) throws TorqueException
    {

        // Modified is flagged only on a real change, so setting the same key again does not force
        // an update on the next save.
        if (this.primer_id != v)
        {
            this.primer_id = v;
            setModified(true);
        }


        // update associated ProjectPrimer
        if (collProjectPrimers != null)
        {
            // This runs even when the key is unchanged. Only ProjectPrimers already cached in
            // collProjectPrimers get the new key; stored rows that are not loaded are not touched.
            // doInsert relies on this to pass a generated key to cached children.
            for (int i = 0; i < collProjectPrimers.size(); i++)
            {
                ((ProjectPrimer) collProjectPrimers.get(i))
                        .setPrimerId(v);
            }
        }
    }

    /**
     * Get the LocalName
     *
     * @return String
     */
    public String getLocalName()
    {
        return local_name;
    }


    /**
     * Set the value of LocalName
     *
     * @param v new value
     */
    public void setLocalName(String v)
    {

        // ObjectUtils.equals treats two nulls as equal, so setting null over null leaves the
        // object unmodified.
        if (!ObjectUtils.equals(this.local_name, v))
        {
            this.local_name = v;
            setModified(true);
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

        // Doubles are compared with !=, and NaN never equals itself, so setting NaN over NaN marks
        // the object modified each time.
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
     * Initializes the collection for the referrer class.
     */
    protected void initProjectPrimers()
    {
        // Lazy. An existing collection is kept, whether it came from the database or not.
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
        // For a saved Primer this may first load the stored ProjectPrimers, so the new one is
        // appended to them rather than replacing them. For a new Primer it starts an empty list.
        getProjectPrimers().add(l);
        // Links the child back to this Primer; this object must be a Primer for the cast to
        // succeed.
        l.setPrimer((Primer) this);
    }

    /**
     * Holds the Criteria of the last fetch, which is compared with the next request to decide
     * whether to query again.
     */
    private Criteria lastProjectPrimersCriteria = null;

    /**
     * If this collection has already been initialized, returns
     * the collection. Otherwise returns the collection
     * after performing a database query to fetch
     * the associated objects.
     *
     * @throws TorqueException
     */
    public List getProjectPrimers() throws TorqueException
    {
        // Once the collection exists it is returned as is, with no new query; pass a different
        // Criteria to refresh it.
        if (collProjectPrimers == null)
        {
            collProjectPrimers = getProjectPrimers(new Criteria(10));
        }
        return collProjectPrimers;
    }

    /**
     * If the passed in Criteria instance does not equal the
     * last Criteria instance used to fetch this collection,
     * then perform a database query to fetch the associated
     * collection of objects.<br/>
     * <em>
     * Please note that under some circumstances objects in the collection
     * might not get updated properly when you change attrib<i>x</i> of the
     * referencing object.
     * This is due to the fact that the collection returned is cached and
     * the update is only performed once it has been fetched.
     * Please pass in a criteria which does not equal the old criteria or query
     * the database directly!
     * <em>
     * @throws TorqueException
     */
    public List getProjectPrimers(Criteria criteria) throws TorqueException
    {
        if (collProjectPrimers == null)
        {
            // An unsaved Primer has no stored children, so no query is made.
            if (isNew())
            {
                collProjectPrimers = new ArrayList();
            }
            else
            {
                // The caller's Criteria is changed in place, because the primer key filter is
                // added to it.
                criteria.add(BaseProjectPrimerPeer.PRIMER_ID, getPrimerId());
                collProjectPrimers = BaseProjectPrimerPeer.doSelect(criteria);
            }
        }
        else if (!isNew())
        {
            // The key filter is added before the comparison, so the same caller filters give an
            // equal Criteria and the cached list is reused without a query.
            criteria.add(BaseProjectPrimerPeer.PRIMER_ID, getPrimerId());
            if (!lastProjectPrimersCriteria.equals(criteria))
            {
                collProjectPrimers = BaseProjectPrimerPeer.doSelect(criteria);
            }
        }
        // Recorded even when no query ran, including for a new Primer whose cached list was
        // returned unchanged and whose Criteria was ignored.
        lastProjectPrimersCriteria = criteria;

        return collProjectPrimers;
    }

    /**
     * If this collection has already been initialized, returns
     * the collection. Otherwise returns the collection
     * after performing a database query to fetch
     * the associated objects.
     *
     * @throws TorqueException
     */
    public List getProjectPrimers(Connection con) throws TorqueException
    {
        // Same caching as getProjectPrimers(), but the first fetch runs on the given connection.
        if (collProjectPrimers == null)
        {
            collProjectPrimers = getProjectPrimers(new Criteria(10), con);
        }
        return collProjectPrimers;
    }

    /**
     * If the passed in Criteria instance does not equal the
     * last Criteria instance used to fetch this collection,
     * then perform a database query to fetch the associated
     * collection of objects.<br/>
     * <em>
     * Please note that under some circumstances objects in the collection
     * might not get updated properly when you change attrib<i>x</i> of the
     * referencing object.
     * This is due to the fact that the collection returned is cached and
     * the update is only performed once it has been fetched.
     * Please pass in a criteria which does not equal the old criteria or query
     * the database directly!
     * <em>
     * @throws TorqueException
     */
    public List getProjectPrimers(Criteria criteria, Connection con)
            throws TorqueException
    {
        // Same rules as getProjectPrimers(Criteria); queries run on the given connection.
        if (collProjectPrimers == null)
        {
            if (isNew())
            {
                collProjectPrimers = new ArrayList();
            }
            else
            {
                criteria.add(BaseProjectPrimerPeer.PRIMER_ID, getPrimerId());
                collProjectPrimers = BaseProjectPrimerPeer.doSelect(criteria, con);
            }
        }
        else if (!isNew())
        {
            criteria.add(BaseProjectPrimerPeer.PRIMER_ID, getPrimerId());
            if (!lastProjectPrimersCriteria.equals(criteria))
            {
                collProjectPrimers = BaseProjectPrimerPeer.doSelect(criteria, con);
            }
        }
        lastProjectPrimersCriteria = criteria;

        return collProjectPrimers;
    }

    /**
     * If this collection has not been initialized yet, or the passed in
     * Criteria differs from the last one used, performs a database query
     * (joined with Project) to fetch the associated objects.<br/>
     * <em>
     * Please note that under some circumstances objects in the collection
     * might not get updated properly when you change attrib<i>x</i> of the
     * referencing object.
     * This is due to the fact that the collection returned is cached and
     * the update is only performed once it has been fetched.
     * Please pass in a criteria which does not equal the old criteria or query
     * the database directly!
     * <em>
     * @throws TorqueException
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
                criteria.add(BaseProjectPrimerPeer.PRIMER_ID, getPrimerId());
                collProjectPrimers = BaseProjectPrimerPeer.doSelectJoinProject(criteria);
            }
        }
        else
        {
            // the following code is to determine if a new query is 
            // called for.  If the criteria is the same as the last
            // one, just return the collection.
            boolean newCriteria = true;
            // Unlike getProjectPrimers(Criteria), a cached collection is queried again here
            // whenever the Criteria differs, even for a new Primer.
            criteria.add(BaseProjectPrimerPeer.PRIMER_ID, getPrimerId());
            if (!lastProjectPrimersCriteria.equals(criteria))
            {
                collProjectPrimers = BaseProjectPrimerPeer.doSelectJoinProject(criteria);
            }
        }
        lastProjectPrimersCriteria = criteria;

        return collProjectPrimers;
    }

    /**
     * If this collection has not been initialized yet, or the passed in
     * Criteria differs from the last one used, performs a database query
     * (joined with Primer) to fetch the associated objects.<br/>
     * <em>
     * Please note that under some circumstances objects in the collection
     * might not get updated properly when you change attrib<i>x</i> of the
     * referencing object.
     * This is due to the fact that the collection returned is cached and
     * the update is only performed once it has been fetched.
     * Please pass in a criteria which does not equal the old criteria or query
     * the database directly!
     * <em>
     * @throws TorqueException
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
                criteria.add(BaseProjectPrimerPeer.PRIMER_ID, getPrimerId());
                collProjectPrimers = BaseProjectPrimerPeer.doSelectJoinPrimer(criteria);
            }
        }
        else
        {
            // the following code is to determine if a new query is 
            // called for.  If the criteria is the same as the last
            // one, just return the collection.
            boolean newCriteria = true;
            // Same rule as getProjectPrimersJoinProject: a differing Criteria triggers a new query
            // whether or not the Primer is new.
            criteria.add(BaseProjectPrimerPeer.PRIMER_ID, getPrimerId());
            if (!lastProjectPrimersCriteria.equals(criteria))
            {
                collProjectPrimers = BaseProjectPrimerPeer.doSelectJoinPrimer(criteria);
            }
        }
        lastProjectPrimersCriteria = criteria;

        return collProjectPrimers;
    }


    private static List fieldNames = null;

    /**
     * Generate a list of field names.
     *
     * @return a list of field names
     */
    public static synchronized List getFieldNames()
    {
        // Built once under the class lock. The order matches getByPosition and the column offsets
        // in BasePrimerPeer.populateObject.
        if (fieldNames == null)
        {
            fieldNames = new ArrayList();
            fieldNames.add("PrimerId");
            fieldNames.add("LocalName");
            fieldNames.add("Sequence");
            fieldNames.add("Seqlen");
            fieldNames.add("Tm");
            fieldNames.add("Gc");
            fieldNames.add("Status");
            // Callers get a read-only view, so add or remove throws UnsupportedOperationException.
            fieldNames = Collections.unmodifiableList(fieldNames);
        }
        return fieldNames;
    }

    /**
     * This method will return the value for the given field name.  This method
     * uses the get method for the field with no arguments.
     *
     * @param name field name
     * @return value of the field with the given name, or null if unknown
     */
    public Object getByName(String name)
    {
        // name must not be null. Primitive fields come back boxed, and an unknown name returns
        // null.
        if (name.equals("PrimerId"))
        {
            return new Integer(getPrimerId());
        }
        if (name.equals("LocalName"))
        {
            return getLocalName();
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
        return null;
    }

    /**
     * This method will return the value for the given peer column name.
     * This method uses the get method for the field with no arguments.
     *
     * @param name peer name
     * @return value of the field with the given name, or null if unknown
     */
    public Object getByPeerName(String name)
    {
        // Compares against the qualified column names, such as "primer.SEQLEN", not against the
        // field names.
        if (name.equals(BasePrimerPeer.PRIMER_ID))
        {
            return new Integer(getPrimerId());
        }
        if (name.equals(BasePrimerPeer.LOCAL_NAME))
        {
            return getLocalName();
        }
        if (name.equals(BasePrimerPeer.SEQUENCE))
        {
            return getSequence();
        }
        if (name.equals(BasePrimerPeer.SEQLEN))
        {
            return new Integer(getSeqlen());
        }
        if (name.equals(BasePrimerPeer.TM))
        {
            return new Double(getTm());
        }
        if (name.equals(BasePrimerPeer.GC))
        {
            return new Double(getGc());
        }
        if (name.equals(BasePrimerPeer.STATUS))
        {
            return new Integer(getStatus());
        }
        return null;
    }

    /**
     * This method will return the value for the given field position.  This
     * method uses the get method for the field with no arguments.
     *
     * @param pos field position
     * @return value of the field with the given position, or null if unknown
     */
    public Object getByPosition(int pos)
    {
        // Positions 0 to 6 follow getFieldNames; any other position returns null.
        if (pos == 0)
        {
            return new Integer(getPrimerId());
        }
        if (pos == 1)
        {
            return getLocalName();
        }
        if (pos == 2)
        {
            return getSequence();
        }
        if (pos == 3)
        {
            return new Integer(getSeqlen());
        }
        if (pos == 4)
        {
            return new Double(getTm());
        }
        if (pos == 5)
        {
            return new Double(getGc());
        }
        if (pos == 6)
        {
            return new Integer(getStatus());
        }
        return null;
    }

    /**
     * Stores the object in the database.  If the object is new,
     * it inserts it; otherwise an update is performed.  A transaction
     * on this peer's default database is used for the operation.
     *
     * @throws Exception
     */
    public void save() throws Exception
    {
        // The database name comes from the map builder of BasePrimerPeer.
        save(BasePrimerPeer.getMapBuilder()
                .getDatabaseMap().getName());
    }


    /**
     * Stores the object in the database.  If the object is new,
     * it inserts it; otherwise an update is performed.  The work is
     * done inside a transaction on the given database, which is
     * rolled back on failure.
     *
     * @param dbName
     * @throws TorqueException
     */
    public void save(String dbName) throws TorqueException
    {

        Connection con = null;
        try
        {

            // save(con) and the ProjectPrimers it saves share one transaction. Either all of it
            // commits, or on TorqueException all of it is rolled back and the exception is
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


    /**
     * Guards against re-entry. A save that reaches this object again while its own save is running
     * returns at once, so a cycle through the ProjectPrimers cannot recurse without end.
     */
    private boolean alreadyInSave = false;

    /**
     * Stores the object in the database.  If the object is new,
     * it inserts it; otherwise an update is performed.  The associated
     * ProjectPrimer objects are saved as well.  This method
     * should be used if several operations need to be performed on
     * the connection before the connection should be closed.
     *
     */
    public void save(Connection con) throws TorqueException
    {

        if (!alreadyInSave)
        {
            alreadyInSave = true;
            try
            {

            // An unmodified object skips its own write, but its cached ProjectPrimers are still
            // saved.
            if (isModified())
            {

                if (isNew())
                {
                    // Insert comes before the children: doInsert sets the generated key through
                    // setPrimaryKey, and setPrimerId copies it into the cached ProjectPrimers
                    // before they are saved below.
                    BasePrimerPeer.doInsert((Primer) this, con);
                    setNew(false);
                }
                else
                {
                    BasePrimerPeer.doUpdate((Primer) this, con);
                }
            }


            // save the associated ProjectPrimer objects
            if (collProjectPrimers != null)
            {
                for (int i = 0; i < collProjectPrimers.size(); i++)
                {
                    ((ProjectPrimer) collProjectPrimers.get(i)).save(con);
                }
            }
            }
            finally
            {
                // Reset in finally so that a failed save does not block later saves of this
                // object.
                alreadyInSave = false;
            }
        }
    }


    /**
     * Set the PrimaryKey using ObjectKey.
     *
     * @param pk ObjectKey
     */

    public void setPrimaryKey(ObjectKey pk) throws TorqueException
    {
        // pk must be a NumberKey; any other ObjectKey type throws ClassCastException. Cached
        // ProjectPrimers receive the key as well.
        setPrimerId(((NumberKey) pk).intValue());
    }

    /**
     * Set the PrimaryKey using a String.
     *
     * @param pk
     */
    public void setPrimaryKey(String pk) throws TorqueException
    {
        // pk must parse as a decimal int, for example "42", or NumberFormatException is thrown.
        setPrimerId(Integer.parseInt(pk));
    }

    /**
     * returns an ObjectKey that will uniquely identify this object.
     */
    public ObjectKey getPrimaryKey()
    {
        return SimpleKey.keyFor(getPrimerId());
    }




    /**
     * Makes a copy of this object.
     * It creates a new object filling in the simple attributes,
     * resets its primary key and adds copies of the associated
     * ProjectPrimer objects.
     */
    public Primer copy() throws TorqueException
    {
        return copyInto(new Primer());
    }

    protected Primer copyInto(Primer copyObj) throws TorqueException
    {
        copyObj.setPrimerId(primer_id);
        copyObj.setLocalName(local_name);
        copyObj.setSequence(sequence);
        copyObj.setSeqlen(seqlen);
        copyObj.setTm(tm);
        copyObj.setGc(gc);
        copyObj.setStatus(status);

        // The key is reset after the fields are copied so the copy does not carry the original's
        // key. The copy's collection is still null here, so no ProjectPrimer receives the 0.
        copyObj.setPrimerId(0);

        // May query the database if this object's ProjectPrimers are not cached yet.
        List v = getProjectPrimers();
        for (int i = 0; i < v.size(); i++)
        {
            ProjectPrimer obj = (ProjectPrimer) v.get(i);
            // Each child is copied, not shared, and is linked to the copy through
            // addProjectPrimer.
            copyObj.addProjectPrimer(obj.copy());
        }

        return copyObj;
    }

 
    public PrimerPeer getPeer()
    {
        return peer;
    }




}
