/*
 * Declares no members of its own, so all behaviour comes from BaseHitPeer.
 */
package de.cysabex.pt.om;

public class HitPeer extends BaseHitPeer
{

}
