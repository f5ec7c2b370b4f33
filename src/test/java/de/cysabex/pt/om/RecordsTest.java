/*
 * Exercises the record classes and their peers against the same Torque database, using
 * ProjectTest's initialisation and RUN suffix together with the LinksTest and ParametersTest
 * helpers that save primers, hits, orfs and parameter descriptions. The tests read records back
 * through the peers to check derived values such as hit end, strand and short primer names, the
 * finder methods, and the two-hit links of PCR products. They also cover update, copy and delete,
 * and show that a record whose save failed can be saved again.
 */
package de.cysabex.pt.om;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.util.Arrays;
import java.util.List;

import org.apache.torque.Torque;
import org.apache.torque.TorqueException;
import org.apache.torque.om.Persistent;
import org.apache.torque.util.Criteria;
import org.junit.BeforeClass;
import org.junit.Test;

public class RecordsTest
{
    @BeforeClass
    public static void initTorque() throws Exception
    {
        // Delegating keeps initialisation in one place, whichever class JUnit runs first.
        ProjectTest.initTorque();
    }

    @Test
    public void hitsKnowTheirGeometryStrandAndPrimer() throws Exception
    {
        Primer primer = LinksTest.savePrimer("geo", "ACGTACGTACGTACGTAC");
        Hit direct = LinksTest.saveHit(primer, "embl:G1", 100, true);
        Hit reverse = LinksTest.saveHit(primer, "embl:G1", 400, false);

        Hit read = HitPeer.retrieveByPK(direct.getHitId());
        // A hit saved at position 100 with an 18-base primer is expected to end at 117, an
        // inclusive end of 100 + 18 - 1.
        assertEquals(117, read.getEndPosition());
        assertTrue(read.isDirectStrand());
        assertFalse(HitPeer.retrieveByPK(reverse.getHitId()).isDirectStrand());
        assertEquals(primer.getPrimerId(), Primer.primerFromHit(reverse.getHitId()).getPrimerId());
    }

    @Test
    public void hitEqualFilterComparesEveryFieldAndCanInvert() throws Exception
    {
        Primer primer = LinksTest.savePrimer("eq", "ACGTACGTACGTACGTAC");
        Hit hit = LinksTest.saveHit(primer, "embl:E1", 50, true);
        Hit same = HitPeer.retrieveByPK(hit.getHitId());
        // The usa differs only in letter case, yet the filter must still accept it.
        same.setUsa("EMBL:e1");
        Hit.HitEqualFilter filter = new Hit.HitEqualFilter(hit);
        assertTrue(filter.accept(same));

        // Each copy is then changed in exactly one field, so each rejection below shows that one
        // field is compared.
        Hit[] different = { same.copy(), same.copy(), same.copy(), same.copy(), same.copy() };
        different[0].setUsa("embl:E2");
        different[1].setPosition(51);
        different[2].setStrand(false);
        different[3].setLength(19);
        different[4].setMismatches(1);
        for (int i = 0; i < different.length; i++)
        {
            // The index in the message names the field the filter failed to tell apart.
            assertFalse("field " + i, filter.accept(different[i]));
        }

        // Inverting flips every answer: the matching hit is now rejected and a differing one
        // accepted.
        filter.setInvert(true);
        assertFalse(filter.accept(same));
        assertTrue(filter.accept(different[0]));
    }

    @Test
    public void primersPrintAndShortenTheirNames() throws Exception
    {
        Primer primer = LinksTest.savePrimer("embl:AB000/fwd1", "ACGTAC");
        Primer read = PrimerPeer.retrieveByPK(primer.getPrimerId());
        // toString is expected to give the id, the sequence length and the sequence, separated by
        // tabs.
        assertEquals(primer.getPrimerId() + "\t6\tACGTAC", read.toString());
        // "embl:AB000/fwd1" shortens to the part after the slash, a local name to the part after
        // the colon, and a name with neither comes back unchanged.
        assertEquals("fwd1", read.getSimpleName());
        assertEquals("AB000", Primer.simpleFromLocalName("embl:AB000"));
        assertEquals("plain", Primer.simpleFromLocalName("plain"));
    }

