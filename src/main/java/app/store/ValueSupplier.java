package app.store;

import com.google.firebase.firestore.util.Supplier;

/**
 * Firestore's supplier under the name the app's merged callbacks use.
 */
public interface ValueSupplier<T> extends Supplier<T> {
}
