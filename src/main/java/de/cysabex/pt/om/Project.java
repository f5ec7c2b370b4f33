/*
 * Adds lookup and hierarchy helpers to the Torque-persisted project record. Projects form a tree
 * through a parent id, and several queries walk up that tree. Some collect the chain of ancestors;
 * others fall back to an ancestor when a project has no rows of its own. Linked hits, primers and
 * ORFs are read through link tables keyed by project id. Parameters are merged from the root down
 * to the project into a Parameters object that also carries defaults. Most static methods take an
 * id, and an instance twin passes this project's id.
 */
package de.cysabex.pt.om;

import de.cysabex.pt.Parameters;
import de.cysabex.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.torque.TorqueException;
import org.apache.torque.om.Persistent;
import org.apache.torque.util.Criteria;

public class Project extends BaseProject implements Persistent {

    public String toString() {
        return "Project: " + getProjectId() + " " 
             + getShortname() + " -- " + getName();
    }

    /**
     * A parent id of zero or below marks a root project, and the upward walks stop there.
     */
    public boolean hasParent() {
        return getParentId() > 0;
    }

    /**
     * Runs a query on every call and is true when any project names this one as its parent.
     */
    public boolean hasChildren() throws Exception {
        return listChildren(getProjectId()).size() > 0;
    }

    /**
     * Tries the argument as a numeric primary key first, then as a shortname. A number with no
     * matching row also falls through to the shortname query. The result is null when no project
     * has the shortname or when more than one shares it.
     */
    public static Project getProject(String shortnameOrId) 
        throws TorqueException 
    {
        Project answer = null;
        // -1 stands for an unparsable argument, so the literal input "-1" is looked up only by
        // shortname.
        int id = -1;
        try {
            id = Integer.parseInt(shortnameOrId);
        } catch (NumberFormatException nfe) {}
        if (id != -1) {
            answer = BaseProjectPeer.retrieveByPK(id);
        }
        if (answer == null) {
            Criteria query = new Criteria();
            query.add(BaseProjectPeer.SHORTNAME, shortnameOrId);
            List results = BaseProjectPeer.doSelect(query);
            if (results.size() == 1) {
                answer = (Project) results.get(0);
            }
        }
        return answer;
    }

    /**
     * Returns the project followed by its ancestors, nearest first. For example, project 7 with
     * parent 3, where project 3 has parent id 0, gives [project 7, project 3].
     */
    public static List listProjectHierarchy(int projectId) throws Exception {
        List answer = new ArrayList();
        Project p = BaseProjectPeer.retrieveByPK(projectId);
        answer.add(p);
        while (p.hasParent()) {
            p = BaseProjectPeer.retrieveByPK(p.getParentId());
            answer.add(p);
        }
        return answer;
    }

    /**
     * Filters link rows to the project and joins them to hit rows on HIT_ID; listPrimers below
     * follows the same pattern with primers.
     */
    public static List listHits(int projectId) throws Exception {
        Criteria query = new Criteria();
        query.add(BaseProjectHitPeer.PROJECT_ID, projectId);
        query.addJoin(BaseProjectHitPeer.HIT_ID, BaseHitPeer.HIT_ID);
        log.debug(query.toString());
        return BaseHitPeer.doSelect(query);
    }

    public List listHits() throws Exception {
        return listHits(getProjectId());
    }

    public static List listPrimers(int projectId) throws Exception {
        Criteria query = new Criteria();
        query.add(BaseProjectPrimerPeer.PROJECT_ID, projectId);
        query.addJoin(BaseProjectPrimerPeer.PRIMER_ID, BasePrimerPeer.PRIMER_ID);
        log.debug(query.toString());
        return BasePrimerPeer.doSelect(query);
    }

    public List listPrimers() throws Exception {
        return listPrimers(getProjectId());
    }

    /**
     * If the project has no ORFs of its own, this recurses to the parent, so the nearest ancestor
     * with ORFs supplies them. For example, project 9 with parent 4 and no rows returns project
     * 4's ORFs. The result is an empty list when no ancestor has any.
     */
    public static List listOrfs(int projectId) throws Exception {
        Criteria query = new Criteria();
        query.add(BaseProjectOrfPeer.PROJECT_ID, projectId);
        query.addJoin(BaseProjectOrfPeer.ORF_ID, BaseOrfPeer.ORF_ID);
        log.debug(query.toString());
        List answer = BaseOrfPeer.doSelect(query);
        if (answer.size() == 0) {
            Project p = BaseProjectPeer.retrieveByPK(projectId);
            if (p.hasParent()) {
                answer = listOrfs(p.getParentId());
            }
        }
        return answer;
    }

    public List listOrfs() throws Exception {
        return listOrfs(getProjectId());
    }

    /**
     * Package-private and returns only this project's own parameter rows; createParameters
     * combines them across the hierarchy.
     */
    static List listParameters(int projectId) throws Exception {
        Criteria query = new Criteria();
        query.add(BaseParameterPeer.PROJECT_ID, projectId);
        log.debug(query.toString());
        return BaseParameterPeer.doSelect(query);
    }

    List listParameters() throws Exception {
        return listParameters(getProjectId());
    }

    public static Parameters createParameters(int projectId) 
        throws Exception 
    {
        List parameters = new ArrayList();
        List projects = listProjectHierarchy(projectId);
        // Reversed so the root comes first and each project's parameters reach
        // CollectionUtils.replace after those of its ancestors.
        Collections.reverse(projects);
        Comparator comp = new Parameter.SameKeyComparator();
        for (Iterator i = projects.iterator(); i.hasNext(); ) {
            Project p = (Project) i.next();
            List params = listParameters(p.getProjectId());
            for (Iterator k = params.iterator(); k.hasNext(); ) {
                CollectionUtils.replace(parameters, k.next(), comp);
            }
        }
        return new Parameters(parameters, Parameter.listDefaultParameters());
    }

    public Parameters createParameters() throws Exception {
        return createParameters(getProjectId());
    }

    public static List listChildren(int projectId) 
        throws Exception 
    {
        Criteria query = new Criteria();
        query.add(BaseProjectPeer.PARENT_ID, projectId);
        return BaseProjectPeer.doSelect(query);
    }

    public List listChildren() throws Exception {
        return listChildren(getProjectId());
    }

    /**
     * Recurses through the parent relation and joins the directory parts with '/'. For example, a
     * root with directory path "base" and a child with shortname "x" and no directory path give
     * "base/x".
     */
    public String getPath() throws Exception {
        StringBuffer answer = new StringBuffer();
        Project parent = getProjectRelatedByParentId();
        if (parent != null) {
            answer.append(parent.getPath());
            answer.append('/');
        }
        answer.append(getDirectoryPath());
        return answer.toString();
    }

    /**
     * Falls back to the shortname when the stored directory path is null or empty.
     */
    public String getDirectoryPath() {
        String answer = super.getDirectoryPath();
        if (answer == null || answer.length() == 0) {
            answer = getShortname();
        }
        return answer;
    }

    /**
     * Shared logger; the list queries write their Criteria to it at debug level.
     */
    private static Logger log = Logger.getLogger(Project.class);
}
