/*
 * View model whose constructor hands the Application to BaseViewModel, then throws if that
 * Application was null.
 */
package app.lock.change;

import android.app.Application;

import base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AppViewModel extends BaseViewModel {

    public AppViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }
}
