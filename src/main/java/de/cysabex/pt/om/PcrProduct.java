/*
 * Empty subclass; its fields and persistence come from BasePcrProduct.
 */
package de.cysabex.pt.om;

import org.apache.torque.om.Persistent;

public class PcrProduct extends BasePcrProduct implements Persistent
{
}
