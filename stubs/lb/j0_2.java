/*
 * Stand-in for a Firebase Firestore core class under its R8 name lb.j0_2 (Firestore; no registry here serves it). Only
 * what app/lock/biometric/CmacHelper.java, a merged class, needs: the type of one constructor's argument.
 */
package lb;

public class j0_2 {
}
