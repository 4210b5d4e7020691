/*
 * Holds the state that joins two loads. The theme list and the thumbnail list arrive through
 * separate callbacks, each setting its own flag, and saveThumbnails merges them only when both
 * listLoaded and uploadFinished are true. The merge copies each thumbnail's URL onto the theme
 * with the same number and writes the themes back to preferences. extractPhotoName and parseIndex
 * turn a download URL into the file name and number used for that matching.
 */
package app.photos;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import java.util.ArrayList;

import app.data.ThemeImage;
import app.lock.prompt.AppViewModel;
import applock.prefs.AppLockPrefs;
import applock.prefs.AppLockStore;

public final class ThemeThumbnailViewModel extends AppViewModel {
    public final StorageReference photoGallery;
    public boolean ready;
    public boolean listLoaded;
    public boolean uploadFinished;
    public ThemeThumbnailViewModel(Application application) {
        super(application);

        Intrinsics.checkNotNullParameter(application, "app");

        // Root reference of the default Firebase Storage bucket.
        this.photoGallery = FirebaseStorage.getInstance().getReference();
        this.ready = true;
    }

    // Home's names for the members above.

    public final StorageReference getStorageRef() {
        return photoGallery;
    }

    public final Application getApp() {
        return application;
    }

    public final boolean isFirstLoad() {
        return ready;
    }

    public final void setFirstLoad(boolean firstLoad) {
        ready = firstLoad;
    }

    public final boolean isThumbnailLoaded() {
        return uploadFinished;
    }

    public final void setThumbnailLoaded(boolean thumbnailLoaded) {
        uploadFinished = thumbnailLoaded;
    }

    /**
     * Has no effect until both listLoaded and uploadFinished are set.
     */
    public final void notifyThemesLoaded() {
        saveThumbnails();
    }


    public final String extractPhotoName(String url) {
        String substring = url;
        try {
            // The cut starts just past the last %2F, the encoded slash; with no %2F, lastIndexOf
            // gives -1 and the cut starts at index 2.
            substring = substring.substring(StringsKt.lastIndexOf(url, "%2F", StringsKt.getLastIndex(url), false) + 3);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");

            // With no ? after the name, indexOf gives -1 and substring throws, so the catch
            // returns the URL unchanged.
            substring = substring.substring(0, StringsKt.indexOf(substring, "?", 0, false));

            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");

            url = substring;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return url;
    }

    public final int parseIndex(String str) {
        int index = 0;
        try {
            // Takes the text between the first _ and the first dot, so bg_12.png gives 12. Without
            // an _ the cut starts at 0, so 7.png gives 7. A non-number, or a dot before the _,
            // throws and leaves 0.
            String substring = str.substring(StringsKt.indexOf(str, "_", 0, false) + 1, StringsKt.indexOf(str, ".", 0, false));
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            index = Integer.parseInt(substring);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return index;
    }

    public final void saveThumbnails() {
        if (this.listLoaded && this.uploadFinished) {
            Application application = this.application;

            ArrayList loadThemeApps = AppLockStore.loadThemeApps(application);
            ArrayList loadThemeThumbnails = AppLockStore.loadThemeThumbnails(application);

            // Each theme is given the thumbnail that carries its number.
            int size = loadThemeApps.size();
            for (int i = 0; i < size; i++) {
                ThemeImage themeImage = (ThemeImage) CollectionsKt.getOrNull(loadThemeApps, i);
                if (themeImage != null) {
                    // With duplicate numbers the first thumbnail in stored order wins; names that
                    // failed to parse all share the number 0.
                    ThemeImage themeImage2 = (ThemeImage) loadThemeThumbnails.stream()
                            .filter(t -> ((ThemeImage) t).number == themeImage.number).findFirst().orElse(null);
                    // A theme with no matching thumbnail, or one whose URL is null, gets an empty
                    // thumbnailUrl.
                    String str = "";

                    String str2 = str;
                    if (themeImage2 != null) {
                        String themeUrl = themeImage2.url;
                        if (themeUrl != null) {
                            str2 = themeUrl;
                        }
                    }
                    themeImage.thumbnailUrl = str2;
                }
            }


            AppLockPrefs.putStringPref(application, "KEY_THEME_APP", AppLockPrefs.gson.toJson(loadThemeApps));

            this.ready = true;
        }
    }
}
