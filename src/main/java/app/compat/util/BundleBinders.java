/*
 * Stores a binder in a bundle under a key after checking that the bundle and key are non-null; the
 * binder itself is passed on unchecked.
 */
package app.compat.util;

import android.os.Bundle;
import android.os.IBinder;

import kotlin.jvm.internal.Intrinsics;

public final class BundleBinders {

    public static final void putBinder(Bundle bundle, String key, IBinder value) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        bundle.putBinder(key, value);
    }
}
