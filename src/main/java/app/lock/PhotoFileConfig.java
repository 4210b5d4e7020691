package app.lock;

import cf.i_2;

import android.app.Application;

import app.lock.prompt.AppViewModel;

public final class PhotoFileConfig extends AppViewModel {
    public final String fileNamePrefix;
    public final String fileExtension;
    public final String dateFormat;

    public PhotoFileConfig(Application application) {
        super(application);
        i_2.f(application, "app");
        this.fileNamePrefix = "AutoPhoto";
        this.fileExtension = ".jpg";
        this.dateFormat = "HH:mm dd/MM/yyyy";
    }
}
