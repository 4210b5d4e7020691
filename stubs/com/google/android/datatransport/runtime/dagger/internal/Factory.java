/*
 * Stand-in for com.google.android.datatransport.runtime.dagger.internal.Factory (transport-runtime), which is not on
 * the class path. Only what app/lock/biometric/CmacHelper.java, a merged class, needs: the interface its
 * SchemaManager_Factory branch implements.
 */
package com.google.android.datatransport.runtime.dagger.internal;

public interface Factory<T> extends javax.inject.Provider<T> {
}
