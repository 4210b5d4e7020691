/*
 * Turns a numeric request code from HomeFragment into one permission or app-locking step. Code 1
 * asks for usage access, going through a tip dialog first on Redmi or Xiaomi brands. Code 2
 * launches the overlay request and records it in preferences. Code 3 and every unlisted code can
 * ask AppDependencies to request a permission. Code 101 locks every entry in the fragment's
 * appLockList, saves the package names and then moves on to battery optimization. All state is
 * shared with the fragment and AppLockPrefs; this class keeps none of its own.
 */
package home;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.appdata.AppData;

import app.lock.permission.AppDependencies;
import app.lock.permission.XiaomiPermissionDialog;

import applock.prefs.AppLockPrefs;

import kotlin.Unit;

import app.lock.biometric.AppUtils;

public final class PermissionFlowAction extends Lambda implements Function1 {
    public final HomeFragment activity;
    public final ActivityResultLauncher<Integer> launcher;
    public final ActivityResultLauncher<Integer> fallbackLauncher;
    public final ActivityResultLauncher<Integer> overlayLauncher;

    public PermissionFlowAction(HomeFragment homeFragment, ActivityResultLauncher<Integer> activityResultLauncher, ActivityResultLauncher<Integer> activityResultLauncher2, ActivityResultLauncher<Integer> activityResultLauncher3) {
        super(1);
        this.activity = homeFragment;
        this.launcher = activityResultLauncher;
        this.fallbackLauncher = activityResultLauncher2;
        this.overlayLauncher = activityResultLauncher3;
    }

