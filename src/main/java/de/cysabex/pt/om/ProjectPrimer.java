/*
 * Persistent project-primer link record adding nothing to BaseProjectPrimer's behaviour.
 */
package de.cysabex.pt.om;

import org.apache.torque.om.Persistent;

public class ProjectPrimer extends BaseProjectPrimer implements Persistent {

}
