package app.remote;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

/**
 * Where the theme catalogue lives: the root of the app's Firebase Storage bucket, which holds the
 * "themes/" and "thumbnail/" folders that ThemeViewModel lists.
 */
public final class ThemeRepository {

    private static ThemeRepository instance;

    private ThemeRepository() {
    }

    public static synchronized ThemeRepository getInstance() {
        if (instance == null) {
            instance = new ThemeRepository();
        }
        return instance;
    }

    public StorageReference loadThemeList() {
        return FirebaseStorage.getInstance().getReference();
    }
}
