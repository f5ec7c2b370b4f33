/*
 * Declares no members of its own, so all behaviour comes from BaseParameterDescriptionPeer.
 */
package de.cysabex.pt.om;

public class ParameterDescriptionPeer extends BaseParameterDescriptionPeer
{

}
