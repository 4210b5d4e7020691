/*
 * Stand-in for a Firebase Firestore local type under its R8 name nb.a_2 (Firestore; no registry here serves it). Only
 * what app/permission/ActionHandler.java, a merged class, needs: the name in its implements list.
 */
package nb;

public interface a_2 {
}