    @Test
    public void orfsAreFoundByPartOfTheirUsa() throws Exception
    {
        Project project = ProjectTest.saveProject("orfMatch", null, null);
        // Both usas contain RUN, so the search for "MATCH" plus RUN can find only the wanted orf,
        // even with rows from earlier runs present.
        Orf wanted = LinksTest.saveOrf(project, "embl:MATCH" + ProjectTest.RUN + "_1");
        LinksTest.saveOrf(project, "embl:OTHER" + ProjectTest.RUN + "_1");

        assertEquals(Arrays.asList(wanted.getPrimaryKey()),
            LinksTest.keys(Orf.listMatchingOrfs("MATCH" + ProjectTest.RUN)));
    }

    @Test
    public void pcrProductsLieBetweenTwoHits() throws Exception
    {
        Project project = ProjectTest.saveProject("pcr", null, null);
        Primer primer = LinksTest.savePrimer("pcr", "ACGTACGTACGTACGTAC");
        Hit left = LinksTest.saveHit(primer, "embl:P1", 10, true);
        Hit right = LinksTest.saveHit(primer, "embl:P1", 300, false);
        PcrProduct product = new PcrProduct();
        // The product refers to its two hits through separate keys, so each hit sees it in a
        // different collection.
        product.setHitRelatedByLeftHitId(left);
        product.setHitRelatedByRightHitId(right);
        product.setSeqlen(308);
        product.save();
        // The link row joins the project to the product, and the project lists it among its
        // ProjectPcrProducts.
        ProjectPcrProduct link = new ProjectPcrProduct();
        link.setProject(project);
        link.setPcrProduct(product);
        link.save();

        PcrProduct read = PcrProductPeer.retrieveByPK(product.getPcrProductId());
        assertEquals(left.getHitId(), read.getHitRelatedByLeftHitId().getHitId());
        assertEquals(right.getHitId(), read.getHitRelatedByRightHitId().getHitId());
        List products = Arrays.asList(product.getPrimaryKey());
        assertEquals(products, LinksTest.keys(
            HitPeer.retrieveByPK(left.getHitId()).getPcrProductsRelatedByLeftHitId()));
        assertEquals(products, LinksTest.keys(
            HitPeer.retrieveByPK(right.getHitId()).getPcrProductsRelatedByRightHitId()));
        // The left hit is not the right hit of any product, so that collection must be empty.
        assertEquals(0, HitPeer.retrieveByPK(left.getHitId()).getPcrProductsRelatedByRightHitId().size());
        List links = ProjectPeer.retrieveByPK(project.getProjectId()).getProjectPcrProducts();
        assertEquals(1, links.size());
        assertEquals(product.getPcrProductId(), ((ProjectPcrProduct) links.get(0)).getPcrProductId());
    }

    @Test
    public void recordsAreUpdatedCopiedAndDeletedThroughTheirPeers() throws Exception
    {
        // The RUN suffix makes the LOCAL_NAME criteria count only this run's primer and its copy.
        Primer primer = LinksTest.savePrimer("crud" + ProjectTest.RUN, "ACGTACGTAC");
        primer.setSequence("TTTTACGTAC");
        // Saving a record that is already stored updates its row, so the count stays 1.
        primer.save();
        Criteria byName = new Criteria();
        byName.add(PrimerPeer.LOCAL_NAME, "crud" + ProjectTest.RUN);
        assertEquals(1, PrimerPeer.doSelect(byName).size());
        assertEquals("TTTTACGTAC", PrimerPeer.retrieveByPK(primer.getPrimerId()).getSequence());

        // Once saved, the copy gets its own primary key, so two rows then share the local name.
        Primer copy = primer.copy();
        copy.save();
        assertTrue(copy.getPrimerId() != primer.getPrimerId());
        assertEquals(2, PrimerPeer.doSelect(byName).size());

        // Deleting the original must leave only the copy under that name.
        PrimerPeer.doDelete(primer);
        assertEquals(Arrays.asList(copy.getPrimaryKey()), LinksTest.keys(PrimerPeer.doSelect(byName)));
    }

    /**
     * Lets assertGone take a lambda whose retrieval throws checked exceptions.
     */
    interface Retrieval
    {
        Object retrieve() throws Exception;
    }

    /**
     * A retrieval is expected to throw TorqueException when the key no longer exists; if it
     * returns, the test fails, and any other exception is passed on.
     */
    static void assertGone(Retrieval retrieval) throws Exception
    {
        try
        {
            retrieval.retrieve();
            fail("the record is still there");
        }
        catch (TorqueException expected)
        {
        }
    }

