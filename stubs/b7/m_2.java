/*
 * Stand-in for a play-services-ads mediation ad type under its R8 name b7.m_2, which no registry here serves. Only
 * what app/permission/ActionHandler.java, a merged class, needs: the type its onSuccess gets.
 */
package b7;

public interface m_2 {
}
