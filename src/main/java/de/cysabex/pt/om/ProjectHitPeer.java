/*
 * Peer for project-hit links, inheriting everything from BaseProjectHitPeer unchanged.
 */
package de.cysabex.pt.om;

public class ProjectHitPeer extends BaseProjectHitPeer {

}
