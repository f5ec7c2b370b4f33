/*
 * Declares no members of its own, so all behaviour comes from BasePcrProductPeer.
 */
package de.cysabex.pt.om;

public class PcrProductPeer extends BasePcrProductPeer
{

}
