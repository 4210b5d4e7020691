/*
 * View model holding fixed naming settings for automatic photos: an AutoPhoto name prefix, the
 * .jpg extension and an hour-minute day/month/year date pattern, all set once in the constructor.
 */
package app.lock;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import app.lock.prompt.AppViewModel;

public final class PhotoFileConfig extends AppViewModel {
    public final String fileNamePrefix;
    public final String fileExtension;
    public final String dateFormat;

    public PhotoFileConfig(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
        this.fileNamePrefix = "AutoPhoto";
        this.fileExtension = ".jpg";
        this.dateFormat = "HH:mm dd/MM/yyyy";
    }
}
