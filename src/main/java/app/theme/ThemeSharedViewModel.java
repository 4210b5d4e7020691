package app.theme;

import androidx.lifecycle.MutableLiveData;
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
    public final MutableLiveData<ThemeImage> themeItems = new MutableLiveData<>();
    public final MutableLiveData<Boolean> finishedLiveData = new MutableLiveData<>();

    public ThemeSharedViewModel(Application app) {
        super(app);
    }
}
