package de.cysabex.pt.om;

import org.apache.torque.om.Persistent;

public class Primer extends BasePrimer implements Persistent
{
    /**
     * Print id, seqlen, sequence with tabs in between
     * @return the primer information
     */
    public String toString()
    {
        return getPrimerId() + "\t" + getSeqlen() + "\t" + getSequence();
    }
    /**
     * If there is a / or : in the localname shorten the name to the part after the last one
     * @return simpleName
     */
    public String getSimpleName()
    {
        return simpleFromLocalName( getLocalName() );
    }
    /**
     * If there is a / or : in the localname shorten the name to the part after the last one
     * @param localName local identifier
     * @return simpleName
     */
    public static String simpleFromLocalName( String localName )
    {
        // Runs of : and / count as one separator; for example "ns:lib/P12" yields "P12", and a
        // leading separator leaves no empty last field.
        String [] fields = localName.split("[:/]+");
        return fields[ fields.length - 1 ];
    }
    /**
     * Find the primer for a hit id
     * @param hitId hit
     * @throws java.lang.Exception 
     * @return primer
     */
    public static Primer primerFromHit( int hitId ) throws Exception
    {
        // Two lookups: first the hit by its id, then the primer that hit references.
        Hit h = HitPeer.retrieveByPK( hitId );
        return PrimerPeer.retrieveByPK( h.getPrimerId() ) ;
    }
}
