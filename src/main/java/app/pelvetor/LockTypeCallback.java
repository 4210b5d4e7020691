/*
 * PelveTorFragment.initViews registers this callback when the notification permission is not
 * granted. Either outcome hides frameLayout on devices whose brand matches one fixed value, which
 * is the overlay initViews shows only on that brand. A denial also records a flag in preferences,
 * but only while the fragment is still attached.
 */
package app.pelvetor;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import app.binding.AbstractSplashOverlayBinding;

import app.permission.PermissionRequester;

import java.util.Locale;

import applock.prefs.AppLockPrefs;

public final class LockTypeCallback implements PermissionRequester.PermissionCallback {
    public final PelveTorFragment fragment;

    public LockTypeCallback(PelveTorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGranted() {
        String brand = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
        // Locale.ROOT keeps lower-casing independent of the device language, so the brand
        // comparison gives the same result in every locale.
        String lowerBrand = brand.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerBrand, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        if (Intrinsics.areEqual(lowerBrand, "samsung")) {
            AbstractSplashOverlayBinding binding = this.fragment.dataBinding;
            if (binding == null) {
                // dataBinding is only set in onCreateView, so a callback arriving before then
                // throws here.
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            // 8 is View.GONE, which hides the overlay and frees its space.
            binding.frameLayout.setVisibility(8);
        }
    }

    @Override
    public final void onDenied() {
        String brand = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
        String lowerBrand = brand.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerBrand, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        boolean isSamsung = Intrinsics.areEqual(lowerBrand, "samsung");
        PelveTorFragment owner = this.fragment;
        if (isSamsung) {
            AbstractSplashOverlayBinding binding = owner.dataBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            binding.frameLayout.setVisibility(8);
        }

        // requireContext throws once the fragment is detached, so a late denial after detach skips
        // the write.
        if (owner.isAdded()) {
            // Writes 1 rather than incrementing, so repeated denials leave the same value.
            AppLockPrefs.putIntPref(owner.requireContext(), "KEY_NUMBER_DENIED_NOTIFICATION", 1);
        }
    }
}
