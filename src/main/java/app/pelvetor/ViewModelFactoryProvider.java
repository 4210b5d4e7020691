/*
 * Chooses the ViewModelProvider.Factory for PelveTorFragment's view model. It uses the owner's
 * default factory when the owner offers one, and otherwise the fragment's own default factory.
 */
package app.pelvetor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.lock.support.AppUtils;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = AppUtils.getLazyValue(this.ownerLazy);
        HasDefaultViewModelProviderFactory ownerWithDefaultProvider;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            ownerWithDefaultProvider = (HasDefaultViewModelProviderFactory) owner;
        } else {
            ownerWithDefaultProvider = null;
        }
        ViewModelProvider.Factory defaultProviderFactory;
        // The assignment inside the condition applies the fallback when the owner lacks a default
        // factory or returns null. Here the owner is the fragment itself, so both branches ask the
        // same fragment.
        if (ownerWithDefaultProvider == null || (defaultProviderFactory = ownerWithDefaultProvider.getDefaultViewModelProviderFactory()) == null) {
            defaultProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // Throws if even the fragment's factory is null, so invoke does not return null.
        Intrinsics.checkNotNullExpressionValue(defaultProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return defaultProviderFactory;
    }

    public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }
}
