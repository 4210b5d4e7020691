/*
 * Loads theme images and their thumbnails from two Firebase Storage folders, stores each set as
 * JSON in preferences, and joins the two once both are in. loadThemes and loadThumbnails each list
 * a folder and pass the result to a listener that gathers download URLs into a fresh list.
 * themesLoaded and thumbnailsLoaded record which side has finished, and each finishing path calls
 * publishIfComplete. That method acts only when both flags are true, and it posts true to
 * completed.
 */
package app.theme;

import androidx.lifecycle.MutableLiveData;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageReference;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.app.Application;

import java.util.ArrayList;

import app.data.ThemeImage;

import app.ads2.EntryFlushTask;

import app.ads2.WriteCommitTask;

import app.lock.prompt.AppViewModel;

import applock.prefs.AppLockPrefs;

import applock.prefs.AppLockStore;

import app.lock.biometric.AppUtils;

public final class ThemeViewModel extends AppViewModel {

    public final MutableLiveData<Boolean> completed = new MutableLiveData<>();
    public boolean themesLoaded;
    public boolean thumbnailsLoaded;

    public ThemeViewModel(Application app) {
        super(app);
    }

    /**
     * Takes the text after the last "%2F" and before the next "?". For example,
     * "a%2Fb%2Ftheme_3.png?x=1" gives "theme_3.png". With no "?", indexOf returns -1, substring
     * throws, and the whole input comes back.
     */
    public final String getFileNameFromUri(String s) {
        try {
            String urlString = s.substring(StringsKt.lastIndexOf(s, "%2F", StringsKt.getLastIndex(s), false) + 3);
            String substring = urlString.substring(0, StringsKt.indexOf(urlString, "?", 0, false));
            return substring;
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        }
    }

    /**
     * Parses the text between the first "_" and the first ".", so "theme_12.png" gives 12. A
     * missing ".", non-digit text, or a "." before the "_" makes it return 0.
     */
    public final int parseThemeIndex(String s) {
        try {
            String urlString = s.substring(StringsKt.indexOf(s, "_", 0, false) + 1, StringsKt.indexOf(s, ".", 0, false));
            return Integer.parseInt(urlString);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Once themes and thumbnails are both loaded, attaches each thumbnail URL to its theme and publishes the result.
     */
    public final void publishIfComplete() {
        // Whichever loader finishes second triggers the join. Both lists are reloaded through
        // AppLockStore rather than taken from the listeners.
        if (themesLoaded && thumbnailsLoaded) {
            Application context = this.application;
            ArrayList listThemeApps = AppLockStore.loadThemeApps(context);
            ArrayList listThemeThumbnail = AppLockStore.loadThemeThumbnails(context);
            // The loop runs over the themes and gives each the thumbnail with its number. A
            // null theme entry is skipped, and a null thumbnail or url leaves thumbnailUrl empty.
            int size = listThemeApps.size() - 1;
            int i = 0;
            // An empty theme list gives a size of -1, so the loop is skipped and the empty list is
            // stored again.
            if (size >= 0) {
                while (true) {
                    ThemeImage themeImage = (ThemeImage) CollectionsKt.getOrNull(listThemeApps, i);
                    if (themeImage != null) {
                        ThemeImage themeImage2 = (ThemeImage) listThemeThumbnail.stream()
                                .filter(t -> ((ThemeImage) t).number == themeImage.number).findFirst().orElse(null);
                        String thumbnailUrl;
                        if (themeImage2 == null || (thumbnailUrl = themeImage2.url) == null) {
                            thumbnailUrl = "";
                        }
                        themeImage.thumbnailUrl = thumbnailUrl;
                    }
                    if (i == size) {
                        break;
                    } else {
                        i++;
                    }
                }
            }
            AppLockPrefs.putStringPref(context, "KEY_THEME_APP", AppLockPrefs.gson.toJson(listThemeApps));
            // postValue lets this run off the main thread, and observers receive the value later
            // on the main thread.
            completed.postValue(Boolean.TRUE);
        }
    }

    /**
     * Each call gets its own list, shared by the listing listener, all of its URL listeners and
     * the failure listener.
     */
    public final void loadThemes(StorageReference storageRef) {
        ArrayList arrayList = new ArrayList();
        Application context = this.application;
        // Offline, themesLoaded is set and an empty list is stored, but publishIfComplete is not
        // called here.
        if (AppUtils.isNetworkConnected(context)) {
            Task listTask = storageRef.child("themes/").listAll();
            listTask.addOnCompleteListener(new ListAllPhotoCompleteListener(this, arrayList));
            listTask.addOnFailureListener(new WriteCommitTask(this, arrayList));
            return;
        }

        this.themesLoaded = true;
        if (arrayList.size() > 1) {
            CollectionsKt.sortWith(arrayList, new ThemeNumberComparator<>());
        }
        AppLockPrefs.putStringPref(context, "KEY_THEME_APP", AppLockPrefs.gson.toJson(arrayList));
    }

    /**
     * Same as loadThumbnails.
     */
    public final void loadThemeUpdates(StorageReference storageRef) {
        loadThumbnails(storageRef);
    }

    public final void loadThumbnails(StorageReference storageRef) {
        ArrayList arrayList = new ArrayList();
        Application context = this.application;
        if (AppUtils.isNetworkConnected(context)) {
            Task listTask = storageRef.child("thumbnail/").listAll();
            listTask.addOnCompleteListener(new ThumbnailAllPhotoCompleteListener(this, arrayList));
            listTask.addOnFailureListener(new EntryFlushTask(this, arrayList));
            return;
        }

        this.thumbnailsLoaded = true;
        if (arrayList.size() > 1) {
            CollectionsKt.sortWith(arrayList, new ThemeNumberComparator<>());
        }
        AppLockPrefs.putStringPref(context, "KEY_THEME_THUMBNAIL_APP", AppLockPrefs.gson.toJson(arrayList));
    }
}
