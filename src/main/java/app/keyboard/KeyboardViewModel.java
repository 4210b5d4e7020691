/*
 * Keyboard screen's view model; adds no state to AppViewModel and only null-checks its Application
 * argument.
 */
package app.keyboard;

import android.app.Application;

import app.lock.prompt.AppViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardViewModel extends AppViewModel {
   public KeyboardViewModel(Application app) {
      super(app);
      Intrinsics.checkNotNullParameter(app, "app");
   }
}
