package de.cysabex.pt;

import de.cysabex.pt.om.Parameter;

import java.util.Iterator;
import java.util.List;

/**
 * The parameters of a project, and the default parameters
 */
public class Parameters
{
    /** the parameters that the projects set */
    private List fParameters;
    /** the default parameters */
    private List fDefaults;

    /**
     * @param parameters the parameters that the projects set
     * @param defaults the default parameters
     */
    public Parameters(List parameters, List defaults)
    {
        fParameters = parameters;
        fDefaults = defaults;
    }

    /**
     * The value of a parameter, from the projects, else from the defaults
     * @param key the parameter key
     * @return the value, or null if no parameter has that key
     */
    public String getValue(String key)
    {
        Parameter p = find(fParameters, key);
        if (p == null)
        {
            p = find(fDefaults, key);
        }
        return p == null ? null : p.getParameterValue();
    }

    private static Parameter find(List parameters, String key)
    {
        for (Iterator i = parameters.iterator(); i.hasNext(); )
        {
            Parameter p = (Parameter) i.next();
            if (key.equals(p.getParameterKey()))
            {
                return p;
            }
        }
        return null;
    }
}
