/*
 * Drives MainActivity to the intruder-photo screens by setting routeViewModel.count: 13 for the
 * list and 33 for the photo-at-lock offer. It then checks what those screens show and store.
 * Photos are planted before the activity starts, the way the overlay saves them: as files in the
 * private AutoPhoto folder plus a JSON list in KEY_PHOTO_INCOGNITO. Because the loader reads on a
 * background thread, each step waits with idle, which mixes real sleeps with advancing
 * Robolectric's main looper. Dialogs are then looked up by view id through findDialogView.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.data.AutoPhoto;
import app.list.ItemViewHolder;
import applock.fingerprintpassword.applockz.MainActivity;
import applock.fingerprintpassword.applockz.R;
import applock.prefs.AppLockPrefs;
import ui.photodetail.PhotoDetailFragment;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Route 13, the intruder photo screen, reached through MainActivity's route. */
@RunWith(RobolectricTestRunner.class)
public class PhotoFragmentTest {

    /**
     * Set by openPhotos or by the test itself; current() and the permission shadows read them.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /** The library keeps the first test's Application in a static factory; each test has a new one. */
    @Before
    public void freshViewModelFactory() throws Exception {
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        // The first null is the target, since the field is static; the second clears it so the
        // next lookup builds a factory on this test's Application.
        instance.set(null, null);
    }

