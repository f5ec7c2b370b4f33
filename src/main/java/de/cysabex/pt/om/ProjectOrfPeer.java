/*
 * Peer for project-ORF links, inheriting everything from BaseProjectOrfPeer unchanged.
 */
package de.cysabex.pt.om;

public class ProjectOrfPeer extends BaseProjectOrfPeer {

}
