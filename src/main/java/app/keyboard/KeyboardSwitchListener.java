/*
 * Persists the random-keyboard switch and applies it to the fragment's PIN pad. On each change it
 * writes KEY_RANDOM_KEYBOARD and sets the pad's keyboardMode. When the switch is turned on it also
 * reloads the pad and logs a one-time analytics event. Last, it refreshes the fragment's on/off
 * label.
 */
package app.keyboard;

import android.content.Context;
import android.os.Bundle;
import android.widget.CompoundButton;

import app.binding.PinLockBaseBinding;

import applock.fingerprintpassword.applockz.ui.widget.ViewLockPinDefault;
import applock.prefs.AppLockPrefs;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardSwitchListener implements CompoundButton.OnCheckedChangeListener {
   public final KeyboardFragment fragment;

   public KeyboardSwitchListener(KeyboardFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      KeyboardFragment fragment = this.fragment;
      // Throws if the fragment reference is null.
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      AppLockPrefs.putBooleanPref(fragment.requireContext(), "KEY_RANDOM_KEYBOARD", isChecked);
      // The fragment must already have run onCreateView, otherwise this throws for dataBinding.
      PinLockBaseBinding binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
         throw null;
      }

      ViewLockPinDefault pinLock = binding.pinLock;
      // 100 stays in effect when the switch is off; turning it on replaces it with 0. Only the on
      // branch calls reloadKeyboard.
      pinLock.keyboardMode = 100;
      if (isChecked) {
         pinLock.keyboardMode = 0;
         pinLock.reloadKeyboard();
         // Reports only the first time the random keyboard is turned on.
         if (!AppLockPrefs.getBooleanPref(fragment.requireContext(), "KEY_TURN_ON_RANDOM_KEYBOARD_FIRST_TIME", false)) {
            // The flag is written before logging, so a failed log is not retried on a later
            // toggle.
            AppLockPrefs.putBooleanPref(fragment.requireContext(), "KEY_TURN_ON_RANDOM_KEYBOARD_FIRST_TIME", true);
            Context context = fragment.requireContext();

            // Analytics errors are caught and printed, so the label update below still runs.
            try {
               FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
               Bundle params = new Bundle();
               params.putBoolean("turn_on_random_keyboard_first_time", true);
               Unit unit = Unit.INSTANCE;
               analytics.logEvent("turn_on_random_keyboard_first_time", params);
            } catch (Exception exception) {
               exception.printStackTrace();
            }
         }
      }

      // Runs for both on and off, keeping the label in step with the saved preference.
      fragment.updateStatusText(isChecked);
   }
}
