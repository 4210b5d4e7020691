/*
 * Binds the lock-screen overlay layout to its views. A static table gives each view ID a slot,
 * mapBindings fills a 15-slot array from the inflated hierarchy, and the private constructor
 * passes the root and four other slots to AbstractThemeOverlayBinding. No variables are bound, so
 * executeBindings only clears the dirty flag. hasPendingBindings reports true from construction
 * until the first executeBindings run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import applock.fingerprintpassword.applockz.ui.widget.ViewLockPinNew;
import applock.fingerprintpassword.applockz.ui.widget.ViewPatternUnLock;

public final class KeyboardFragmentBinding extends AbstractThemeOverlayBinding {
   /**
    * Values are indexes into the array that mapBindings returns. Slot 0 is the root and is not
    * listed, so the highest slot, 14, fits the array size of 15 used by the public constructor.
    */
   public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
   /**
    * -1 sets every bit, marking everything dirty; the constructor then narrows it to 1.
    */
   public long dirtyFlags = -1L;

   static {
      VIEW_ID_MAP.put(applock.fingerprintpassword.applockz.R.id.ivThemeApplied, 1);
      VIEW_ID_MAP.put(applock.fingerprintpassword.applockz.R.id.layoutOverlayMain, 2);
      VIEW_ID_MAP.put(applock.fingerprintpassword.applockz.R.id.llStatusBar, 3);
      VIEW_ID_MAP.put(applock.fingerprintpassword.applockz.R.id.flNativeAds, 4);
      VIEW_ID_MAP.put(applock.fingerprintpassword.applockz.R.id.viewSoftKey, 5);
      VIEW_ID_MAP.put(applock.fingerprintpassword.applockz.R.id.ivThemeApp, 6);
      VIEW_ID_MAP.put(applock.fingerprintpassword.applockz.R.id.avatarLock, 7);
      VIEW_ID_MAP.put(applock.fingerprintpassword.applockz.R.id.textViewPrompt, 8);
      VIEW_ID_MAP.put(applock.fingerprintpassword.applockz.R.id.viewTop, 9);
      VIEW_ID_MAP.put(applock.fingerprintpassword.applockz.R.id.patternLock, 10);
      VIEW_ID_MAP.put(applock.fingerprintpassword.applockz.R.id.pinLock, 11);
      VIEW_ID_MAP.put(applock.fingerprintpassword.applockz.R.id.viewBottom, 12);
      VIEW_ID_MAP.put(applock.fingerprintpassword.applockz.R.id.tvScanFingerPrint, 13);
      VIEW_ID_MAP.put(applock.fingerprintpassword.applockz.R.id.llNavigationBar, 14);
   }

   public KeyboardFragmentBinding(DataBindingComponent component, View view) {
      // The view hierarchy is mapped once and shared by all bound views.
      this(component, view, ViewDataBinding.mapBindings(view, 15, VIEW_ID_MAP));
   }

   private KeyboardFragmentBinding(DataBindingComponent component, View view, Object[] bindings) {
      // The casts must match the view types in the layout: slot 4 (flNativeAds) and slot 0 (the
      // root) are both FrameLayout. A mismatch fails with ClassCastException when the binding is
      // built.
      super(component, view, (FrameLayout)bindings[4], (FrameLayout)bindings[0], (View)bindings[12], (View)bindings[5], (View)bindings[9]);
      AppCompatImageView avatarLock = (AppCompatImageView)bindings[7];
      FrameLayout nativeAdsLayout = (FrameLayout)bindings[4];
      FrameLayout rootLayout = (FrameLayout)bindings[0];
      AppCompatImageView themeApp = (AppCompatImageView)bindings[6];
      AppCompatImageView themeApplied = (AppCompatImageView)bindings[1];
      LinearLayoutCompat overlayMain = (LinearLayoutCompat)bindings[2];
      LinearLayoutCompat navigationBar = (LinearLayoutCompat)bindings[14];
      LinearLayoutCompat statusBar = (LinearLayoutCompat)bindings[3];
      ViewPatternUnLock patternLock = (ViewPatternUnLock)bindings[10];
      ViewLockPinNew pinLock = (ViewLockPinNew)bindings[11];
      AppCompatTextView prompt = (AppCompatTextView)bindings[8];
      AppCompatTextView scanFingerPrint = (AppCompatTextView)bindings[13];
      // Clears the tag on the superclass's statusContainer view once the views have been mapped.
      this.statusContainer.setTag(null);
      // Stores this binding on the root under the dataBinding ID, so the binding can later be
      // looked up from the view.
      view.setTag(applock.fingerprintpassword.applockz.R.id.dataBinding, this);
      synchronized(this) {
         // Guarded by the same lock as executeBindings and hasPendingBindings; 1 marks a rebind as
         // pending.
         this.dirtyFlags = 1L;
      }

      // Schedules executeBindings; with nothing bound, its only effect is to reset dirtyFlags to
      // 0.
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any nonzero value counts as pending, so the -1 initial value and the 1 set in the
         // constructor both return true.
         if (this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }
}
