/*
 * Persistent project-PCR-product link record adding nothing to its base class.
 */
package de.cysabex.pt.om;

import org.apache.torque.om.Persistent;

public class ProjectPcrProduct extends BaseProjectPcrProduct implements Persistent {

}
