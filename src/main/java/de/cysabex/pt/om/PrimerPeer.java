/*
 * Declares no members of its own, so all behaviour comes from BasePrimerPeer.
 */
package de.cysabex.pt.om;

public class PrimerPeer extends BasePrimerPeer
{

}
