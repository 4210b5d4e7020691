/*
 * Defers building the launcher-app list until an RxJava Single subscribes, then lets a
 * CallbackAdapter over the repository deliver to the emitter.
 */
package app.appdata;

import applist.AppListRepository;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Builds the launcher-app list on subscription; the work is CallbackAdapter.loadSuggestedApps.
 */
public final class AppDataLoader implements SingleOnSubscribe<Object> {
    public final AppListRepository repository;

    public AppDataLoader(AppListRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void subscribe(SingleEmitter<Object> emitter) {
        // A new adapter is made for each subscription, so each subscriber starts its own load.
        new CallbackAdapter(repository).loadSuggestedApps(emitter);
    }
}
