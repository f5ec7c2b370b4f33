package de.cysabex.pt.om;

import java.util.List;

import org.apache.torque.om.Persistent;
import org.apache.torque.util.Criteria;

public class Orf extends BaseOrf implements Persistent
{
    /**
     * Find the Orfs whose usa contains the given string
     * @param usa the unique id
     * @return the list of orfs whose usa contains the given string
     * @throws java.lang.Exception 
     */
    public static List listMatchingOrfs( String usa ) throws Exception
    {
        Criteria query = new Criteria();
        // Wrapped in % for substring matching; any % or _ inside usa also act as wildcards.
        query.add( OrfPeer.USA, (Object) ("%"+usa+"%") , Criteria.LIKE );
        return OrfPeer.doSelect( query );
    }
}
