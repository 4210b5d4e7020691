/*
 * When invoked with true, deletes every photo file listed by AppLockStore.loadAutoPhotos, saves an
 * empty JSON list under KEY_PHOTO_INCOGNITO, empties the PhotoFragment's photoDataViewModel folder
 * list and sets KEY_CHECK_PHOTO to false. Invoked with false, it does nothing. takePhotoViewModel
 * must be initialized, or it throws before any file is deleted.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

import app.data.AutoPhoto;
import app.photos.PhotoDataViewModel;

import applock.prefs.AppLockPrefs;
import applock.prefs.AppLockStore;




import java.io.File;
import java.util.ArrayList;

public final class ClearIncognitoPhotosAction extends Lambda implements Function1 {
    public final PhotoFragment fragment;

    public ClearIncognitoPhotosAction(PhotoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            PhotoFragment photoFragment = this.fragment;
            if (photoFragment.takePhotoViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("takePhotoViewModel");
                throw null;
            }
            Context context = photoFragment.requireContext();
            ArrayList loadAutoPhotos = AppLockStore.loadAutoPhotos(context);
            // Delete every stored photo file, newest entry first
            for (int size = loadAutoPhotos.size() - 1; -1 < size; size--) {
                // getDir with mode 0 (Context.MODE_PRIVATE) returns the app-private directory
                // named by the entry and creates it if needed. A file that is already gone makes
                // delete return false, and that result is ignored.
                File dir = context.getDir(((AutoPhoto) loadAutoPhotos.get(size)).directoryName, 0);
                Intrinsics.checkNotNullExpressionValue(dir, "context.getDir(list[i].d\u2026me, Context.MODE_PRIVATE)");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                new File(dir, ((AutoPhoto) loadAutoPhotos.get(size)).fileName).delete();
            }
            ArrayList arrayList = new ArrayList<>();
            // Gson writes the empty list as [], so the preference holds an empty array rather than
            // being removed.
            AppLockPrefs.putStringPref(context, "KEY_PHOTO_INCOGNITO", AppLockPrefs.gson.toJson(arrayList));
            PhotoDataViewModel photoDataViewModel = photoFragment.photoDataViewModel;
            if (photoDataViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("photoDataViewModel");
                throw null;
            }
            photoDataViewModel.folders.setValue(CollectionsKt.emptyList());
            AppLockPrefs.putBooleanPref(photoFragment.requireContext(), "KEY_CHECK_PHOTO", false);
        }
        return Unit.INSTANCE;
    }
}
