package app.storage;

import android.app.Application;

import applist.AppListRepository;

/** The app list repository under the name the item view model gives it. */
public final class ItemStore extends AppListRepository {
    public ItemStore(Application application) {
        super(application);
    }
}
