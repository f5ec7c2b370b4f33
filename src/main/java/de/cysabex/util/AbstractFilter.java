package de.cysabex.util;

/**
 * A filter that accepts or rejects objects
 */
public abstract class AbstractFilter
{
    /**
     * check an object
     * @param o the object to check
     * @return true if the object passes the filter
     */
    public abstract boolean accept(Object o);
}
