package applist;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;

/**
 * What the launcher-app list is built from: the context whose package manager is asked, and the
 * packages shown first under the suggested header, in this order. Nothing in the code fills the
 * suggested list, so it starts empty.
 */
public class AppListRepository {
    public final Context context;
    public final ArrayList<String> packageNames = new ArrayList<>();

    public AppListRepository(Application application) {
        this.context = application;
    }
}
