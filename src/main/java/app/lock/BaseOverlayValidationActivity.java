/*
 * Shows the stored PIN pad or pattern over a locked package, listens for a fingerprint, and counts
 * wrong entries until it takes a front-camera photo. onCreate wires the lock views, the local
 * broadcast receiver, the home-key watcher and the fingerprint check. The entry handlers then lead
 * to onUnlockSuccess, handleWrongPassword or vibrateOnError, and onDestroy undoes the
 * registrations and frees the camera. State is shared with the overlay only through AppLockPrefs
 * keys: the unlock-screen flags, the failure count, the fingerprint-cancel flag and the saved
 * photo list.
 */
package app.lock;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import app.camera.CameraConfig;
import app.camera.CameraListener;
import app.camera.CameraPreview;
import app.camera.PictureHandler;
import app.data.AutoPhoto;
import app.data.ItemEnterPin;
import app.data.ThemeImage;
import app.lock.biometric.AuthCallback;
import app.lock.biometric.HomeKeyWatcher;
import app.photos.CallbackAdapter;
import app.view.ViewUtils;
import applock.fingerprintpassword.applockz.R;
import applock.fingerprintpassword.applockz.ui.widget.PatternLockView;
import applock.fingerprintpassword.applockz.ui.widget.ViewLockPinNew;
import applock.fingerprintpassword.applockz.ui.widget.ViewPatternUnLock;
import applock.prefs.AppLockPrefs;
import applock.prefs.AppLockStore;

/**
 * Verification screen (layout activity_overlay_validation) with the stored PIN or pattern, the
 * fingerprint check and the intruder photo. KEY_PACKAGE_NAME names the package it unlocks.
 * Subclasses say what a successful unlock opens.
 */
public abstract class BaseOverlayValidationActivity extends AppCompatActivity implements CameraListener {
    /**
     * Passed to CallbackAdapter as its first argument when the pattern view's callback is set in
     * onCreate.
     */
    public static final int ZERO_VALUE = 0;

    /**
     * Maps view ids to the views found by findViewCachedById. Only non-null lookups are stored, so
     * an id that is not found is searched again on every call.
     */
    public final LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();
    public List<ItemEnterPin> pinCodeList = new ArrayList<>();
    public PatternLockView.Pattern patternCallback;
    public boolean unlockLaunched;
    public boolean fingerprintEnabledFlag;
    /**
     * Cancels the fingerprint authentication started in startFingerprint. It stays null when that
     * check was never started, which is why each cancel below checks it first.
     */
    public CancellationSignal adCloseCallback;
    public String lockedPackage;
    public HomeKeyWatcher homeKeyWatcher;
    /**
     * Created on the first photo and reused for later ones. Its camera is released and cleared in
     * onDestroy.
     */
    public CameraPreview cameraPreview;

