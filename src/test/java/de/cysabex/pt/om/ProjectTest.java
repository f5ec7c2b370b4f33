/*
 * Tests project lookup and the parent hierarchy against a database reached through Torque, which
 * is initialised once from the properties file before any test runs. Each test saves fresh
 * projects through saveProject, whose shortnames carry the RUN suffix, so records left from
 * earlier runs never collide. getProject is expected to resolve a shortname or a numeric id given
 * as a string, and to give null when none or several projects share the shortname.
 */
package de.cysabex.pt.om;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.apache.torque.Torque;
import org.junit.BeforeClass;
import org.junit.Test;

public class ProjectTest
{
    /** makes the names of this run's records unique, so that the tests can run again */
    static final String RUN = Long.toString(System.currentTimeMillis(), 36);

    @BeforeClass
    public static void initTorque() throws Exception
    {
        // RecordsTest calls this method too, so the guard keeps Torque from being initialised a
        // second time.
        if (!Torque.isInit())
        {
            Torque.init("src/main/resources/Torque.properties");
        }
    }

    /**
     * Only the shortname gets the RUN suffix; the name does not. The directory path may be null,
     * and a parent must already be saved so that its id exists.
     */
    static Project saveProject(String shortname, String directoryPath, Project parent)
        throws Exception
    {
        Project p = new Project();
        p.setShortname(shortname + RUN);
        p.setName(shortname + " project");
        p.setDirectoryPath(directoryPath);
        if (parent != null)
        {
            p.setParentId(parent.getProjectId());
        }
        p.save();
        return p;
    }

    @Test
    public void findsProjectsAndWalksTheHierarchy() throws Exception
    {
        Project parent = saveProject("hierParent", null, null);
        Project child = saveProject("hierChild", "data/child", parent);

        assertEquals(child.getProjectId(), Project.getProject("hierChild" + RUN).getProjectId());
        assertEquals(child.getProjectId(),
            Project.getProject(String.valueOf(child.getProjectId())).getProjectId());

        // The hierarchy is expected to list the child first, then its ancestors upward.
        List hierarchy = Project.listProjectHierarchy(child.getProjectId());
        assertEquals(2, hierarchy.size());
        assertEquals(child.getProjectId(), ((Project) hierarchy.get(0)).getProjectId());
        assertEquals(parent.getProjectId(), ((Project) hierarchy.get(1)).getProjectId());

        List children = Project.listChildren(parent.getProjectId());
        assertEquals(1, children.size());
        assertEquals(child.getProjectId(), ((Project) children.get(0)).getProjectId());

        // The parent shortname "hierParent" plus RUN is joined by a slash to the child's directory
        // "data/child".
        assertEquals("hierParent" + RUN + "/data/child", child.getPath());
    }

    @Test
    public void getProjectGivesNullUnlessOneProjectHasTheShortname() throws Exception
    {
        // Two saved projects share one shortname, which makes the lookup ambiguous.
        saveProject("twice", null, null);
        saveProject("twice", null, null);

        assertNull(Project.getProject("twice" + RUN));
        assertNull(Project.getProject("nobody" + RUN));
    }
}
