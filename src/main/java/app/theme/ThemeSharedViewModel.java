package app.theme;

import android.app.Application;

import app.data.ThemeImage;

import app.lock.prompt.AppViewModel;

/**
 * Holds live data for a [ThemeImage] and a Boolean flag.
 */
public final class ThemeSharedViewModel extends AppViewModel {

    /**
     * Both fields are final, so observers keep the same live data for the view model's whole
     * lifetime.
     */
    public final androidx.lifecycle.s_2<ThemeImage> themeItems = new androidx.lifecycle.s_2<>();
    public final androidx.lifecycle.s_2<Boolean> finishedLiveData = new androidx.lifecycle.s_2<>();

    public ThemeSharedViewModel(Application app) {
        super(app);
    }
}
