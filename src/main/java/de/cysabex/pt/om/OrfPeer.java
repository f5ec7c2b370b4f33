/*
 * Declares no members of its own, so all behaviour comes from BaseOrfPeer.
 */
package de.cysabex.pt.om;

public class OrfPeer extends BaseOrfPeer
{

}
