/*
 * Peer for projects; Project calls BaseProjectPeer directly, and this adds nothing.
 */
package de.cysabex.pt.om;

public class ProjectPeer extends BaseProjectPeer {

}
