/*
 * Tests parameter descriptions and how a project's parameter values are resolved. Descriptions
 * store a key with its default value. Parameters are saved per project, and Parameters.getValue
 * first looks among the project's parameters and then among the defaults.
 */
package de.cysabex.pt.om;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.cysabex.pt.Parameters;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class ParametersTest
{
    static final String MINLENGTH = "minlength" + ProjectTest.RUN;
    static final String MAXLENGTH = "maxlength" + ProjectTest.RUN;
    static final String MAXMISMATCH = "maxmismatch" + ProjectTest.RUN;
    static final String TMMIN = "tmmin" + ProjectTest.RUN;
    static final String GCMAX = "gcmax" + ProjectTest.RUN;

    @BeforeClass
    public static void initTorque() throws Exception
    {
        ProjectTest.initTorque();
    }

    static void saveDescription(String key, String defaultValue) throws Exception
    {
        ParameterDescription pd = new ParameterDescription();
        pd.setParameterKey(key);
        pd.setDefaultValue(defaultValue);
        pd.save();
    }

    static void saveParameter(Project project, String key, String value) throws Exception
    {
        Parameter p = new Parameter();
        p.setProjectId(project.getProjectId());
        p.setParameterKey(key);
        p.setParameterValue(value);
        p.save();
    }

    @Test
    public void descriptionsKeepTheirKeysAndGiveTheDefaults() throws Exception
    {
        saveDescription(MINLENGTH, "18");
        saveDescription(MAXLENGTH, "25");

        // A description is found by its parameter key string, which serves as its primary key.
        assertEquals("18", ParameterDescriptionPeer.retrieveByPK(MINLENGTH).getDefaultValue());
        List defaults = new ArrayList();
        for (Iterator i = Parameter.listDefaultParameters().iterator(); i.hasNext(); )
        {
            // The defaults are compared by their toString form, expected to read like MINLENGTH +
            // "=18".
            defaults.add(i.next().toString());
        }
        assertTrue(defaults.toString(), defaults.contains(MINLENGTH + "=18"));
        assertTrue(defaults.toString(), defaults.contains(MAXLENGTH + "=25"));
    }

    @Test
    public void childValuesLieOverTheParentsAndTheDefaults() throws Exception
    {
        saveDescription(MAXMISMATCH, "3");
        saveDescription(TMMIN, "55");
        saveDescription(GCMAX, "60");
        Project parent = ProjectTest.saveProject("paramParent", null, null);
        Project child = ProjectTest.saveProject("paramChild", null, parent);
        // MAXMISMATCH is set on all three levels: default 3, parent 2, child 1. TMMIN is set on
        // the parent and the default, and GCMAX only as a default.
        saveParameter(parent, MAXMISMATCH, "2");
        saveParameter(child, MAXMISMATCH, "1");
        saveParameter(parent, TMMIN, "58");

        Parameters forChild = Project.createParameters(child.getProjectId());
        // The child's own 1 wins over the parent's 2 and the default 3; TMMIN is expected to come
        // from the parent as 58, and GCMAX from its default of 60.
        assertEquals("1", forChild.getValue(MAXMISMATCH));
        assertEquals("58", forChild.getValue(TMMIN));
        assertEquals("60", forChild.getValue(GCMAX));
        // A key in neither list makes getValue return null.
        assertNull(forChild.getValue("nosuchkey"));
        // Without the child, the parent's own 2 lies over the default 3.
        assertEquals("2", parent.createParameters().getValue(MAXMISMATCH));
    }
}
