package app.theme;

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

    public final androidx.lifecycle.s_2<Boolean> completed = new androidx.lifecycle.s_2<>();
    public boolean themesLoaded;
    public boolean thumbnailsLoaded;

    public ThemeViewModel(Application app) {
        super(app);
    }

    /**
     * Returns the text between "%2F" and "?"; for example, "x/o/themes%2Ftheme_12.png?alt=media"
     * gives "theme_12.png". Any exception returns the input unchanged.
     */
    public final String getFileNameFromUri(String s) {
        try {
            String urlString = s.substring(jf.h_2.Z(s, "%2F", 6) + 3);
            String substring = urlString.substring(0, jf.h_2.W(urlString, "?", 0, false, 6));
            return substring;
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        }
    }

    /**
     * Parses the digits between "_" and "."; for example, "theme_12.png" gives 12. Any failure,
     * including non-numeric text, gives 0.
     */
    public final int parseThemeIndex(String s) {
        try {
            String urlString = s.substring(jf.h_2.W(s, "_", 0, false, 6) + 1, jf.h_2.W(s, ".", 0, false, 6));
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
        // Both flags must be set, so whichever loader finishes second triggers the merge. The
        // flags are not reset here.
        if (themesLoaded && thumbnailsLoaded) {
            Application context = this.application;
            ArrayList listThemeApps = AppLockStore.loadThemeApps(context);
            ArrayList listThemeThumbnail = AppLockStore.loadThemeThumbnails(context);
            // The loop runs over thumbnail indexes 0 to size and pairs the two lists by index. A
            // null theme entry is skipped, and a null thumbnail or url leaves thumbnailUrl empty.
            int size = listThemeThumbnail.size() - 1;
            int i = 0;
            if (size >= 0) {
                while (true) {
                    ThemeImage themeImage = (ThemeImage) te.h_2.E(i, listThemeApps);
                    if (themeImage != null) {
                        ThemeImage themeImage2 = (ThemeImage) te.h_2.E(i, listThemeThumbnail);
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
            // The merged list overwrites KEY_THEME_APP before completed is set to true.
            AppLockPrefs.putStringPref(context, "KEY_THEME_APP", AppLockPrefs.gson.f(listThemeApps));
            completed.h(Boolean.TRUE);
        }
    }

    public final void loadThemes(dc.h_2 storageRef) {
        ArrayList arrayList = new ArrayList();
        Application context = this.application;
        if (AppUtils.isNetworkConnected(context)) {
            // Success and failure of the listing go to separate listeners that share arrayList.
            k8.z listTask = storageRef.d("themes/").g();
            listTask.p(new ListAllPhotoCompleteListener(this, arrayList));
            listTask.e(new WriteCommitTask(this, arrayList));
            return;
        }

        // Offline, the empty list overwrites KEY_THEME_APP at once and sets themesLoaded, without
        // calling publishIfComplete.
        this.themesLoaded = true;
        if (arrayList.size() > 1) {
            te.f_2.D(arrayList, new ThemeNumberComparator<>());
        }
        AppLockPrefs.putStringPref(context, "KEY_THEME_APP", AppLockPrefs.gson.f(arrayList));
    }

    public final void loadThumbnails(dc.h_2 storageRef) {
        ArrayList arrayList = new ArrayList();
        Application context = this.application;
        if (AppUtils.isNetworkConnected(context)) {
            k8.z listTask = storageRef.d("thumbnail/").g();
            listTask.p(new ThumbnailAllPhotoCompleteListener(this, arrayList));
            listTask.e(new EntryFlushTask(this, arrayList));
            return;
        }

        // Offline, the empty list overwrites KEY_THEME_THUMBNAIL_APP at once and sets
        // thumbnailsLoaded.
        this.thumbnailsLoaded = true;
        if (arrayList.size() > 1) {
            te.f_2.D(arrayList, new ThemeNumberComparatorThumbnail<>());
        }
        AppLockPrefs.putStringPref(context, "KEY_THEME_THUMBNAIL_APP", AppLockPrefs.gson.f(arrayList));
    }
}
