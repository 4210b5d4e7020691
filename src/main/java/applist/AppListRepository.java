package applist;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * What the launcher-app list is built from: the context whose package manager is asked, and the
 * packages shown first under the suggested header, in this order: common apps that hold private
 * things (settings, messages, contacts, photos, the store), those installed showing.
 */
public class AppListRepository {
    public final Context context;
    public final ArrayList<String> packageNames = new ArrayList<>(Arrays.asList("com.android.settings",
            "com.google.android.apps.messaging", "com.android.mms", "com.android.contacts",
            "com.google.android.contacts", "com.google.android.apps.photos", "com.android.gallery3d",
            "com.android.vending"));

    public AppListRepository(Application application) {
        this.context = application;
    }
}
