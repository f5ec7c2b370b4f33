package de.cysabex.util;

import java.util.Comparator;
import java.util.List;

public class CollectionUtils
{
    /**
     * Replace the element that the comparator finds equal to the given
     * object, or append the object if there is none
     * @param list the list to change
     * @param o the new element
     * @param comp the comparator that tells which element is the same
     */
    public static void replace(List list, Object o, Comparator comp)
    {
        for (int i = 0; i < list.size(); i++)
        {
            if (comp.compare(list.get(i), o) == 0)
            {
                list.set(i, o);
                return;
            }
        }
        list.add(o);
    }
}
