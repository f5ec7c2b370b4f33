package de.cysabex.pt.om;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.apache.torque.om.Persistent;
import org.apache.torque.util.Criteria;

public class Parameter extends BaseParameter implements Persistent
{
    /**
     * Return parameter string
     * @return parameter in string format KEY=VALUE
     */
    public String toString()
    {
        return getParameterKey() + "=" + getParameterValue();
    }
    /**
     * List the default parameters with values and keys
     * @return list of parameters
     */
    public static List listDefaultParameters() throws Exception
    {
        // An empty Criteria selects every description; each one yields a new unsaved Parameter
        // holding its default value.
        List pdes = ParameterDescriptionPeer.doSelect( new Criteria() );
        List answer = new ArrayList();
        for ( Iterator i = pdes.iterator() ; i.hasNext() ; )
        {
            ParameterDescription pd = (ParameterDescription) i.next() ;
            Parameter p = new Parameter();
            p.setParameterKey( pd.getParameterKey() );
            p.setParameterValue( pd.getDefaultValue() );
            answer.add( p );
        }
        return answer;
    }
    /**
     * Compare two parameters based on their key
     */
    public static class SameKeyComparator implements Comparator
    {
        /**
         * our comparison predicate
         * @param o1 first parameter
         * @param o2 second parameter
         * @return 0 if they should be considered same
         */
        public int compare(Object o1, Object o2)
        {
            Parameter p1 = (Parameter) o1;
            Parameter p2 = (Parameter) o2;
            // Only keys are compared, lexicographically, so parameters with the same key but
            // different values compare as equal.
            return p1.getParameterKey().compareTo(p2.getParameterKey());
        }
    }
}
