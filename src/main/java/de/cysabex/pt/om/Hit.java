package de.cysabex.pt.om;

import de.cysabex.util.AbstractFilter;

import org.apache.torque.om.Persistent;

/**
 * Persistent hit object; table columns and their accessors come from BaseHit.
 */
public class Hit extends BaseHit implements Persistent
{
    /**
     * Return true if the hit is on the direct strand
     * @return boolean
     */
    public boolean isDirectStrand()
    {
        return getStrand();
    }
    /**
     * Return the stop position
     * @return int
     */
    public int getEndPosition()
    {
        // The end is inclusive: a hit at position 10 with length 5 ends at 14.
        return getPosition() + getLength() - 1;
    }


    /**
     * A filter for equality of two hits
     * The hits are the same if they each have the same usa,
     * position, strand, length, mismatches
     */
    public static class HitEqualFilter extends AbstractFilter
    {
        /**
         * The hit to compare with
         */
        private Hit fHit;
        /**
         * Whether the result of the comparison is inverted
         */
        private boolean fInvert;

        /**
         * A constructor for the hit filter
         * @param h
         */
        public HitEqualFilter ( Hit h)
        {
            fHit = h;
            fInvert = false;
        }
        /**
         * check another hit for equality
         * @param r the other hit
         * @return true if the two hits are the same
         */
        public boolean accept (Object r )
        {
            // Accepts only Hit objects; anything else throws a ClassCastException.
            Hit h = (Hit)r;
            // All five fields must match, usa ignoring case; XOR with fInvert flips the result so
            // the filter can select the non-equal hits.
            return (
                fHit.getPosition() == h.getPosition()
                && fHit.getStrand() == h.getStrand()
                && fHit.getUsa().equalsIgnoreCase( h.getUsa())
                && fHit.getLength() == h.getLength()
                && fHit.getMismatches() == h.getMismatches() ) ^ fInvert ;
        }
        /**
         * should the filter invert?
         * @return true if it should invert
         */
        public boolean isInvert()
        {
            return fInvert;
        }
        /**
         * set the invert property true or false
         * @param invert should it invert?
         */
        public void setInvert(boolean invert)
        {
            fInvert = invert;
        }
    }
}
