/*
 * Reacts to the auto-photo switch in PhotoFragment by storing KEY_AUTO_PHOTO. When camera access
 * is missing, it checks the fragment's permission list and may request it. Each permission is
 * sorted into a PermissionState using per-permission "asked before" flags kept in the
 * applockPermissionPreference file. Those states are folded into one result that keeps the switch
 * on, turns it back off, or opens PermissionCameraGuideDialog with a launcher wrapping
 * cameraContract. The fragment's pendingCount counts unsuccessful rounds and limits how often the
 * system prompt is tried, and every branch that completes ends with fragment.updateUi().
 */
package app.dialog;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.os.BuildCompat;
import androidx.fragment.app.FragmentActivity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.CompoundButton;


import app.binding.ListSettingsBaseBinding;
import applock.prefs.AppLockPrefs;
import app.permission.PermissionState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both fields are final, so one instance is bound to one fragment and one camera launcher for its
 * whole life.
 */
public final class AutoPhotoCheckedListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Fragment whose pendingCount, pendingPermissionCheck, permissionList and dataBinding this
     * listener reads and writes.
     */
    public final PhotoFragment fragment;
    /**
     * Only wrapped in PhotoRequestLauncher or PhotoRequestLauncherDup and handed to the guide
     * dialog as its callback; this class never launches it directly.
     */
    public final ActivityResultLauncher cameraContract;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // index stays at PhotoFragment.DEFAULT_INDEX unless the request path runs, where it
        // becomes pendingCount and decides whether a permanent denial can be reported.
        int index = PhotoFragment.DEFAULT_INDEX;
        PhotoFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ActivityResultLauncher cameraContract = this.cameraContract;
        Intrinsics.checkNotNullParameter(cameraContract, "$cameraContract");
        if (isChecked) {
            // With camera access already granted, the setting is stored and the switch is left as
            // the user set it.
            if (fragment.hasCameraPermission()) {
                AppLockPrefs.putBooleanPref(fragment.requireContext(), "KEY_AUTO_PHOTO", true);
            } else if (fragment.pendingCount <= 2) {
                AppLockPrefs.putBooleanPref(fragment.requireContext(), "KEY_SHOW_PERMISSION_CAMERA", true);
                AppLockPrefs.putBooleanPref(fragment.requireContext(), "KEY_SHOW_PERMISSION_DIALOG", true);
                fragment.pendingPermissionCheck = true;
                index = fragment.pendingCount;
                FragmentActivity context = fragment.requireActivity();
                ArrayList permissionList = fragment.permissionList;
                Intrinsics.checkNotNullParameter(permissionList, "permissions");
                // Mode 0 is Context.MODE_PRIVATE; each key is a permission name, and true means
                // that permission has been requested before.
                SharedPreferences prefs = context.getSharedPreferences("applockPermissionPreference", 0);
                HashMap permissionStatus = new HashMap();
                PermissionState finalState = PermissionState.ALLOWED;
                HashMap permissionMap = new HashMap();
                Iterator iterator = permissionList.iterator();
                while (iterator.hasNext()) {
                    String permission = (String) iterator.next();
                    // 0 is PackageManager.PERMISSION_GRANTED. isChecked is reused here as the
                    // per-permission grant flag; the outer branch was already chosen, so this does
                    // not change which branch runs.
                    if (ContextCompat.checkSelfPermission(context, permission) == 0) {
                        isChecked = true;
                    } else {
                        isChecked = false;
                    }

                    if (isChecked) {
                        // A granted permission has its asked flag reset, so if it is revoked later
                        // it is treated as never asked.
                        prefs.edit().putBoolean(permission, false).apply();
                        permissionMap.put(permission, PermissionState.ALLOWED);
                    } else {
                        boolean showRationale;
                        boolean askedBefore;
                        // Below Android 13 POST_NOTIFICATIONS is not a runtime permission, so its
                        // rationale is taken as false there.
                        if (BuildCompat.isAtLeastT() || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                            showRationale = ActivityCompat.shouldShowRequestPermissionRationale(context, permission);
                        } else {
                            showRationale = false;
                        }

                        askedBefore = prefs.getBoolean(permission, false);
                        // A permission that was asked before and needs no rationale counts as permanently denied after enough attempts.
                        if (showRationale) {
                            permissionMap.put(permission, PermissionState.NOT_GIVEN);
                        } else if (!askedBefore || showRationale) {
                            permissionMap.put(permission, PermissionState.NOT_GIVEN);
                        } else if (index >= 2) {
                            permissionMap.put(permission, PermissionState.DENIED_PERMANENTLY);
                        } else {
                            permissionMap.put(permission, PermissionState.NOT_GIVEN);
                        }
                    }
                }

                // Any DENIED_PERMANENTLY wins. Otherwise any NOT_GIVEN triggers a request.
                // Otherwise the result stays ALLOWED, which also covers an empty permission list.
                Collection statuses = permissionMap.values();
                Intrinsics.checkNotNullExpressionValue(statuses, "permissionStatus.values");
                boolean anyDenied = false;
                if (!statuses.isEmpty()) {
                    iterator = statuses.iterator();

                    while (iterator.hasNext()) {
                        if (iterator.next() == PermissionState.DENIED_PERMANENTLY) {
                            anyDenied = true;
                            break;
                        }
                    }
                }

                if (anyDenied) {
                    finalState = PermissionState.DENIED_PERMANENTLY;
                } else {
                    statuses = permissionMap.values();
                    Intrinsics.checkNotNullExpressionValue(statuses, "permissionStatus.values");
                    boolean anyNotGiven = false;
                    if (!statuses.isEmpty()) {
                        iterator = statuses.iterator();

                        while (iterator.hasNext()) {
                            if (iterator.next() == PermissionState.NOT_GIVEN) {
                                anyNotGiven = true;
                                break;
                            }
                        }
                    }

                    if (anyNotGiven) {
                        // Only NOT_GIVEN entries are requested. The LinkedHashMap copies the
                        // HashMap's iteration order, which is unspecified, so the order of the
                        // request array is not fixed.
                        LinkedHashMap pendingPermissions = new LinkedHashMap();
                        for (Map.Entry entry : (Set<Map.Entry>) permissionMap.entrySet()) {
                            if (entry.getValue() == PermissionState.NOT_GIVEN) {
                                pendingPermissions.put(entry.getKey(), entry.getValue());
                            }
                        }

                        Collection pendingKeys = pendingPermissions.keySet();
                        Intrinsics.checkNotNullParameter(pendingKeys, "<this>");
                        ArrayList pendingList = new ArrayList(pendingKeys);
                        // Request code 12 tags this request in the activity's permission-result
                        // callback. The call returns at once, so the state set below reflects the
                        // check made before the prompt.
                        context.requestPermissions((String[]) pendingList.toArray(new String[0]), 12);
                        SharedPreferences requestPrefs = context.getSharedPreferences("applockPermissionPreference", 0);
                        // Marking each requested permission as asked is what lets a later round
                        // classify it as permanently denied.
                        for (String permission : (ArrayList<String>) pendingList) {
                            Intrinsics.checkNotNullParameter(permission, "permission");
                            requestPrefs.edit().putBoolean(permission, true).apply();
                        }
                        finalState = PermissionState.NOT_GIVEN;
                    }
                }

                // Branches on each constant's declared position in PermissionState, so reordering
                // that enum changes which state takes each branch; ordinals above 2 fall through
                // with no action.
                int ordinal = finalState.ordinal();
                if (ordinal == 0) {
                    AppLockPrefs.putBooleanPref(fragment.requireContext(), "KEY_AUTO_PHOTO", true);
                    ListSettingsBaseBinding binding = fragment.dataBinding;
                    // dataBinding must be set before the switch is toggled; otherwise Kotlin's
                    // uninitialized-property exception is thrown and the trailing throw is never
                    // reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }

                    binding.switchToggle.setChecked(true);
                } else if (ordinal == 1) {
                    // Example: the third unanswered round moves pendingCount from 2 to 3 and opens
                    // the guide with PhotoRequestLauncher. Later checks skip the request and open
                    // the guide with it as well.
                    fragment.pendingCount++;
                    AppLockPrefs.putBooleanPref(fragment.requireContext(), "KEY_AUTO_PHOTO", false);
                    ListSettingsBaseBinding binding = fragment.dataBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }

                    binding.switchToggle.setChecked(false);
                    // The guide opens only when this round pushed pendingCount past 2; earlier
                    // rounds just turn the switch back off.
                    if (fragment.pendingCount > 2) {
                        (new PermissionCameraGuideDialog(new PhotoRequestLauncher(cameraContract))).show(fragment.getChildFragmentManager(), (String) null);
                    }
                } else if (ordinal == 2) {
                    // This branch always opens the guide, and it uses PhotoRequestLauncherDup
                    // rather than PhotoRequestLauncher.
                    AppLockPrefs.putBooleanPref(fragment.requireContext(), "KEY_AUTO_PHOTO", false);
                    ListSettingsBaseBinding binding = fragment.dataBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }

                    binding.switchToggle.setChecked(false);
                    (new PermissionCameraGuideDialog(new PhotoRequestLauncherDup(cameraContract))).show(fragment.getChildFragmentManager(), (String) null);
                }
            } else {
                (new PermissionCameraGuideDialog(new PhotoRequestLauncher(cameraContract))).show(fragment.getChildFragmentManager(), (String) null);
            }
        } else {
            // Turning the switch off only clears the setting; no permission flags or counters
            // change.
            AppLockPrefs.putBooleanPref(fragment.requireContext(), "KEY_AUTO_PHOTO", false);
        }

        // Runs after every branch that completes, including the unchecked one.
        fragment.updateUi();
    }

    /**
     * Both arguments are stored as given; a null is caught only later, by the Intrinsics checks in
     * onCheckedChanged.
     */
    public AutoPhotoCheckedListener(PhotoFragment fragment, ActivityResultLauncher cameraContract) {
        this.fragment = fragment;
        this.cameraContract = cameraContract;
    }
}
