/*
 * Stand-in for the play-services-measurement internal flag-supplier interface (obfuscated in that aar), which no
 * registry here serves; app/lock/support/AppUtils.java, a merged class, implements it.
 */
package metrics;

public interface ValueSupplier {
    Object supply();
}
