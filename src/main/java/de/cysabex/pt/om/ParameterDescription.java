/*
 * Adds no members beyond its base class and the Persistent interface it declares.
 */
package de.cysabex.pt.om;

import org.apache.torque.om.Persistent;

public class ParameterDescription extends BaseParameterDescription implements Persistent
{
}