    @Override
    public final Object invoke(Object request) {
        // The argument must be a Number; a non-integral value is truncated by intValue.
        int i = ((Number) request).intValue();

        switch (i) {
            case 1: {
                // Redmi and Xiaomi devices may first get a tip dialog before the usage access request.
                Locale locale = Locale.ROOT;
                // The brand names and the device brand are all upper-cased with Locale.ROOT, so
                // the match does not depend on the device language.
                String upperCase = "redmi".toUpperCase(locale);
                String upperCase2 = "xiaomi".toUpperCase(locale);

                String brand = Build.BRAND;
                String brandUpper = brand.toUpperCase(locale);
                // Trimming lets a brand reported with surrounding spaces still match.
                String trimmedBrand = kotlin.text.StringsKt.trim((CharSequence) brandUpper).toString();

                boolean isXiaomi = upperCase.equals(trimmedBrand) || upperCase2.equals(trimmedBrand);

                // The tip flag defaults to false, so the dialog appears only after that preference
                // has been set to true.
                if (isXiaomi && AppLockPrefs.getBooleanPref(this.activity.requireContext(), "KEY_ON_OFF_POPUP_XIAOMI_TIP", false)) {
                    // The callback holds the same fragment and launchers, so the dialog can start
                    // the same usage access request as the else branch.
                    FallbackLauncherAction callback = new FallbackLauncherAction(this.activity, this.launcher, this.fallbackLauncher);

                    XiaomiPermissionDialog dialog = new XiaomiPermissionDialog(callback);

                    dialog.show(this.activity.getChildFragmentManager(), "DialogRequestPermissionXiaomi");
                } else {
                    HomeFragment.requestUsageAccessPermission(this.activity, this.launcher, this.fallbackLauncher);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                Context data2 = this.activity.requireContext();
                // If overlay drawing is already allowed, the method returns early: nothing is
                // launched and no preference is written.
                boolean overlay = Settings.canDrawOverlays(data2);
                if (overlay) {
                    return Unit.INSTANCE;
                }

                // The fragment is prepared before the launcher fires.
                this.activity.prepareForPermissionRequest();
                this.activity.requireContext();
                // The same value 345 is stored under KEY_PERMISSION_CURRENT below, so the launch
                // input and the stored value must change together.
                Integer permission = 345;
                this.overlayLauncher.launch(permission);

                Context dataTwo = this.activity.requireContext();

                String key = "KEY_POPUP_PERMISSION_OVERLAY";
                // Sets the overlay popup flag and clears the access popup flag, so after this
                // branch the two flags are opposite.
                AppLockPrefs.putBooleanPref(dataTwo, key, true);

                Context contextPref = this.activity.requireContext();

                String keyPopup = "KEY_POPUP_PERMISSION_ACCESS";
                AppLockPrefs.putBooleanPref(contextPref, keyPopup, false);

                Context permissionPref = this.activity.requireContext();

                String keyPermission = "KEY_PERMISSION_CURRENT";
                AppLockPrefs.putIntPref(permissionPref, keyPermission, 345);

                // The fragment is notified only after the launch and all three preference writes.
                this.activity.onOverlayPermissionRequested();
                return Unit.INSTANCE;
            }
            case 3: {

                AppDependencies dependencies = AppDependencies.Companion.getInstance();
                Context requestContext = this.activity.requireContext();
                // Unlike the default branch, this case also sets KEY_SHOW_PERMISSION_DIALOG to
                // true before calling requestPermission with code 6, and it does both only when
                // shouldRequestPermission returns true.
                boolean shouldRequest = dependencies.shouldRequestPermission(requestContext, false);
                if (shouldRequest) {
                    Context requestContext2 = this.activity.requireContext();
                    String key2 = "KEY_SHOW_PERMISSION_DIALOG";

                    AppLockPrefs.putBooleanPref(requestContext2, key2, true);

                    dependencies = AppDependencies.Companion.getInstance();

                    AppDependencies.requestPermission(dependencies, this.activity.requireContext(), 6);
                }

                return Unit.INSTANCE;
            }
            case 101: {
                // Every entry in the fragment's list is marked locked and then selected, in two
                // passes. The Unit result lists are sized with collectionSizeOrDefault, which
                // falls back to 10 for a non-collection.
                ArrayList<AppData> lockList = this.activity.appLockList;
                ArrayList lockResults = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(lockList, 10));
                Iterator<AppData> iterator = lockList.iterator();
                while (iterator.hasNext()) {
                    iterator.next().isLocked = true;
                    lockResults.add(Unit.INSTANCE);
                }

                ArrayList<AppData> checkList = this.activity.appLockList;
                ArrayList checkResults = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(checkList, 10));
                Iterator<AppData> iterator2 = checkList.iterator();
                while (iterator2.hasNext()) {
                    iterator2.next().isSelected = true;
                    checkResults.add(Unit.INSTANCE);
                }

                // Package names are gathered in list order, and distinct keeps the first of each
                // repeated value. For example, three entries whose package names come out as a, a
                // and b store [a, b].
                ArrayList allLockedPackage = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(checkList, 10));
                for (AppData item : checkList) {

                    allLockedPackage.add(item.getPackageNameWithoutActivity());
                }

                List distinctStringList = kotlin.collections.CollectionsKt.distinct(allLockedPackage);

                Context prefsContext = this.activity.requireContext();
                Collection lockedPackages = distinctStringList;
                // The distinct list is saved as a JSON array through the shared Gson instance.
                AppLockPrefs.putStringPref(prefsContext, "KEY_ALL_APP_LOCKED", AppLockPrefs.gson.toJson(lockedPackages));

                // KEY_LOCKED_APP_SYNC is true only when at least one package was saved; an empty
                // appLockList writes [] and false.
                AppLockPrefs.putBooleanPref(prefsContext, "KEY_LOCKED_APP_SYNC", !lockedPackages.isEmpty());

                Context lockContext = this.activity.requireContext();
                String key3 = "KEY_LOCK_NEW_APP";
                // KEY_LOCK_NEW_APP is only ever set to true here, and only when
                // AppUtils.canUseUsageStatsAndOverlay returns true; otherwise its existing value
                // stays.
                if (AppUtils.canUseUsageStatsAndOverlay(lockContext)) {
                    AppLockPrefs.putBooleanPref(lockContext, key3, true);
                }

                Context context2 = this.activity.requireContext();

                // Analytics exceptions are caught and printed, so the steps after logging still
                // run.
                try {
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context2);

                    Bundle bundle = new Bundle();
                    String locked_all = "locked_all_app";

                    bundle.putBoolean(locked_all, true);
                    Unit unit = Unit.INSTANCE;

                    analytics.logEvent(locked_all, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                int greaterS = Build.VERSION.SDK_INT;

                // Below API 33, checkFirstLockAndAds runs and battery optimization is always
                // requested. From API 33 on, the battery request happens only when notification
                // permission is held.
                if (greaterS < 33) {

                    HomeFragment.checkFirstLockAndAds(this.activity);
                }

                if (greaterS >= 33) {

                    if (this.activity.hasNotificationPermission()) {
                        this.activity.requestBatteryOptimizationIfNeeded();
                    }

                } else {
                    this.activity.requestBatteryOptimizationIfNeeded();
                }

                return Unit.INSTANCE;
            }
            default: {

                // Covers every code not listed above, 0 included. It calls requestPermission with
                // code 6 but writes no preference.
                if (AppDependencies.Companion.getInstance().shouldRequestPermission(this.activity.requireContext(), false)) {
                    AppDependencies.requestPermission(AppDependencies.Companion.getInstance(), this.activity.requireContext(), 6);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
