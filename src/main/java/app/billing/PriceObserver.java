/*
 * Subtype of PriceCallback declaring nothing of its own, kept in a separate dispatcher list.
 */
package app.billing;

public interface PriceObserver extends PriceCallback {
}
