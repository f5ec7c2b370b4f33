/*
 * Peer for project-primer links, inheriting everything from BaseProjectPrimerPeer unchanged.
 */
package de.cysabex.pt.om;

public class ProjectPrimerPeer extends BaseProjectPrimerPeer {

}
