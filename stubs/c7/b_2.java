/*
 * Stand-in for an unidentified play-services-ads interface under its R8 name c7.b_2, which no registry here serves.
 * Only what app/permission/ActionHandler.java, a merged class, needs: the name in its implements list.
 */
package c7;

public interface b_2 {
}