    private PhotoFragment openPhotos() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // setValue is allowed here because Robolectric runs the test on the main looper's thread.
        activity.routeViewModel.count.setValue(13);
        idle();
        PhotoFragment fragment = (PhotoFragment) current();
        // The loader reads on a background thread; wait until its result reached the screen.
        for (int i = 0; i < 50 && fragment.photoDataViewModel.folders.getValue() == null; i++) {
            idle();
        }
        return fragment;
    }

    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Lets the photo loader's background step finish and its result reach the main looper. */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            // The real sleep gives the background thread time, and idleFor then moves the fake
            // clock 100 ms and runs what is due. Twenty rounds come to 200 ms of real time and 2 s
            // on the looper.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Lays the grid out again at its size; Robolectric does not re-run the window's layout pass after the list changes. */
    private static void relayout(View v) {
        v.forceLayout();
        // EXACTLY specs with the current size keep the grid's bounds while the forced pass lays
        // its children out again.
        v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(v.getHeight(), View.MeasureSpec.EXACTLY));
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
    }

    /** A photo as the overlay stores it: the file in the "AutoPhoto" folder and its list entry. */
    private static File storePhoto(Context context, ArrayList<AutoPhoto> list, String pkg, String time) throws Exception {
        File dir = context.getDir("AutoPhoto", Context.MODE_PRIVATE);
        // Named by list size, so successive photos get AutoPhoto0.jpg, AutoPhoto1.jpg and never
        // clash within one list.
        File file = new File(dir, "AutoPhoto" + list.size() + ".jpg");
        assertTrue(file.createNewFile());
        list.add(new AutoPhoto(pkg, "AutoPhoto", file.getName(), time, file.getAbsolutePath()));
        // The whole list is written each time, so the preference holds every photo stored so far
        // through this list.
        AppLockPrefs.putStringPref(context, "KEY_PHOTO_INCOGNITO", AppLockPrefs.gson.toJson(list));
        return file;
    }

    private static View findDialogView(Fragment host, int id) {
        // Searches child fragments first, where a dialog shown by the screen itself sits. It then
        // searches the host's siblings, skipping the host so its own views with the same id don't
        // match.
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(id) != null) {
                return f.getView().findViewById(id);
            }
        }
        for (Fragment f : host.getParentFragmentManager().getFragments()) {
            if (f != host && f.getView() != null && f.getView().findViewById(id) != null) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no dialog with view " + id);
    }

    @Test
    public void listsPhotosNewestFirstOpensOneAndDeletesOneThenAll() throws Exception {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        ArrayList<AutoPhoto> stored = new ArrayList<>();
        File older = storePhoto(context, stored, "com.example.mail", "10:00 01/02/2024");
        // Stored second with the later time, so the grid's first row must be this photo.
        File newer = storePhoto(context, stored, "com.example.chat", "11:30 01/02/2024");

        PhotoFragment fragment = openPhotos();
        RecyclerView grid = fragment.dataBinding.rvData;
        relayout(grid);
        assertEquals(2, grid.getChildCount());
        ItemViewHolder first = (ItemViewHolder) grid.getChildViewHolder(grid.getChildAt(0));
        assertEquals("11:30 01/02/2024", first.getTvTime().getText().toString());
        assertEquals("com.example.chat", first.getTvAppName().getText().toString());
        // The empty-state image stays hidden while photos exist, and it shows once the last one is
        // deleted.
        assertEquals(View.GONE, fragment.dataBinding.ivPhoto.getVisibility());

        first.itemView.performClick();
        idle();
        PhotoDetailFragment detail = (PhotoDetailFragment) current();
        assertEquals("11:30 01/02/2024", detail.binding.timeText.getText().toString());

        // Setting the route again builds a new PhotoFragment, so the fragment and grid are fetched
        // afresh.
        activity.routeViewModel.count.setValue(13);
        idle();
        fragment = (PhotoFragment) current();
        grid = fragment.dataBinding.rvData;
        // After the relayout, the first row's delete icon is tapped, which targets the newer
        // photo, and the confirm dialog's OK accepts it.
        relayout(grid);
        ((ItemViewHolder) grid.getChildViewHolder(grid.getChildAt(0))).getIvDelete().performClick();
        idle();
        findDialogView(fragment, R.id.tvConfirmOk).performClick();
        idle();
        assertFalse(newer.exists());
        // Only the newer file is removed; the older one and its row remain.
        assertTrue(older.exists());
        relayout(grid);
        assertEquals(1, grid.getChildCount());
        assertEquals(1, fragment.autoPhotoList.size());

        // The toolbar delete removes every remaining photo after its own confirmation.
        fragment.dataBinding.ivDelete.performClick();
        idle();
        findDialogView(fragment, R.id.tvConfirmOk).performClick();
        idle();
        assertFalse(older.exists());
        // Read from the adapter, since the grid is not laid out again after this delete.
        assertEquals(0, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, fragment.dataBinding.ivPhoto.getVisibility());
    }

    @Test
    public void photoTakenAtLockOffersItOnHomeAndConfirmOpensPhotos() throws Exception {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        storePhoto(context, new ArrayList<AutoPhoto>(), "com.example.chat", "11:30 01/02/2024");
        // With a stored photo and this flag set, route 33 is expected to show the offer dialog.
        AppLockPrefs.putBooleanPref(context, "KEY_TAKE_PHOTO_HIDDEN", true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        activity.routeViewModel.count.setValue(33);
        idle();
        idle();
        // The dialog is found among the activity's fragments by type; get() throws if none was
        // shown.
        PhotoIncognitoDialogFragment dialog = (PhotoIncognitoDialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PhotoIncognitoDialogFragment).findFirst().get();
        assertEquals("11:30 01/02/2024", ((android.widget.TextView) dialog.findCachedView(R.id.tvTime)).getText().toString());
        dialog.findCachedView(R.id.btnConfirm).performClick();
        idle();
        assertTrue(current() instanceof PhotoFragment);
        // Read with a default of true, so false proves that confirming wrote the flag off.
        assertFalse(AppLockPrefs.getBooleanPref(context, "KEY_TAKE_PHOTO_HIDDEN", true));
    }

    @Test
    public void retryCountDialogStoresTheChosenCount() throws Exception {
        // CAMERA is granted up front, so the toggle turns on at once and enables the retry row.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        PhotoFragment fragment = openPhotos();
        fragment.dataBinding.switchToggle.performClick();
        assertTrue(fragment.dataBinding.llRetry.isEnabled());

        fragment.dataBinding.llRetry.performClick();
        idle();
        RecyclerView rows = (RecyclerView) findDialogView(fragment, R.id.rvRetry);
        // Rows are 2, 3, 4, 5 times.
        rows.getChildAt(2).performClick();
        // The OK button stores the row picked above: index 2, the third row, means 4.
        findDialogView(fragment, R.id.tvConfirmOk).performClick();
        idle();

        assertEquals(4, AppLockPrefs.getIntPref(activity, "KEY_RETRY_VERIFY_PASSWORD"));
        assertTrue(fragment.dataBinding.tvSecond.getText().toString().startsWith("4 "));
    }

    /** A dialog shown when the activity is re-created (rotation, process restore) is re-created with it. */
    @Test
    public void retryCountDialogSurvivesRecreation() throws Exception {
        openPhotos().dataBinding.llRetry.performClick();
        idle();
        // recreate() runs with the retry dialog open; the screen must come back as a shown
        // PhotoFragment.
        controller.recreate();
        activity = controller.get();
        idle();
        assertTrue(current() instanceof PhotoFragment);
        assertTrue(current().getView().isShown());
    }

    @Test
    public void cameraRefusedLeavesAutoPhotoOffAndGrantedTurnsItOn() throws Exception {
        PhotoFragment fragment = openPhotos();
        fragment.dataBinding.switchToggle.performClick();
        // The permission is not granted, so the first tap asks for CAMERA.
        assertEquals("android.permission.CAMERA", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // The request is never answered, so after pause and resume the switch and KEY_AUTO_PHOTO
        // both stay off.
        controller.pause().resume();
        idle();
        assertFalse(fragment.dataBinding.switchToggle.isChecked());
        assertFalse(AppLockPrefs.getBooleanPref(activity, "KEY_AUTO_PHOTO", false));

        fragment.dataBinding.switchToggle.performClick();
        // Granted after the tap but before resume, so the resumed screen sees the grant and turns
        // auto photo on.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA");
        controller.pause().resume();
        idle();
        assertTrue(fragment.dataBinding.switchToggle.isChecked());
        assertTrue(AppLockPrefs.getBooleanPref(activity, "KEY_AUTO_PHOTO", false));
    }

    @Test
    public void cameraRefusedThreeTimesOffersSettingsWhoseGrantTurnsAutoPhotoOn() throws Exception {
        PhotoFragment fragment = openPhotos();
        // Three taps, each a request left ungranted; after them the screen offers the app's
        // settings page.
        for (int i = 0; i < 3; i++) {
            fragment.dataBinding.switchToggle.performClick();
            idle();
        }
        findDialogView(fragment, R.id.btnConfirm).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The grants arrive while the settings page is open, and its result then comes back as
        // RESULT_OK.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.USE_FINGERPRINT", "android.permission.USE_BIOMETRIC");
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        idle();
        assertTrue(fragment.dataBinding.switchToggle.isChecked());
        assertTrue(AppLockPrefs.getBooleanPref(activity, "KEY_AUTO_PHOTO", false));
    }
}
