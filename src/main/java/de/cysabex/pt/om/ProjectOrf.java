/*
 * Persistent project-ORF link record adding nothing to BaseProjectOrf's behaviour.
 */
package de.cysabex.pt.om;

import org.apache.torque.om.Persistent;

public class ProjectOrf extends BaseProjectOrf implements Persistent {

}
