/*
 * Persistent project-hit link record adding nothing to BaseProjectHit's behaviour.
 */
package de.cysabex.pt.om;

import org.apache.torque.om.Persistent;

public class ProjectHit extends BaseProjectHit implements Persistent {

}
