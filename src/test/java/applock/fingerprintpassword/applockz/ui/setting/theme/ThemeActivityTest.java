/*
 * Runs ThemeActivity against a temporary folder whose path is set as the firebase.storage.root
 * system property, with images under themes/ and thumbnails under thumbnail/. setUp writes themes
 * 1, 10 and 2, clears earlier downloads and builds a visible store. Tests reopen the store with
 * reopenedNumbers, open a theme's detail with openDetail, and wait out downloads with waitFor.
 * Rows come from row, which lays the list out by hand, and Glide request tags show which image a
 * view asked for.
 */
package applock.fingerprintpassword.applockz.ui.setting.theme;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.data.ThemeImage;
import app.lock.LockOverlayView;
import app.ui.adapters.ThemeAdapter;
import applock.fingerprintpassword.applockz.R;
import applock.fingerprintpassword.applockz.ui.overlay.OverlayValidationActivity;
import applock.prefs.AppLockPrefs;
import applock.prefs.AppLockStore;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import zlc.season.rxdownload4.RxDownloadKt;

/** The theme store: list from the Storage folder, download and apply, back. */
@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();
    private ThemeActivity activity;

    @Before
    public void storageWithThreeThemes() throws Exception {
        // The view model factory keeps the first test's Application in a static; start afresh.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        // Listed by name (1, 10, 2); the app orders them by number.
        for (int n : new int[] {1, 10, 2}) {
            write("themes/theme_" + n + ".png", "image " + n);
            write("thumbnail/thumb_" + n + ".png", "thumb " + n);
            // A file saved for this theme by an earlier test's download is deleted from the
            // RxDownload save path, so every test starts with nothing downloaded.
            new File(RxDownloadKt.getDEFAULT_SAVE_PATH(), "theme_" + n + ".png").delete();
        }
        System.setProperty("firebase.storage.root", storage.getRoot().getPath());
        AppLockPrefs.putIntPref(context, "KEY_NUMBER_ITEM_ON_THEME", 12);
        // The idle after visible lets the list load before each test reads it.
        activity = Robolectric.buildActivity(ThemeActivity.class).setup().visible().get();
        idle();
    }

    @Test
    public void listsThemesByNumberWithTheirThumbnails() {
        // Sorted by number, positions 0, 1 and 2 hold themes 1, 2 and 10. The URLs carry the
        // object path with its slash encoded as %2F, ending in ?alt=media.
        List<ThemeImage> items = themeAdapter().items;
        assertEquals(3, items.size());
        for (int i = 0; i < 3; i++) {
            int n = new int[] {1, 2, 10}[i];
            assertEquals(n, items.get(i).number);
            assertTrue(items.get(i).url.endsWith("themes%2Ftheme_" + n + ".png?alt=media"));
            assertTrue(items.get(i).thumbnailUrl.endsWith("thumbnail%2Fthumb_" + n + ".png?alt=media"));
            assertFalse(items.get(i).isApplied);
        }
    }

    @Test
    public void applyingTheSecondDownloadsItAndMakesItTheLockBackground() throws Exception {
        // Position 1 is theme 2 under that order. waitFor ends once the applied theme is no longer
        // the default.
        Fragment detail = openDetail(1);
        detail.requireView().findViewById(R.id.btnApply).performClick();
        waitFor(() -> !AppLockStore.loadThemeApplied(context).isDefault);

        ThemeImage applied = AppLockStore.loadThemeApplied(context);
        assertEquals(2, applied.number);
        // The applied file's bytes must equal what setUp wrote for theme 2, so the download read
        // that folder file.
        assertArrayEquals("image 2".getBytes(), Files.readAllBytes(new File(applied.file).toPath()));
        assertTrue(themeAdapter().items.get(1).isApplied);
        assertEquals(1, AppLockStore.loadThemeDownloadApps(context).size());
        assertEquals(View.VISIBLE, detail.requireView().findViewById(R.id.lllApplied).getVisibility());
        // Opened again, the store shows it applied from the start.
        reopenedNumbers();
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.ivApplied).getVisibility());
        assertTrue(themeAdapter().items.get(1).isDownload);

        // A fresh LockOverlayView must load the applied file. Its Glide target tag holds the
        // request, whose string names the model.
        LockOverlayView lock = new LockOverlayView(context);
        Object request = lock.getBinding().ivLockIcon.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(String.valueOf(request).contains("[model=" + applied.file));
    }

    @Test
    public void failedDownloadHidesProgressAndAppliesNothing() throws Exception {
        Fragment detail = openDetail(0);
        // Theme 1's file is deleted after its detail opens, so the theme is listed but its
        // download fails. Progress shows right after the tap and must end up GONE.
        new File(storage.getRoot(), "themes/theme_1.png").delete();
        detail.requireView().findViewById(R.id.btnApply).performClick();
        View progress = detail.requireView().findViewById(R.id.progressBar);
        assertEquals(View.VISIBLE, progress.getVisibility());
        waitFor(() -> progress.getVisibility() == View.GONE);
        assertTrue(AppLockStore.loadThemeApplied(context).isDefault);
        assertTrue(AppLockStore.loadThemeDownloadApps(context).isEmpty());
        // Apply can be tapped again; back goes to the list, and a later good download applies.
        assertTrue(detail.requireView().findViewById(R.id.btnApply).isEnabled());
        activity.onBackPressed();
        // Back after 1200 ms of looper time must close the detail and not the store.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1200));
        assertFalse(activity.isFinishing());
        // With the file written back, the next apply of position 0 must succeed and mark theme 1
        // applied.
        write("themes/theme_1.png", "image 1");
        openDetail(0).requireView().findViewById(R.id.btnApply).performClick();
        waitFor(() -> AppLockStore.loadThemeApplied(context).number == 1);
    }

    @Test
    public void storeShowsTheThemesItCouldLoadAndHidesItsLoader() throws Exception {
        // Theme 10 stays listed, but its file can't be fetched (a link to nothing).
        File ten = new File(storage.getRoot(), "themes/theme_10.png");
        ten.delete();
        // A symbolic link to the missing file gone keeps theme_10.png listed while reading it
        // fails. The store must drop that theme and still show 1 and 2.
        Files.createSymbolicLink(ten.toPath(), new File(storage.getRoot(), "gone").toPath());
        assertEquals(Arrays.asList(1, 2), reopenedNumbers());
        // An empty thumbnail folder, then an empty theme folder.
        for (File thumb : new File(storage.getRoot(), "thumbnail").listFiles()) {
            thumb.delete();
        }
        assertEquals(Arrays.asList(1, 2), reopenedNumbers());
        for (File theme : new File(storage.getRoot(), "themes").listFiles()) {
            theme.delete();
        }
        assertEquals(Collections.emptyList(), reopenedNumbers());
    }

    @Test
    public void aStoreStartedAgainListsEachThemeOnceWithTheNewOnes() throws Exception {
        // A second store loads, theme 3 is written, and a stop-restart-resume cycle reloads it.
        // The list must hold 1, 2, 3, 10 once each, so the reload does not append to the earlier
        // items.
        ActivityController<ThemeActivity> store = Robolectric.buildActivity(ThemeActivity.class).setup().visible();
        idle();
        write("themes/theme_3.png", "image 3");
        store.pause().stop().restart().resume();
        idle();
        activity = store.get();
        List<Integer> numbers = new ArrayList<>();
        for (ThemeImage item : themeAdapter().items) {
            numbers.add(item.number);
        }
        assertEquals(Arrays.asList(1, 2, 3, 10), numbers);
    }

    @Test
    public void eachThemeShowsItsOwnThumbnailOrNone() {
        // With thumb_2 deleted, row 1's preview must name no thumb_ file rather than a
        // neighbour's.
        new File(storage.getRoot(), "thumbnail/thumb_2.png").delete();
        reopenedNumbers();
        assertTrue(preview(0).contains("thumb_1.png"));
        assertFalse(preview(1).contains("thumb_"));
        assertTrue(preview(2).contains("thumb_10.png"));
    }

    @Test
    public void unreachableStorageStoresAnEmptyThemeListAndHidesTheLoader() {
        // Without the root property the store lists nothing and saves KEY_THEME_APP as the empty
        // JSON list.
        System.clearProperty("firebase.storage.root");
        assertEquals(Collections.emptyList(), reopenedNumbers());
        assertEquals("[]", AppLockPrefs.getStringPref(context, "KEY_THEME_APP"));
    }

    @Test
    public void wakingTheScreenWithAppsLockedAsksForTheLockWhenTheStoreResumes() {
        // Grants overlay and usage-stats access and saves a locked app and a pattern. Pausing the
        // store, broadcasting SCREEN_ON and resuming must then start OverlayValidationActivity
        // from the store itself.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode("android:get_usage_stats",
                context.getApplicationInfo().uid, context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        AppLockStore.saveLockedApps(context, new ArrayList<>(Arrays.asList("com.example.locked")));
        AppLockPrefs.putStringPref(context, "DOT_PATTERN", AppLockPrefs.gson.toJson(Arrays.asList(0, 1, 2, 5)));
        ActivityController<ThemeActivity> store = Robolectric.buildActivity(ThemeActivity.class).setup();
        idle();
        store.pause();
        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        idle();
        store.resume();
        Intent started = shadowOf(store.get()).getNextStartedActivity();
        assertNotNull("lock asked", started);
        assertEquals(OverlayValidationActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void backLeavesTheThemeScreenWhenNoAdIsConfigured() {
        activity.findViewById(R.id.ivBack).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    /** Opens the store again; once its loader has hidden, the numbers of the themes it shows. */
    private List<Integer> reopenedNumbers() {
        // Replaces activity, so later calls to row and themeAdapter read this new store.
        activity = Robolectric.buildActivity(ThemeActivity.class).setup().visible().get();
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.flLoading).getVisibility());
        List<Integer> numbers = new ArrayList<>();
        for (ThemeImage item : themeAdapter().items) {
            numbers.add(item.number);
        }
        return numbers;
    }

    private View row(int position) {
        RecyclerView list = activity.findViewById(R.id.rvData);
        // Measures and lays the list out at exactly 1080 by 1920 so rows are bound;
        // findViewHolderForAdapterPosition finds only holders that have been laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The request of the row's preview image. */
    private String preview(int position) {
        return String.valueOf(row(position).findViewById(R.id.ivImage).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    private Fragment openDetail(int position) {
        row(position).performClick();
        // 300 ms of looper time lets the detail fragment's transaction run before it is looked up
        // by its tag.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        Fragment detail = activity.getSupportFragmentManager().findFragmentByTag("ThemeDetailFragment");
        assertNotNull(detail);
        return detail;
    }

    private ThemeAdapter themeAdapter() {
        return (ThemeAdapter) ((RecyclerView) activity.findViewById(R.id.rvData)).getAdapter();
    }

    private void write(String path, String text) throws Exception {
        File file = new File(storage.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The download runs on the io scheduler and reports on the main looper. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of a 10 ms real sleep and a main-looper idle, about 2 s in all. The
        // final assert makes a timeout fail the test.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
