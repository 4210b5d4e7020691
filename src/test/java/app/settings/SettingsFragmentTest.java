/*
 * Each test starts MainActivity with a stored PIN of 1234 and lock type 1. It then reaches a
 * screen by setting routeViewModel.count (4 settings, 5 all permissions, 10 new lock, 11 keyboard,
 * 12 icon chooser) or by tapping through Home. Time moves only through idle, which advances
 * Robolectric's main looper. System answers are set through shadows: permission and activity
 * results, fingerprint hardware, app-ops and overlay grants. Assertions read back the preferences,
 * AppLockStore data, started intents or toasts that the screens leave behind.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.billing.BillingResponseListener;
import app.data.ItemEnterPin;
import app.faq.FaqFragment;
import app.icon.IconChooserFragment;
import app.keyboard.KeyboardFragment;
import app.lock.change.ChangeLockFragment;
import app.lock.permission.AllPermissionFragment;
import app.locktype.ChangePelveTorFragment;
import app.newlock.ui.NewLockFragment;
import applock.fingerprintpassword.applockz.MainActivity;
import applock.fingerprintpassword.applockz.R;
import applock.fingerprintpassword.applockz.common.service.receiver.AppDeviceAdmin;
import applock.fingerprintpassword.applockz.ui.permission.Trans;
import applock.fingerprintpassword.applockz.ui.widget.PatternLockView;
import applock.fingerprintpassword.applockz.ui.widget.ViewPatternLock;
import applock.prefs.AppLockPrefs;
import applock.prefs.AppLockStore;
import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.MobileAds;
import home.HomeFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import testing.LockInput;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppOpsManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** Settings (route 4) and the screens it opens, reached through MainActivity's routes with a PIN set. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void lockSet() {
        Context context = RuntimeEnvironment.getApplication();
        // The PIN is stored as gson JSON of one ItemEnterPin per digit, built by pin.
        AppLockPrefs.putStringPref(context, "KEY_PIN", AppLockPrefs.gson.toJson(pin("1234")));
        // Type 1 goes with the PIN; the pattern test switches to 2 before it opens the change
        // screen.
        AppLockPrefs.putIntPref(context, "KEY_LOCKED_TYPE", 1);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // setup() runs create through resume, so the routes below act on a live activity.
        activity = controller.get();
    }

    private static ArrayList<ItemEnterPin> pin(String digits) {
        ArrayList<ItemEnterPin> items = new ArrayList<>();
        for (char c : digits.toCharArray()) {
            ItemEnterPin item = new ItemEnterPin();
            item.isEnterPin = true;
            // Converts a char to a digit: '7' - '0' gives 7. Only digit strings are passed in.
            item.numberPin = c - '0';
            items.add(item);
        }
        return items;
    }

    private Fragment route(int code) {
        activity.routeViewModel.count.setValue(code);
        // 1500 ms on the looper lets the route's fragment transaction and its screen's work finish
        // before current() is read.
        idle(1500);
        return current();
    }

    /** Taps Home's Settings entry once Home shows. */
    private SettingsFragment settingsFromHome() throws InterruptedException {
        // Up to 600 rounds of 1 ms real sleep and 100 ms of looper time; the loop stops as soon as
        // Home is the current fragment.
        for (int i = 0; i < 600 && !(current() instanceof HomeFragment); i++) {
            Thread.sleep(1);
            idle(100);
        }
        // Home's Settings entry.
        current().requireView().findViewById(R.id.rlSetting).performClick();
        idle(1500);
        return (SettingsFragment) current();
    }

    /** Taps a button of the alert shown last. */
    private static void tapAlert(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        idle(100);
    }

    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void idle(long millis) {
        // Moves only the main looper's fake clock; background threads get no extra time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static List<Integer> digits(List<ItemEnterPin> items) {
        List<Integer> digits = new ArrayList<>();
        for (ItemEnterPin item : items) {
            digits.add(item.numberPin);
        }
        return digits;
    }

    @Test
    public void settingsSwitchesSetThePreferencesTheirReadersUse() {
        SettingsFragment settings = (SettingsFragment) route(4);

        // One switch is toggled by its container's click, the other directly with setChecked; both
        // must write their preference.
        settings.dataBinding.flSwitchHidePatternLine.performClick();
        settings.dataBinding.switchLockNewApp.setChecked(true);

        assertTrue(AppLockPrefs.getBooleanPref(activity, "KEY_HIDDEN_PATTERN_LINE", false));
        assertTrue(AppLockPrefs.getBooleanPref(activity, "KEY_LOCK_NEW_APP", false));
    }

    @Test
    public void fingerprintStaysOffWithoutHardwareAndTurnsOnWhenEnrolledAndOffAgain() {
        SettingsFragment settings = (SettingsFragment) route(4);
        settings.dataBinding.switchFingerPrint.performClick();
        idle(100);
        // Confirms the alert; with no fingerprint hardware reported, the switch must stay off.
        tapAlert(DialogInterface.BUTTON_POSITIVE);
        assertFalse(settings.dataBinding.switchFingerPrint.isChecked());
        assertFalse(AppLockPrefs.getBooleanPref(activity, "LOCK_FINGER", false));

        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        FingerprintManager manager = activity.getSystemService(FingerprintManager.class);
        ShadowFingerprintManager fingerprints = Shadow.extract(manager);
        fingerprints.setIsHardwareDetected(true);
        // Hardware is detected and one fingerprint is enrolled, so the same tap and confirmation
        // now turn the lock on.
        fingerprints.setDefaultFingerprints(1);
        settings.dataBinding.switchFingerPrint.performClick();
        idle(100);
        tapAlert(DialogInterface.BUTTON_POSITIVE);
        assertTrue(settings.dataBinding.switchFingerPrint.isChecked());
        assertTrue(AppLockPrefs.getBooleanPref(activity, "LOCK_FINGER", false));

        settings.dataBinding.switchFingerPrint.performClick();
        // Read with a default of true, so false proves that turning it off wrote the preference.
        assertFalse(AppLockPrefs.getBooleanPref(activity, "LOCK_FINGER", true));
    }

    /** Rotation or a process restore with a fingerprint alert open brings the screen back, and the alert then shown works. */
    @Test
    public void fingerprintAlertOpenWhenTheActivityIsRecreatedComesBackWorking() {
        ((SettingsFragment) route(4)).dataBinding.switchFingerPrint.performClick();
        idle(100);
        // Recreated while the fingerprint alert is open.
        controller.recreate();
        activity = controller.get();
        idle(1500);
        // The container exists only if the recreated activity set its layout.
        assertNotNull("layout set", activity.findViewById(R.id.container));
        SettingsFragment settings = null;
        // Takes the first SettingsFragment the manager holds after recreation.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (settings == null && fragment instanceof SettingsFragment) {
                settings = (SettingsFragment) fragment;
            }
        }
        // Confirms the alert shown after recreation. It must leave no child fragment behind, and
        // the switch stays off because no hardware is reported.
        tapAlert(DialogInterface.BUTTON_POSITIVE);
        assertTrue(settings.getChildFragmentManager().getFragments().isEmpty());
        assertFalse(settings.dataBinding.switchFingerPrint.isChecked());
    }

    @Test
    public void permissionsRowShowsOnceTheFingerprintPermissionIsGrantedAndOpensItsScreen() throws InterruptedException {
        // Fingerprint hardware, an enrolled print and the permissions are all ready before
        // Settings opens, so the permissions row starts hidden.
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprints = Shadow.extract(activity.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        shadowOf(activity.getApplication()).grantPermissions("android.permission.USE_FINGERPRINT", "android.permission.USE_BIOMETRIC");
        SettingsFragment settings = settingsFromHome();
        assertEquals(View.GONE, settings.dataBinding.tvAllPermission.getVisibility());

        settings.dataBinding.switchFingerPrint.performClick();
        idle(100);
        tapAlert(DialogInterface.BUTTON_POSITIVE);
        // The system's Settings screen is left with back, so it answers RESULT_CANCELED.
        Intent permission = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Comes back from the settings screen; afterwards the permissions row appears and a
        // further alert is answered.
        shadowOf(activity).receiveResult(permission, Activity.RESULT_CANCELED, null);
        idle(100);
        assertEquals(View.VISIBLE, settings.dataBinding.tvAllPermission.getVisibility());
        tapAlert(DialogInterface.BUTTON_POSITIVE);
        // The positive answer stores KEY_LOCKED_PERMISSION.
        assertTrue(AppLockPrefs.getBooleanPref(activity, "KEY_LOCKED_PERMISSION", false));

        settings.dataBinding.tvAllPermission.performClick();
        idle(1500);
        assertTrue(current() instanceof AllPermissionFragment);
    }

    @Test
    public void removeAdsEndsUnpaidSoTheOfferStaysAndAdsAreStillAsked() throws InterruptedException {
        // Usage access and overlay are both granted before Home is reached.
        ShadowAppOpsManager ops = Shadow.extract(activity.getSystemService(AppOpsManager.class));
        ops.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, activity.getApplicationInfo().uid, activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
        SettingsFragment settings = settingsFromHome();
        assertEquals(View.VISIBLE, settings.dataBinding.tvRemoveAds.getVisibility());
        List<Integer> billingCodes = new ArrayList<>();
        // Records each response code the billing manager reports to its callbacks.
        activity.billingManager.callbacks.add((BillingResponseListener) (code, ok) -> billingCodes.add(code));

        settings.dataBinding.tvRemoveAds.performClick();
        idle(100);
        // The purchase flow ends with USER_CANCELED, so the offer stays and the flag stays false.
        assertTrue(billingCodes.contains(BillingClient.BillingResponseCode.USER_CANCELED));
        assertEquals(View.VISIBLE, settings.dataBinding.tvRemoveAds.getVisibility());
        assertFalse(AppLockPrefs.getBooleanPref(activity, "KEY_REMOVE_ADS", false));

        // The requests are cleared, then Settings is left and reopened from Home; a new load
        // request shows that ads are still asked for.
        MobileAds.clearLoadRequestsForTest();
        settings.dataBinding.ivBack.performClick();
        settingsFromHome();
        assertFalse(MobileAds.getLoadRequestsForTest().isEmpty());
    }

    @Test
    public void preventUninstallAsksToAddTheAdminAndRemovesItWhenTurnedOff() {
        SettingsFragment settings = (SettingsFragment) route(4);
        settings.dataBinding.flSwitchPreventUninstall.performClick();
        // With no active admin, the tap asks the system to add one.
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        ComponentName admin = new ComponentName(activity, AppDeviceAdmin.class);
        DevicePolicyManager dpm = activity.getSystemService(DevicePolicyManager.class);
        // With the admin active and the switch on, the next tap removes the admin and turns the
        // switch off.
        shadowOf(dpm).setActiveAdmin(admin);
        settings.dataBinding.switchPreventUninstall.setChecked(true);
        settings.dataBinding.flSwitchPreventUninstall.performClick();
        assertFalse(dpm.isAdminActive(admin));
        assertFalse(settings.dataBinding.switchPreventUninstall.isChecked());
    }

    @Test
    public void changedPasswordIsTheNewPinAndSettingsShowsTheSuccessDialog() {
        SettingsFragment settings = (SettingsFragment) route(4);
        // Route 10 opens on top of Settings, which is expected back on top afterwards.
        NewLockFragment change = (NewLockFragment) route(10);

        LockInput.typePin(change.dataBinding.pinLock.getBinding().rvNumberPin, "5678");
        // Typed twice: once to enter the new PIN, once to confirm it.
        LockInput.typePin(change.dataBinding.pinLock.getBinding().rvNumberPin, "5678");
        idle(1000);

        assertEquals(Arrays.asList(5, 6, 7, 8), digits(AppLockStore.loadPinItems(activity)));
        assertTrue(current() == settings);
        // The success dialog is the first child fragment of the same Settings instance.
        assertTrue(settings.getChildFragmentManager().getFragments().get(0) instanceof ChangePasswordSuccessDialog);
    }

    @Test
    public void changedPatternIsStoredOnceConfirmedAfterAMismatch() {
        AppLockPrefs.putIntPref(activity, "KEY_LOCKED_TYPE", 2);
        route(4);
        NewLockFragment change = (NewLockFragment) route(10);
        PatternLockView grid = change.dataBinding.patternLock.getBinding().lockView;

        // Draws by dot index. 0,1,2,5 comes first, then 0,1,2,4, which differs and turns the hint
        // red, then 0,1,2,5 again to confirm.
        LockInput.draw(grid, 0, 1, 2, 5);
        LockInput.draw(grid, 0, 1, 2, 4);
        assertEquals(activity.getColor(R.color.colorFF4141), change.dataBinding.tvLockPatternValid.getCurrentTextColor());
        LockInput.draw(grid, 0, 1, 2, 5);
        idle(1000);

        // The stored pattern is the one drawn first and confirmed last.
        assertEquals(Arrays.asList(0, 1, 2, 5), AppLockStore.loadDotPattern(activity));
    }

    @Test
    public void changeLockTypeToPatternStoresThePatternAndTypeTwo() throws InterruptedException {
        SettingsFragment settings = settingsFromHome();
        settings.dataBinding.tvChangeLock.performClick();
        idle(1500);
        ChangePelveTorFragment choice = (ChangePelveTorFragment) current();
        // Picks the pattern lock from the choice screen, which opens ChangeLockFragment.
        choice.binding.drawnPatternText.performClick();
        idle(100);
        ChangeLockFragment change = (ChangeLockFragment) current();
        PatternLockView grid = ((ViewPatternLock) change.getView().findViewById(R.id.patternLock)).getBinding().lockView;

        LockInput.draw(grid, 0, 1, 2, 5);
        // Drawn twice the same way: once as the entry and once as the confirmation.
        LockInput.draw(grid, 0, 1, 2, 5);
        idle(1000);

        assertEquals(Arrays.asList(0, 1, 2, 5), AppLockStore.loadDotPattern(activity));
        // The lock type follows the chosen lock: 2 for the pattern.
        assertEquals(2, AppLockPrefs.getIntPref(activity, "KEY_LOCKED_TYPE"));
        assertEquals(activity.getString(R.string.change_pwd_success), ShadowToast.getTextOfLatestToast());
        assertTrue(current() == settings);
    }

    @Test
    public void randomKeyboardSwitchStoresTheSettingTheOverlayReads() {
        route(4);
        KeyboardFragment keyboard = (KeyboardFragment) route(11);
        // The switch writes KEY_RANDOM_KEYBOARD and updates its on/off label.
        keyboard.binding.keyboardSwitch.performClick();
        assertTrue(AppLockPrefs.getBooleanPref(activity, "KEY_RANDOM_KEYBOARD", false));
        assertEquals(activity.getString(R.string.random_keyboard_on), keyboard.binding.tvKeyboardOnOff.getText().toString());
    }

    @Test
    public void choosingTheCalculatorLeavesOnlyItsAliasEnabled() {
        route(4);
        IconChooserFragment icons = (IconChooserFragment) route(12);
        // frameOne is the icon whose alias the loop below expects enabled, the Calculate one;
        // btnAction applies it.
        icons.binding.frameOne.performClick();
        icons.binding.btnAction.performClick();
        idle(500);
        // 500 ms in, the saving loader is still on screen.
        assertTrue("loader shown while saving", activity.getScreenNavigator().isVisible());

        PackageManager pm = activity.getPackageManager();
        String pkg = activity.getPackageName();
        for (String name : new String[]{"MainActivity", "MainActivityAliasWeather", "MainActivityAliasCalculate", "MainActivityAliasMusic", "MainActivityAliasClock"}) {
            // Checks each launcher component's state: only the Calculate alias may be enabled,
            // with MainActivity and the other aliases disabled.
            int state = pm.getComponentEnabledSetting(new ComponentName(pkg, "applock.fingerprintpassword.applockz." + name));
            assertEquals(name, name.endsWith("Calculate") ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state);
        }
    }

    @Test
    public void faqListsTheBatteryStepAndOpensItsGrantScreen() {
        // Usage access and overlay are granted before the FAQ is opened.
        ShadowAppOpsManager ops = Shadow.extract(activity.getSystemService(AppOpsManager.class));
        ops.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, activity.getApplicationInfo().uid, activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
        SettingsFragment settings = (SettingsFragment) route(4);
        settings.dataBinding.tvFaq.performClick();
        idle(1500);
        FaqFragment faq = (FaqFragment) current();

        assertEquals(View.VISIBLE, faq.dataBinding.tvCheckBatteryOptimization.getVisibility());
        faq.dataBinding.tvCheckBatteryOptimization.performClick();
        // The tap starts the system's battery-optimization request screen.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(activity).getNextStartedActivity().getAction());

        // Notifications refused in the dialog: their settings screen; allowed there, the step goes.
        faq.dataBinding.tvCheckPostNotification.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The refusal is fed straight to the activity, which then opens the notification settings
        // for a result.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        Intent notifications = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notifications.getAction());
        shadowOf(activity.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        shadowOf(activity).receiveResult(notifications, Activity.RESULT_OK, null);
        // With the permission granted there and the result back, the notification step is hidden.
        idle(100);
        assertEquals(View.GONE, faq.dataBinding.tvCheckPostNotification.getVisibility());
    }

    @Test
    public void allPermissionsShowsEachGrantStateAndOpensTheOverlayScreen() {
        ShadowAppOpsManager ops = Shadow.extract(activity.getSystemService(AppOpsManager.class));
        int uid = activity.getApplicationInfo().uid;
        // Usage access is set to ignored and overlay is not granted, so both switches start off.
        ops.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, activity.getPackageName(), AppOpsManager.MODE_IGNORED);
        AllPermissionFragment perms = (AllPermissionFragment) route(5);
        assertFalse(perms.dataBinding.switchUsageAccess.isChecked());
        assertFalse(perms.dataBinding.switchOverlay.isChecked());
        perms.dataBinding.switchOverlay.performClick();
        // Each call takes a separate started intent, so the tap started both Trans and the overlay
        // permission screen.
        assertEquals(Trans.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());

        ops.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
        // Opening route 5 again builds the screen from the new grant states, so both switches now
        // show on.
        perms = (AllPermissionFragment) route(5);
        assertTrue(perms.dataBinding.switchUsageAccess.isChecked());
        assertTrue(perms.dataBinding.switchOverlay.isChecked());
    }
}
