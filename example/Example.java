/*
 * Runs the sample end to end against the pt database: Torque is initialised from a properties
 * file, then projects, a primer with its hit, an ORF and a parameter are saved in an order where
 * each row's key exists before another row refers to it. Link objects tie the primer and hit to
 * the child and the ORF to the parent, and each owning project is saved again after its links are
 * added. A parameter description holds a default value and a Parameter row stores the child's own
 * value for the same key.
 */
import de.cysabex.pt.om.Hit;
import de.cysabex.pt.om.Orf;
import de.cysabex.pt.om.Parameter;
import de.cysabex.pt.om.ParameterDescription;
import de.cysabex.pt.om.Primer;
import de.cysabex.pt.om.Project;
import de.cysabex.pt.om.ProjectHit;
import de.cysabex.pt.om.ProjectOrf;
import de.cysabex.pt.om.ProjectPrimer;

import org.apache.torque.Torque;

/**
 * The README's example: a parent and a child project, a primer with a hit
 * linked to the child, an ORF linked to the parent and a parameter, then
 * what the child sees of them.
 */
public class Example
{
    public static void main(String[] args) throws Exception
    {
        // Initialisation has to come first, because every save below goes through the database
        // configured in this properties file.
        Torque.init("src/main/resources/Torque.properties");

        Project parent = new Project();
        parent.setShortname("cloning");
        parent.setName("Cloning");
        parent.save();
        Project child = new Project();
        child.setShortname("vectors");
        child.setName("Vectors");
        child.setDirectoryPath("vectors/2026");
        // The parent was saved just above, so its key has been assigned by the time the child
        // copies it into PARENT_ID.
        child.setParentId(parent.getProjectId());
        child.save();

        Primer primer = new Primer();
        primer.setLocalName("embl:AB000/fwd1");
        primer.setSequence("ACGTTGCAACGTTGCAAC");
        // Set by hand to match the sequence, which has 18 bases; the hit below also spans 18.
        primer.setSeqlen(18);
        primer.save();
        Hit hit = new Hit();
        // The primer is saved first so that its key is available to the hit.
        hit.setPrimerId(primer.getPrimerId());
        hit.setUsa("embl:AB000");
        hit.setPosition(120);
        hit.setLength(18);
        hit.setStrand(true);
        hit.save();
        ProjectPrimer primerLink = new ProjectPrimer();
        primerLink.setPrimer(primer);
        child.addProjectPrimer(primerLink);
        ProjectHit hitLink = new ProjectHit();
        hitLink.setHit(hit);
        child.addProjectHit(hitLink);
        child.save();

        Orf orf = new Orf();
        orf.setName("lacZ");
        orf.setUsa("embl:AB000_1");
        orf.save();
        ProjectOrf orfLink = new ProjectOrf();
        orfLink.setOrf(orf);
        parent.addProjectOrf(orfLink);
        parent.save();

        ParameterDescription description = new ParameterDescription();
        description.setParameterKey("maxmismatch");
        // The description stores the default value 3 under the key maxmismatch.
        description.setDefaultValue("3");
        description.save();
        Parameter parameter = new Parameter();
        parameter.setProject(child);
        parameter.setParameterDescription(description);
        // The child's own value 1 is tied to both the child and the description set above.
        parameter.setParameterValue("1");
        parameter.save();

        System.out.println("primers: " + child.listPrimers());
        for (Object o : child.listHits())
        {
            // The lists are untyped, so each element is cast to its class before use.
            Hit h = (Hit) o;
            System.out.println("hit:     " + h.getUsa() + " " + h.getPosition() + ".." + h.getEndPosition());
        }
        for (Object o : child.listOrfs())
        {
            System.out.println("orf:     " + ((Orf) o).getName() + " " + ((Orf) o).getUsa());
        }
        System.out.println("maxmismatch: " + child.createParameters().getValue("maxmismatch"));
        System.out.println("path:    " + child.getPath());
    }
}