    // The overlay's local broadcasts: a photo after too many wrong attempts, or the overlay closed.
    public final BroadcastReceiver overlayReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only KEY_ACTION_TAKE_PHOTO takes a photo. Both finish actions, the only other
            // actions in the filter, close the screen.
            if ("KEY_ACTION_TAKE_PHOTO".equals(intent.getAction())) {
                takePhoto();
            } else {
                finish();
            }
        }
    };

    /** What the right PIN, pattern or fingerprint opens. */
    public abstract void onUnlocked();

    // Back goes to the home screen and leaves this screen in place, so what it covers stays locked.
    public final OnBackPressedCallback backToHome = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overlay_validation);
        // Registered with this activity as the lifecycle owner, so the dispatcher drops the
        // callback when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backToHome);
        lockedPackage = getIntent().getStringExtra("KEY_PACKAGE_NAME");
        IntentFilter filter = new IntentFilter();
        filter.addAction("KEY_ACTION_TAKE_PHOTO");
        filter.addAction("KEY_ACTION_FINISH");
        filter.addAction("KEY_ACTION_FINISH_CLICK_ADS");
        // Paired with the unregister at the start of onDestroy. It hears only broadcasts sent
        // through LocalBroadcastManager inside this app.
        LocalBroadcastManager.getInstance(this).registerReceiver(overlayReceiver, filter);
        // Home-key presses are reported to LockViewCallbacks. The watcher is unregistered in
        // onDestroy.
        homeKeyWatcher = new HomeKeyWatcher(this);
        homeKeyWatcher.setListener(new LockViewCallbacks(this));
        homeKeyWatcher.register();

        // Locked type 1 is the PIN pad; any other value is the pattern, as on the overlay.
        boolean pinMode = AppLockPrefs.getIntPref(this, "KEY_LOCKED_TYPE") == 1;
        // Both lock views are looked up even though only one is visible. The hidden one still gets
        // its listener or callback below.
        ViewLockPinNew pinLock = (ViewLockPinNew) findViewCachedById(R.id.pinLock);
        ViewPatternUnLock patternLock = (ViewPatternUnLock) findViewCachedById(R.id.patternLock);
        ViewUtils.setVisible(pinLock, pinMode);
        ViewUtils.setVisible(patternLock, !pinMode);
        // The random keyboard and the applied theme, as on the overlay.
        if (AppLockPrefs.getBooleanPref(this, "KEY_RANDOM_KEYBOARD", false)) {
            // Shuffling depends only on the preference, so it also happens while the pad is hidden
            // in pattern mode.
            pinLock.shuffleNumbers();
        }
        ThemeImage theme = AppLockStore.loadThemeApplied(this);
        // A default theme keeps the layout's own background. Only a custom theme's file is loaded
        // into ivThemeApplied.
        if (!theme.isDefault) {
            Glide.with(getApplicationContext()).asDrawable().load(theme.file).into((ImageView) findViewCachedById(R.id.ivThemeApplied));
        }
        // Loaded before the handler is attached, so the list is in place before any PIN can be
        // completed.
        pinCodeList = AppLockStore.loadPinItems(this);
        pinLock.setListenerEnterComplete(new PinMismatchHandler(this));
        // The saved dot pattern is set before the pattern view gets its callback, so it exists by
        // the time a pattern is drawn.
        patternCallback = new PatternLockView.Pattern(AppLockStore.loadDotPattern(this));
        patternLock.getBinding().lockView.setCallBack(new CallbackAdapter(ZERO_VALUE, this));
        // Runs last, so fingerprint listening starts only after both lock views are wired.
        startFingerprint();
    }

    @Override
    protected void onDestroy() {
        // Undoes the onCreate registrations. The watcher and the signal are null-checked because
        // they may not have been set.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(overlayReceiver);
        if (homeKeyWatcher != null) {
            homeKeyWatcher.unregister();
        }
        if (adCloseCallback != null) {
            adCloseCallback.cancel();
        }
        // The camera is released and then cleared, so no later code finds the released camera
        // still attached.
        if (cameraPreview != null && cameraPreview.camera != null) {
            cameraPreview.camera.release();
            cameraPreview.camera = null;
        }
        super.onDestroy();
    }

    public final View findViewCachedById(int id) {
        View view = viewCache.get(id);
        // A null result from findViewById is returned but not cached.
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    /**
     * Runs the fingerprint check when fingerprint unlock is on (LOCK_FINGER, KEY_SUPPORT_FINGERPRINT)
     * and the device has enrolled fingerprints.
     */
    public final void startFingerprint() {
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(this);
        // If either preference is off, the hardware is missing or no fingerprint is enrolled, the
        // method returns and adCloseCallback is left unchanged.
        if (!AppLockPrefs.getBooleanPref(this, "LOCK_FINGER", false)
                || !AppLockPrefs.getBooleanPref(this, "KEY_SUPPORT_FINGERPRINT", false)
                || !manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) {
            return;
        }
        // A new signal is made for each start. onPreUnlock, onUnlockSuccess and onDestroy cancel
        // it to stop listening.
        adCloseCallback = new CancellationSignal();
        // Passes no crypto object, flags 0 and no handler. The three handlers go to AuthCallback
        // in the order retry, delayed lock, result.
        manager.authenticate(null, 0, adCloseCallback,
                new AuthCallback(new FingerprintRetryHandler(this), new DelayedLockHandler(this), new FingerprintResultHandler(this)), null);
    }

    /**
     * Stores whether the fingerprint prompt was cancelled; the overlay reads KEY_CANCEL_FINGERPRINT
     * for its prompt text.
     */
    public static void updateFingerprintPrompt(BaseOverlayValidationActivity activity, Boolean cancelled) {
        AppLockPrefs.putBooleanPref(activity.getApplicationContext(), "KEY_CANCEL_FINGERPRINT", cancelled);
    }

    /**
     * Clears the flags the overlay polls (KEY_SHOW_UNLOCK_SCREEN false lets it close) and the wrong
     * attempt count, then hands over to the subclass.
     */
    public final void onUnlockSuccess() {
        Context context = getApplicationContext();
        // Both unlock-screen flags and the failure count are reset before onUnlocked runs. For
        // example, a count of 2 goes back to 0.
        AppLockPrefs.putBooleanPref(context, "KEY_SHOW_UNLOCK_SCREEN", false);
        AppLockPrefs.putBooleanPref(context, "KEY_SHOW_UNLOCK_VIEW_SCREEN", false);
        AppLockPrefs.putIntPref(context, "KEY_NUM_OF_PWD_FAILED", 0);
        if (adCloseCallback != null) {
            adCloseCallback.cancel();
        }
        // Runs last, after the fingerprint listener has been cancelled.
        onUnlocked();
    }

    /**
     * Counts the wrong attempt; from KEY_RETRY_VERIFY_PASSWORD attempts on (3 when unset) it takes
     * the intruder photo.
     */
    public final void handleWrongPassword() {
        Context context = getApplicationContext();
        // Read, add one, write back. For example, a stored 2 becomes 3 and is saved.
        int failed = AppLockPrefs.getIntPref(context, "KEY_NUM_OF_PWD_FAILED") + 1;
        AppLockPrefs.putIntPref(context, "KEY_NUM_OF_PWD_FAILED", failed);
        int maxRetry = AppLockPrefs.getIntPref(context, "KEY_RETRY_VERIFY_PASSWORD");
        // An unset or zero limit means 3. With the limit unset, the third failure and every later
        // one take a photo, because the count only goes back to 0 in onUnlockSuccess.
        if (failed >= (maxRetry == 0 ? 3 : maxRetry)) {
            takePhoto();
        }
    }

    /**
     * Only cancels the fingerprint check. A null signal means none was started.
     */
    public final void onPreUnlock() {
        if (adCloseCallback != null) {
            adCloseCallback.cancel();
        }
    }

    public final void onPostUnlock() {
        finish();
    }

    public final void startPatternAnimation() {
        ViewPatternUnLock patternLock = (ViewPatternUnLock) findViewCachedById(R.id.patternLock);
        // The drawn pattern is cleared 400 ms later through the view's message queue, so the wrong
        // pattern stays visible briefly.
        patternLock.getBinding().lockView.postDelayed(() -> patternLock.getBinding().lockView.clearPattern(), 400L);
    }

    /** Wrong pattern: error text, vibration, the attempt counted, the pattern cleared. */
    public final void vibrateOnError() {
        // The attempt is counted first, so a photo may be started before the vibration.
        handleWrongPassword();
        // Any vibrator failure is printed and ignored, so the error text and the pattern clearing
        // still run.
        try {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                // API 26 and newer use VibrationEffect, older versions the plain duration call.
                // Both vibrate for 350 ms.
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator.vibrate(VibrationEffect.createOneShot(350L, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(350L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The error text is shown here but not hidden again in this class.
        ViewUtils.setVisible(findViewCachedById(R.id.tvPwdError), true);
        startPatternAnimation();
    }

    /**
     * Takes the intruder photo with the front camera when auto-photo (KEY_AUTO_PHOTO) is on and the
     * camera permission is granted; onPictureReady saves it.
     */
    public final void takePhoto() {
        // Returns before any camera work when the preference is off or the camera permission is
        // missing.
        if (!AppLockPrefs.getBooleanPref(this, "KEY_AUTO_PHOTO", false)
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Camera failures are printed and swallowed, so the screen keeps working without a photo.
        try {
            if (cameraPreview == null) {
                // The preview is built once and added to flAds as a 1×1 pixel view, so it takes
                // almost no visible space.
                cameraPreview = new CameraPreview(this, this);
                ((FrameLayout) findViewCachedById(R.id.flAds)).addView(cameraPreview, new FrameLayout.LayoutParams(1, 1));
            }
            // A new config is built on each call, asking for the front camera with this activity
            // as context.
            CameraConfig config = new CameraConfig();
            config.context = this;
            config.cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
            cameraPreview.startCamera(config);
            // The picture is requested only when startCamera has left a camera set.
            if (cameraPreview.camera != null) {
                cameraPreview.camera.takePicture(null, null, new PictureHandler(cameraPreview));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Camera errors are ignored and change no state.
     */
    @Override
    public void onCameraError(int errorCode) {
    }

    /**
     * Saves the photo as AutoPhoto<millis>.jpg in the app's private "AutoPhoto" folder, adds it to
     * the KEY_PHOTO_INCOGNITO list and flags it for Home (KEY_TAKE_PHOTO_HIDDEN).
     */
    @Override
    public void onPictureReady(Bitmap bitmap) {
        // A null bitmap saves nothing and leaves the photo list unchanged.
        if (bitmap == null) {
            return;
        }
        PhotoFileConfig fileConfig = new PhotoFileConfig(getApplication());
        Context context = getApplicationContext();
        // The prefix is also the folder name, so the folder and every file in it start with the
        // same text.
        String directoryName = fileConfig.fileNamePrefix;
        // For example, millis 1234 gives the prefix, then "1234", then the extension.
        String fileName = fileConfig.fileNamePrefix + System.currentTimeMillis() + fileConfig.fileExtension;
        // getDir creates the private folder if it does not exist yet.
        File file = new File(context.getDir(directoryName, Context.MODE_PRIVATE), fileName);
        // Writes a JPEG at quality 90. Try-with-resources closes the stream, and a failed write
        // returns before the photo list is touched.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The whole list is read, extended by one entry and written back as JSON.
        ArrayList<AutoPhoto> photos = AppLockStore.loadAutoPhotos(context);
        String time = new SimpleDateFormat(fileConfig.dateFormat, Locale.getDefault()).format(new Date());
        // A null lockedPackage is stored as the text "null" by String.valueOf.
        photos.add(new AutoPhoto(String.valueOf(lockedPackage), directoryName, fileName, time, file.getAbsolutePath()));
        AppLockPrefs.putStringPref(context, "KEY_PHOTO_INCOGNITO", AppLockPrefs.gson.toJson(photos));
        // Set only after the list is saved, so Home finds the new entry when it sees the flag.
        AppLockPrefs.putBooleanPref(context, "KEY_TAKE_PHOTO_HIDDEN", true);
    }
}
