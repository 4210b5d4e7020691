/*
 * Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory
 * (transport-runtime), which is not on the class path. Only what app/lock/biometric/CmacHelper.java, a merged class,
 * uses: newInstance, which builds the (package-private) SchemaManager.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.Context;

public final class SchemaManager_Factory {
    public static Object newInstance(Context context, String dbName, int schemaVersion) {
        throw new UnsupportedOperationException();
    }
}
