/*
 * Tests the tables that link projects to primers, hits and orfs: the static helpers save primers,
 * hits and orfs, and the tests check what Project's list methods return. Each test saves its own
 * projects through ProjectTest.saveProject, then links items either by saving a link object
 * directly or by adding it to a project and saving the project. The tests compare primary keys
 * rather than objects. They also delete links through the peers, either with the link object or
 * with a ComboKey of project id and item id, and then check that the other project's links and the
 * linked rows still exist.
 */
package de.cysabex.pt.om;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.torque.om.ComboKey;
import org.apache.torque.om.Persistent;
import org.apache.torque.om.SimpleKey;

import org.junit.BeforeClass;
import org.junit.Test;

public class LinksTest
{
    /**
     * Runs once before any test and reuses ProjectTest's Torque setup, so both test classes work
     * against the same configuration.
     */
    @BeforeClass
    public static void initTorque() throws Exception
    {
        ProjectTest.initTorque();
    }

    static Primer savePrimer(String localName, String sequence) throws Exception
    {
        Primer primer = new Primer();
        primer.setLocalName(localName);
        primer.setSequence(sequence);
        // The length is taken from the sequence itself, and saveHit copies it into the hit, so a
        // hit on "ACGTACGTACGTACGTAC" gets length 18.
        primer.setSeqlen(sequence.length());
        primer.save();
        return primer;
    }

    static Hit saveHit(Primer primer, String usa, int position, boolean strand) throws Exception
    {
        Hit hit = new Hit();
        // The primer is expected to be saved already, as savePrimer does, so that this id refers
        // to a stored row.
        hit.setPrimerId(primer.getPrimerId());
        hit.setUsa(usa);
        hit.setPosition(position);
        hit.setLength(primer.getSeqlen());
        hit.setStrand(strand);
        hit.save();
        return hit;
    }

    static Orf saveOrf(Project project, String usa) throws Exception
    {
        Orf orf = new Orf();
        orf.setName(usa);
        orf.setUsa(usa);
        // The orf is saved before the link, because setOrf copies getOrfId into the link.
        orf.save();
        ProjectOrf link = new ProjectOrf();
        link.setProject(project);
        link.setOrf(orf);
        link.save();
        return orf;
    }

    /**
     * Reduces each record to its primary key, so that assertEquals compares lists by key rather
     * than by object identity.
     */
    static List keys(List records)
    {
        List answer = new ArrayList();
        for (Iterator i = records.iterator(); i.hasNext(); )
        {
            answer.add(((Persistent) i.next()).getPrimaryKey());
        }
        return answer;
    }

    @Test
    public void listsThePrimersAndHitsLinkedToAProject() throws Exception
    {
        Project project = ProjectTest.saveProject("linked", null, null);
        // The project with no links shows that each list holds only the rows linked to that
        // project.
        Project other = ProjectTest.saveProject("unlinked", null, null);
        Primer primer = savePrimer("fwd", "ACGTACGTACGTACGTAC");
        Hit hit = saveHit(primer, "embl:L1", 100, true);
        ProjectPrimer primerLink = new ProjectPrimer();
        primerLink.setProject(project);
        primerLink.setPrimer(primer);
        primerLink.save();
        ProjectHit hitLink = new ProjectHit();
        hitLink.setProject(project);
        hitLink.setHit(hit);
        hitLink.save();

        assertEquals(Arrays.asList(primer.getPrimaryKey()), keys(project.listPrimers()));
        assertEquals(Arrays.asList(hit.getPrimaryKey()), keys(project.listHits()));
        assertEquals(0, other.listPrimers().size());
        assertEquals(0, other.listHits().size());
        assertEquals(0, other.listOrfs().size());
    }

    @Test
    public void orfsFallBackToTheParentsUntilTheChildHasItsOwn() throws Exception
    {
        // The child has no orfs of its own at first, so listOrfs is expected to return the
        // parent's orf.
        Project parent = ProjectTest.saveProject("orfParent", null, null);
        Project child = ProjectTest.saveProject("orfChild", null, parent);
        Orf parentOrf = saveOrf(parent, "embl:P1");

        assertEquals(Arrays.asList(parentOrf.getPrimaryKey()), keys(child.listOrfs()));

        // Once the child has an orf, only that orf is expected, not the parent's as well.
        Orf childOrf = saveOrf(child, "embl:C1");
        assertEquals(Arrays.asList(childOrf.getPrimaryKey()), keys(child.listOrfs()));
    }

    @Test
    public void aLinkSavedWithItsProjectIsDeletedThroughItsPeer() throws Exception
    {
        Project project = ProjectTest.saveProject("unlink", null, null);
        Primer primer = savePrimer("rev", "TTGCAATTGCAATTGCAA");
        // The link gets no project id here; it is added to the project and stored by project.save
        // instead.
        ProjectPrimer link = new ProjectPrimer();
        link.setPrimer(primer);
        project.addProjectPrimer(link);
        project.save();
        assertEquals(Arrays.asList(primer.getPrimaryKey()), keys(project.listPrimers()));

        // Deleting the link must leave the primer itself in place, which the sequence read back
        // below confirms.
        ProjectPrimerPeer.doDelete(link);
        assertEquals(0, project.listPrimers().size());
        assertEquals("TTGCAATTGCAATTGCAA", PrimerPeer.retrieveByPK(primer.getPrimerId()).getSequence());
    }

    /**
     * The project id comes first and the item id second, matching the link's two key columns.
     */
    static ComboKey key(Project project, int itemId)
    {
        return new ComboKey(new SimpleKey[] { SimpleKey.keyFor(project.getProjectId()), SimpleKey.keyFor(itemId) });
    }

    @Test
    public void linksAreDeletedByTheirKeysAndTheOtherProjectsKeepTheirs() throws Exception
    {
        Project project = ProjectTest.saveProject("byKey", null, null);
        Project other = ProjectTest.saveProject("keepKey", null, null);
        Primer primer = savePrimer("byKey", "ACGTACGTAC");
        Orf orf = saveOrf(project, "embl:K1_1");
        ProjectOrf orfLink = new ProjectOrf();
        orfLink.setOrf(orf);
        // The orf is linked to the first project by saveOrf and to the other through this link,
        // which is saved by other.save in the loop below.
        other.addProjectOrf(orfLink);
        // The same primer is linked to both projects, so deleting by key must remove only the
        // first project's link.
        for (Project p : new Project[] { project, other })
        {
            ProjectPrimer primerLink = new ProjectPrimer();
            primerLink.setPrimer(primer);
            p.addProjectPrimer(primerLink);
            p.save();
        }

        ProjectPrimerPeer.doDelete(key(project, primer.getPrimerId()));
        ProjectOrfPeer.doDelete(key(project, orf.getOrfId()));
        assertEquals(0, project.listPrimers().size());
        assertEquals(0, project.listOrfs().size());
        assertEquals(Arrays.asList(primer.getPrimaryKey()), keys(other.listPrimers()));
        assertEquals(Arrays.asList(orf.getPrimaryKey()), keys(other.listOrfs()));
    }
}
