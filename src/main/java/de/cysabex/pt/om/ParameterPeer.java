/*
 * Declares no members of its own, so all behaviour comes from BaseParameterPeer.
 */
package de.cysabex.pt.om;

public class ParameterPeer extends BaseParameterPeer
{

}
