/*
 * Exercises the home screen end to end under Robolectric. The @Before step clears the static
 * view-model factory, saves a four-entry PIN and lock type 1, and registers three launcher apps.
 * Each test then calls home(), which starts MainActivity as already unlocked and steps the main
 * looper until the app list has loaded. Tests reach other screens by writing route codes into the
 * activity's route view model, and they act on rows through tap and row, which lay out the
 * RecyclerView so that its holders exist. Results are checked through saved prefs, AppLockStore,
 * Firestore counts and started intents.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.appdata.AppData;
import app.data.ThemeImage;
import app.data.ItemEnterPin;
import app.lock.permission.PermissionRequestFragment;
import applock.applocked.AppLockedFragment;
import applock.fingerprintpassword.applockz.MainActivity;
import applock.fingerprintpassword.applockz.R;
import applock.fingerprintpassword.applockz.ui.permission.Trans;
import applock.prefs.AppLockPrefs;
import applock.prefs.AppLockStore;
import applock.search.AppSearchFragment;
import app.settings.SettingsFragment;
import applock.fingerprintpassword.applockz.ui.setting.theme.ThemeActivity;
import com.google.firebase.firestore.FirebaseFirestore;
import ui.themelist.ThemeAdapter;
import ui.themelist.ThemeViewHolder;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import testing.LockInput;

/** Home (route 33), search (31) and the locked-apps screen (7), reached from the start with a PIN set. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * The Robolectric application; prefs and the shadow package manager are written through it
     * before any activity starts.
     */
    private Context context;
    private MainActivity activity;
    /**
     * Set by each home() call; kept so a test can drive the lifecycle (pause, stop, restart,
     * resume), as the permission-sheet test does.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void lockSetAndAppsInstalled() throws ReflectiveOperationException {
        // The view model factory keeps an earlier test's Application (and its saved prefs) in a
        // static; start afresh.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        // The field is private, so it must be opened before the null write; if it is not found,
        // getDeclaredField throws and every test here fails in setup.
        factory.setAccessible(true);
        factory.set(null, null);
        context = RuntimeEnvironment.getApplication();
        // Gson serializes the list as four entries of the same digit, 1, each marked as entered.
        ItemEnterPin digit = new ItemEnterPin();
        digit.isEnterPin = true;
        digit.numberPin = 1;
        AppLockPrefs.putStringPref(context, "KEY_PIN", AppLockPrefs.gson.toJson(Collections.nCopies(4, digit)));
        AppLockPrefs.putIntPref(context, "KEY_LOCKED_TYPE", 1);
        install("com.example.notes", "Notes");
        // The accented name is needed by the sorting and search tests, which expect Cámara after
        // Calendar and a match for "CAM".
        install("com.example.camera", "Cámara");
        install("com.example.calendar", "Calendar");
    }

    /**
     * Registers a fake app for the MAIN/LAUNCHER intent, so the app's query for launcher
     * activities lists it under label; the package name is set on both the activity info and the
     * application info.
     */
    private void install(String pkg, CharSequence label) {
        ResolveInfo info = new ResolveInfo();
        info.nonLocalizedLabel = label;
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pkg;
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(main, info);
    }

    private HomeFragment home(boolean permissions) throws InterruptedException {
        // Five rows: the two headers plus the three apps installed in setup.
        return home(permissions, 5);
    }

    /**
     * Starts MainActivity as the lock screen opens it after the right PIN and waits until Home
     * shows the loaded list (two headers and the apps) of at least the given rows.
     */
    private HomeFragment home(boolean permissions, int rows) throws InterruptedException {
        // With false, tapping a row or the lock-all switch opens the permission sheet instead of
        // locking, as two of the tests show.
        ShadowSettings.setCanDrawOverlays(permissions);
        Intent unlocked = new Intent(context, MainActivity.class).putExtra("KEY_UNLOCKED", true);
        controller = Robolectric.buildActivity(MainActivity.class, unlocked).setup();
        activity = controller.get();
        // At most 600 rounds of 100 ms of looper time, i.e. 60 s. The 1 ms real sleep gives the
        // background loading thread a chance to post its result.
        for (int i = 0; i < 600; i++) {
            Fragment shown = screen();
            // rows counts headers too, so home(false, 2) is satisfied by the two headers alone.
            if (shown instanceof HomeFragment && ((HomeFragment) shown).appLockList.size() >= rows) {
                return (HomeFragment) shown;
            }
            Thread.sleep(1);
            idle(100);
        }
        // The message names whatever fragment is in the container, or null.
        throw new AssertionError("home list not shown, screen " + screen());
    }

    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Advances the paused main looper's clock and runs every task that comes due within millis.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Fragment route(int code) {
        // setValue, not postValue, so observers get the code at once; the 1500 ms idle then lets
        // the screen change finish before screen() reads the container.
        activity.routeViewModel.count.setValue(code);
        idle(1500);
        return screen();
    }

    /** Taps the row showing the app named; returns its holder after the tap. */
    private static ThemeViewHolder tap(RecyclerView list, String appName) {
        List<AppData> items = ((ThemeAdapter) list.getAdapter()).getListItem();
        int position = -1;
        // The last row with that name wins. An absent name leaves -1, row returns null, and the
        // click throws NullPointerException.
        for (int i = 0; i < items.size(); i++) {
            if (appName.equals(items.get(i).appName)) position = i;
        }
        ThemeViewHolder holder = row(list, position);
        holder.itemView.performClick();
        idle(100);
        // Looked up again after the idle, so the caller sees the holder as rebound after the
        // click.
        return row(list, position);
    }

    private static ThemeViewHolder row(RecyclerView list, int position) {
        // An unspecified measure followed by a 1080 x 4000 layout makes the list lay out every row
        // the tests use; findViewHolderForAdapterPosition finds only laid-out rows and returns
        // null otherwise.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return (ThemeViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static List<String> names(List<AppData> items) {
        List<String> names = new ArrayList<>();
        for (AppData item : items) {
            // Header rows are dropped, so the result holds only app names, in list order.
            if (!item.isHeader) names.add(item.appName);
        }
        return names;
    }

    private static long count(String pkg) {
        Long count = FirebaseFirestore.getInstance().collection("PackageNameLocked").document(pkg)
                .get().getResult().getLong("count");
        // A document with no count field counts as 0.
        return count == null ? 0 : count;
    }

    @Test
    public void homeStoresTheThumbnailsListedInStorage() throws Exception {
        // Builds <temp>/thumbnail/thumb_7.png and <temp>/themes/theme_6.png and theme_7.png; the
        // file contents do not matter.
        File thumb = new File(Files.createTempDirectory("storage").toFile(), "thumbnail/thumb_7.png");
        thumb.getParentFile().mkdirs();
        Files.write(thumb.toPath(), new byte[1]);
        // Themes 6 and 7; only 7 has a thumbnail.
        File themes = new File(thumb.getParentFile().getParentFile(), "themes");
        themes.mkdirs();
        Files.write(new File(themes, "theme_6.png").toPath(), new byte[1]);
        Files.write(new File(themes, "theme_7.png").toPath(), new byte[1]);
        // Set before home() and cleared only after the extra second of looper time, so work
        // started by the home screen sees the temp root.
        System.setProperty("firebase.storage.root", thumb.getParentFile().getParent());
        home(true);
        idle(1000);
        System.clearProperty("firebase.storage.root");
        assertTrue(AppLockPrefs.getStringPref(context, "KEY_THEME_THUMBNAIL_APP").contains("thumb_7.png"));
        List<ThemeImage> listed = AppLockStore.loadThemeApps(context);
        // Theme 6 has no thumbnail file, so it is listed first with an empty URL.
        assertEquals("", listed.get(0).thumbnailUrl);
        assertTrue(listed.get(1).thumbnailUrl.endsWith("thumb_7.png?alt=media"));
    }

    @Test
    public void homeListsLauncherAppsAndLockingTwoThenUnlockingOneLeavesOne() throws InterruptedException {
        install("com.android.settings", "Settings");
        HomeFragment home = home(true);
        // A suggested app comes first, under the first header.
        assertEquals(Arrays.asList("Settings", "Calendar", "Cámara", "Notes"), names(home.appLockList));
        // Index 1, because index 0 is the first header.
        assertEquals("Settings", home.appLockList.get(1).appName);
        // Read before locking, so the later check proves that exactly one increment happened.
        long notesCount = count("com.example.notes");

        RecyclerView list = home.dataBinding.recyclerList;
        // Notes is tapped once (locked) and Calendar twice (locked, then unlocked), so only Notes
        // stays locked.
        assertTrue(tap(list, "Notes").getIvLock().isActivated());
        tap(list, "Calendar");
        assertFalse(tap(list, "Calendar").getIvLock().isActivated());
        // The lock notice shows right after the taps and is gone 2000 ms later.
        assertEquals(View.VISIBLE, home.dataBinding.tvShowLock.getVisibility());
        idle(2000);
        assertEquals(View.GONE, home.dataBinding.tvShowLock.getVisibility());

        assertEquals(Collections.singletonList("com.example.notes"), AppLockStore.loadLockedApps(context));
        assertEquals(notesCount + 1, count("com.example.notes"));
        AppLockedFragment locked = (AppLockedFragment) route(7);
        assertEquals(Collections.singletonList("Notes"), names(locked.visibleApps));
    }

    @Test
    public void anAppWithAStyledLabelIsListedByItsText() throws InterruptedException {
        // A styled label must still be listed by its plain text.
        install("com.example.maps", new SpannableString("Maps"));
        assertTrue(names(home(true).appLockList).contains("Maps"));
    }

    @Test
    public void lockedAppsScreenUnlocksAndHomeSavesItOnReturn() throws InterruptedException {
        // Cámara is locked from Home, unlocked from the locked-apps screen, and the change must be
        // saved when back returns to Home.
        tap(home(true).dataBinding.recyclerList, "Cámara");
        AppLockedFragment locked = (AppLockedFragment) route(7);

        tap(locked.dataBinding.listView, "Cámara");
        assertTrue(locked.visibleApps.isEmpty());
        locked.dataBinding.backIcon.performClick();
        idle(1500);
        assertTrue(AppLockStore.loadLockedApps(context).isEmpty());
    }

    @Test
    public void lockAllSwitchLocksEveryListedAppAndUnlocksThemAll() throws InterruptedException {
        HomeFragment home = home(true);
        RecyclerView list = home.dataBinding.recyclerList;

        // Row 0 is the first header, which carries the lock-all switch; row 4, the last of the
        // five rows, is an app row.
        row(list, 0).getSwitchAllApp().performClick();
        assertTrue(AppLockStore.loadLockedApps(context).containsAll(
                Arrays.asList("com.example.calendar", "com.example.camera", "com.example.notes")));
        assertTrue(row(list, 4).getIvLock().isActivated());
        row(list, 0).getSwitchAllApp().performClick();
        assertTrue(AppLockStore.loadLockedApps(context).isEmpty());
    }

    @Test
    public void lockAllWithNoOtherAppLocksOnceThePermissionSheetFindsThePermissionsGranted() throws InterruptedException {
        // Removes the three apps from setup, so Home shows only its two headers.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (String pkg : new String[] {"com.example.notes", "com.example.camera", "com.example.calendar"}) {
            shadowOf(context.getPackageManager()).removeResolveInfosForIntent(main, pkg);
        }
        // Only the two headers.
        HomeFragment home = home(false, 2);
        row(home.dataBinding.recyclerList, 0).getSwitchAllApp().performClick();
        idle(100);
        assertTrue(home.getChildFragmentManager().findFragmentByTag("permission") instanceof PermissionRequestFragment);

        // Granted in the system's screen; back in the app, the sheet reports it.
        ShadowSettings.setCanDrawOverlays(true);
        // Stands in for leaving to the system screen and coming back; the sheet's re-check on
        // return must find the permission and turn on KEY_LOCKED_APP_SYNC.
        controller.pause().stop().restart().resume();
        idle(1000);
        assertTrue(AppLockPrefs.getBooleanPref(context, "KEY_LOCKED_APP_SYNC", false));
    }

    @Test
    public void homeSortsNamesWhateverTheCaseAndLockingEachAppTurnsTheLockAllSwitchOnAcrossARestart() throws InterruptedException {
        install("com.example.music", "Music Player");
        install("com.example.ebay", "eBay");
        HomeFragment home = home(true);
        // "eBay" falls between "Cámara" and "Music Player", so the sort ignores case.
        assertEquals(Arrays.asList("Calendar", "Cámara", "eBay", "Music Player", "Notes"), names(home.appLockList));

        for (String name : names(home.appLockList)) tap(home.dataBinding.recyclerList, name);
        assertTrue(row(home.dataBinding.recyclerList, 0).getSwitchAllApp().isChecked());
        // A second home(true) builds a new activity, so the switch can only be checked from saved
        // state.
        assertTrue(row(home(true).dataBinding.recyclerList, 0).getSwitchAllApp().isChecked());
    }

    @Test
    public void searchTakesPlainTextIgnoresAccentsAndCaseShowsOnlyMatchesAndLocksFromThem() throws InterruptedException {
        install("com.example.music", "Music Player");
        home(true);
        AppSearchFragment search = (AppSearchFragment) route(31);
        RecyclerView results = search.requireView().findViewById(R.id.rvAppLock);
        EditText query = search.requireView().findViewById(R.id.edtSearch);

        // "c(" is not a valid regular expression; an empty result with no exception shows that the
        // query is matched as plain text.
        query.setText("c(");
        assertTrue(names(((ThemeAdapter) results.getAdapter()).getListItem()).isEmpty());
        query.setText("music p");
        assertEquals(Collections.singletonList("Music Player"), names(((ThemeAdapter) results.getAdapter()).getListItem()));
        // "CAM" matches Cámara but not Calendar, so both case and accents are ignored.
        query.setText("CAM");
        assertEquals(Collections.singletonList("Cámara"), names(((ThemeAdapter) results.getAdapter()).getListItem()));
        tap(results, "Cámara");
        assertEquals(Collections.singletonList("com.example.camera"), AppLockStore.loadLockedApps(context));
    }

    @Test
    public void withoutPermissionsTappingARowOpensThePermissionSheetAndLocksNothing() throws InterruptedException {
        HomeFragment home = home(false);

        tap(home.dataBinding.recyclerList, "Notes");
        Fragment sheet = home.getChildFragmentManager().findFragmentByTag("permission");
        assertTrue(sheet instanceof PermissionRequestFragment);
        assertTrue(AppLockStore.loadLockedApps(context).isEmpty());

        // The overlay row opens the overlay settings, then the guide over them a second later.
        sheet.requireView().findViewById(R.id.llPermission2).performClick();
        // 1100 ms covers the one-second delay before the guide starts.
        idle(1100);
        boolean guide = false;
        // Drains every started activity; guide holds only if one targets Trans and resolves in the
        // package manager.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; )
            guide |= next.getComponent() != null && next.getComponent().getClassName().equals(Trans.class.getName())
                    && activity.getPackageManager().resolveActivity(next, 0) != null;
        assertTrue(guide);
    }

    @Test
    public void homeEntriesTakeTapsWhereTheyShowAndTheScreensOverHomeKeepThem() throws InterruptedException {
        home(true);
        // Captured while Home shows, so it can be tapped later when another screen covers it.
        View settings = activity.findViewById(R.id.rlSetting);
        LockInput.tap(activity.findViewById(R.id.llAppLocked));
        idle(1500);
        AppLockedFragment locked = (AppLockedFragment) screen();
        // LockInput.tap sends the touch to the window at the view's place, so the locked-apps
        // screen on top takes it and the screen stays the same instance.
        LockInput.tap(settings);
        idle(1500);
        assertTrue(screen() == locked);

        LockInput.tap(locked.dataBinding.backIcon);
        idle(1500);
        // After back, the same place reaches Home's entry, which opens Settings.
        LockInput.tap(settings);
        idle(1500);
        assertTrue(screen() instanceof SettingsFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(1500);
        LockInput.tap(activity.findViewById(R.id.llTheme));
        idle(100);
        assertEquals(ThemeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerSharesOpensThePolicyAndShowsTheRateDialog() throws InterruptedException {
        home(true);
        activity.findViewById(R.id.llShare).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity.getApplication()).getNextStartedActivity().getAction());
        activity.findViewById(R.id.llPrivacyPolicy).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity.getApplication()).getNextStartedActivity().getAction());
        activity.findViewById(R.id.llRateApp).performClick();
        idle(100);
        boolean rateShown = false;
        // The rate dialog is found by type among all the activity's fragments.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            rateShown |= fragment instanceof RateAppDialog;
        }
        assertTrue(rateShown);
    }
}
