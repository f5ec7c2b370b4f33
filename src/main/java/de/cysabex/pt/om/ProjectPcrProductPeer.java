/*
 * Peer for project-PCR-product links, inheriting everything from its base peer unchanged.
 */
package de.cysabex.pt.om;

public class ProjectPcrProductPeer extends BaseProjectPcrProductPeer {

}