    @Test
    public void everyRecordTypeIsUpdatedAndDeletedThroughItsPeer() throws Exception
    {
        Project project = ProjectTest.saveProject("update", null, null);
        project.setName("renamed");
        project.save();
        assertEquals("renamed", ProjectPeer.retrieveByPK(project.getProjectId()).getName());

        Hit hit = LinksTest.saveHit(LinksTest.savePrimer("upd", "ACGTAC"), "embl:U1", 1, true);
        hit.setMismatches(2);
        hit.save();
        assertEquals(2, HitPeer.retrieveByPK(hit.getHitId()).getMismatches());

        Orf orf = LinksTest.saveOrf(project, "embl:U2");
        orf.setLocation("12..340");
        orf.save();
        assertEquals("12..340", OrfPeer.retrieveByPK(orf.getOrfId()).getLocation());

        // Only the left hit is set; the product saves without a right hit.
        PcrProduct product = new PcrProduct();
        product.setHitRelatedByLeftHitId(hit);
        product.save();
        product.setStatus(3);
        product.save();
        assertEquals(3, PcrProductPeer.retrieveByPK(product.getPcrProductId()).getStatus());

        ParametersTest.saveDescription("update" + ProjectTest.RUN, "a");
        final ParameterDescription description =
            ParameterDescriptionPeer.retrieveByPK("update" + ProjectTest.RUN);
        description.setDefaultValue("b");
        description.save();
        assertEquals("b", ParameterDescriptionPeer.retrieveByPK("update" + ProjectTest.RUN).getDefaultValue());

        final Parameter parameter = new Parameter();
        parameter.setProject(project);
        parameter.setParameterDescription(description);
        parameter.setParameterValue("c");
        parameter.save();
        parameter.setParameterValue("d");
        parameter.save();
        assertEquals("d", ParameterPeer.retrieveByPK(parameter.getParameterId()).getParameterValue());

        // The ids are captured into final locals before the deletes so that the lambdas below can
        // use them.
        final int projectId = project.getProjectId();
        final int hitId = hit.getHitId();
        final int orfId = orf.getOrfId();
        final int productId = product.getPcrProductId();
        // Each record is deleted before the records it refers to: parameter before description and
        // project, product before hit, and orf before project.
        ParameterPeer.doDelete(parameter);
        ParameterDescriptionPeer.doDelete(description);
        PcrProductPeer.doDelete(product);
        OrfPeer.doDelete(orf);
        HitPeer.doDelete(hit);
        ProjectPeer.doDelete(project);
        assertGone(() -> ParameterPeer.retrieveByPK(parameter.getParameterId()));
        assertGone(() -> ParameterDescriptionPeer.retrieveByPK(description.getParameterKey()));
        assertGone(() -> PcrProductPeer.retrieveByPK(productId));
        assertGone(() -> OrfPeer.retrieveByPK(orfId));
        assertGone(() -> HitPeer.retrieveByPK(hitId));
        assertGone(() -> ProjectPeer.retrieveByPK(projectId));
    }

    @Test
    public void aRecordWhoseSaveFailedIsSavedWhenTriedAgain() throws Exception
    {
        // Unlike the other records, a description needs its string key set before it can be saved.
        ParameterDescription description = new ParameterDescription();
        description.setParameterKey("retry" + ProjectTest.RUN);
        Persistent[] records = { new Project(), new Primer(), new Hit(), new Orf(), new PcrProduct(),
            description, new Parameter(), new ProjectPrimer(), new ProjectHit(), new ProjectOrf(),
            new ProjectPcrProduct() };
        // The connection is closed up front, so the first save of every record fails.
        Connection lost = Torque.getConnection();
        lost.close();
        for (int i = 0; i < records.length; i++)
        {
            try
            {
                // Saving on the closed connection must raise TorqueException.
                records[i].save(lost);
                fail("saved on a closed connection");
            }
            catch (TorqueException expected)
            {
            }
            // The retry uses the default connection and must store the record, which is then no
            // longer new.
            records[i].save();
            assertFalse(records[i].getClass().getSimpleName(), records[i].isNew());
        }
        // Reading the description back confirms that the retried save reached the database.
        assertEquals(description.getParameterKey(),
            ParameterDescriptionPeer.retrieveByPK(description.getParameterKey()).getParameterKey());
    }
}
