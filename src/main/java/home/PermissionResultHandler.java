/*
 * Handles the outcome of a PermissionRequester request for HomeFragment. A grant posts the
 * notification built by the fragment's NotificationFactory. A denial stores a denial marker in
 * preferences. Both paths hide the fragment's frame layout on Samsung devices and then request
 * battery optimization.
 */
package home;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ActivityMainBinding;

import app.notification.NotificationFactory;

import applock.prefs.AppLockPrefs;

import app.permission.PermissionRequester;

import java.util.Locale;

public final class PermissionResultHandler implements PermissionRequester.PermissionCallback {
    public final HomeFragment activity;

    public PermissionResultHandler(HomeFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        showNotification();
    }

    @Override
    public final void onDenied() {
        onPermissionDenied();
    }

    public final void showNotification() {
        String brand = Build.BRAND;
        // Lower-casing with Locale.ROOT keeps the brand check independent of the device language.
        String lowerCase = brand.toLowerCase(Locale.ROOT);

        if (Intrinsics.areEqual(lowerCase, "samsung")) {
            ActivityMainBinding dataBinding = activity.dataBinding;
            dataBinding.frameLayout.setVisibility(View.GONE);
        }

        int noRequest = HomeFragment.NO_REQUEST;
        activity.getClass();

        try {
            NotificationFactory notificationFactory = activity.appOpsHelper;
            Notification notificationFactoryData;

            Notification baseNotification = null;
            // When the fragment has no factory, the notification stays null and nothing is posted.
            if (notificationFactory != null) {
                notificationFactoryData = notificationFactory.buildNotification();
            } else {
                notificationFactoryData = baseNotification;
            }
            // The notification is posted only when it exists and POST_NOTIFICATIONS checks as 0,
            // the granted result. It uses fixed id 1, so a repeat grant replaces the earlier
            // notification.
            if (notificationFactoryData != null &&
                    androidx.core.content.ContextCompat.checkSelfPermission(activity.requireContext(), "android.permission.POST_NOTIFICATIONS") == 0) {
                Context baseNotificationData = activity.requireContext();
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(baseNotificationData);
                notificationManager.notify(1, notificationFactoryData);
            }
        } catch (Exception e) {
            // Exceptions from building or posting are printed and swallowed, so the step after
            // this block still runs.
            e.printStackTrace();
        }

        // Sits outside the try block, so battery optimization is requested even when posting
        // fails.
        activity.requestBatteryOptimizationIfNeeded();
    }

    public final void onPermissionDenied() {
        String brand = Build.BRAND;
        String lowerCase = brand.toLowerCase(Locale.ROOT);

        if (Intrinsics.areEqual(lowerCase, "samsung")) {
            ActivityMainBinding dataBinding = activity.dataBinding;
            dataBinding.frameLayout.setVisibility(View.GONE);
        }

        int noRequest = HomeFragment.NO_REQUEST;

        // Runs before the isAdded check, so it happens whether or not the fragment is still
        // attached.
        activity.requestBatteryOptimizationIfNeeded();
        // requireContext throws when the fragment is detached, so the preference is written only
        // while it is added.
        if (activity.isAdded()) {
            // Stores 1 instead of incrementing, so repeated denials leave the value at 1.
            AppLockPrefs.putIntPref(activity.requireContext(), "KEY_NUMBER_DENIED_NOTIFICATION", 1);
        }
    }
}
