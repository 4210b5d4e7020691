/*
 * Shows the settings screen where the user turns the random PIN keyboard on or off. The
 * constructor prepares a lazily created KeyboardViewModel scoped to this fragment, and
 * onCreateView inflates fragment_keyboard into binding. initViews then sizes the status and
 * navigation bar spacers, wires the back button and resets the PIN pad. It also loads
 * KEY_RANDOM_KEYBOARD into the switch and label before attaching KeyboardSwitchListener, which
 * writes later changes back. binding must be set by onCreateView before initViews or
 * updateStatusText run, or they throw UninitializedPropertyAccessException.
 */
package app.keyboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PinLockBaseBinding;
import app.lock.prompt.BaseLockFragment;
import app.photos.CountViewModel;
import app.util.ViewUtils;

import applock.fingerprintpassword.applockz.ui.widget.ViewLockPinDefault;
import applock.prefs.AppLockPrefs;

import app.lock.biometric.f_2;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.lock.support.AppUtils;

import java.util.LinkedHashMap;

public final class KeyboardFragment extends BaseLockFragment {
   public static final int DEFAULT_REQUEST = 0;
   /**
    * Null until onCreateView assigns it; every read is null-checked and throws
    * UninitializedPropertyAccessException naming dataBinding.
    */
   public PinLockBaseBinding binding;
   /**
    * Emptied by clearCache when the view is destroyed.
    */
   public final LinkedHashMap viewCache;
   /**
    * The KeyboardViewModel is only built on the first getValue call, which happens in
    * onCreateView.
    */
   public final ViewModelLazy viewModel;

   public KeyboardFragment() {
      this.viewCache = new LinkedHashMap();
      // Returns the fragment itself, so the view model lives in this fragment's store rather than
      // the activity's.
      final Function0 ownerProducer = new Function0() {
         @Override
         public final Object invoke() {
            return KeyboardFragment.this;
         }
      };
      // Resolves the owner once and reuses it for the store, extras and factory producers below.
      final Lazy owner = kotlin.LazyKt.lazy(new Function0() {
         @Override
         public final Object invoke() {
            return (ViewModelStoreOwner)ownerProducer.invoke();
         }
      });
      this.viewModel = AppUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(KeyboardViewModel.class), new Function0() {
         @Override
         public final Object invoke() {
            ViewModelStore store = AppUtils.getLazyValue(owner).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
            return store;
         }
      }, new Function0() {
         @Override
         public final Object invoke() {
            ViewModelStoreOwner storeOwner = AppUtils.getLazyValue(owner);
            // Extras fall back to CreationExtras.Empty when the owner does not implement
            // HasDefaultViewModelProviderFactory or returns null.
            CreationExtras extras = null;
            HasDefaultViewModelProviderFactory factoryOwner;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)storeOwner;
            } else {
               factoryOwner = null;
            }

            if (factoryOwner != null) {
               extras = factoryOwner.getDefaultViewModelCreationExtras();
            }

            if (extras == null) {
               extras = CreationExtras.Empty.INSTANCE;
            }

            return extras;
         }
      }, new Function0() {
         @Override
         public final Object invoke() {
            ViewModelStoreOwner storeOwner = AppUtils.getLazyValue(owner);
            HasDefaultViewModelProviderFactory factoryOwner;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)storeOwner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory ownerFactory;
            if (factoryOwner != null) {
               ownerFactory = factoryOwner.getDefaultViewModelProviderFactory();
            } else {
               ownerFactory = null;
            }

            // When the owner offers no factory, this fragment's own default factory is used, so
            // the result is never null at the check below.
            ViewModelProvider.Factory factory = ownerFactory;
            if (ownerFactory == null) {
               factory = KeyboardFragment.this.getDefaultViewModelProviderFactory();
            }

            Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return factory;
         }
      });
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated without a parent; the returned root is what the fragment framework attaches.
      PinLockBaseBinding inflated = (PinLockBaseBinding)ViewDataBinding.inflateInternal(inflater, applock.fingerprintpassword.applockz.R.layout.fragment_keyboard, null, null);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater)");
      this.binding = inflated;
      // Tying the binding to the view lifecycle stops LiveData-driven updates once the view is
      // destroyed, even while the fragment lives on.
      inflated.setLifecycleOwner(this.getViewLifecycleOwner());
      PinLockBaseBinding current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
         throw null;
      } else {
         // Reading the lazy here forces the KeyboardViewModel to be created when the view is
         // built.
         KeyboardViewModel keyboardViewModel = (KeyboardViewModel)this.viewModel.getValue();
         // Runs pending bindings immediately, so the views are up to date before the root is
         // returned.
         current.executePendingBindings();
         current = this.binding;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
         } else {
            View root = current.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "dataBinding.root");
            return root;
         }
      }
   }

   @Override
   public final void onDestroy() {
      // Runs before super.onDestroy, while requireContext still has a context.
      // KEY_SHOW_UNLOCK_SCREEN is reset to false on every destroy.
      AppLockPrefs.putBooleanPref(this.requireContext(), "KEY_SHOW_UNLOCK_SCREEN", false);
      super.onDestroy();
   }

   @Override
   public final void initViews() {
      PinLockBaseBinding current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
         throw null;
      } else {
         // Sizes the status bar spacer from the base class's layout params.
         current.llStatusBar.setLayoutParams(this.statusBarLayoutParams());
         current = this.binding;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
         } else {
            // -1 is MATCH_PARENT; the height comes from navigationBarHeight.
            current.llNavigationBar.setLayoutParams(new LinearLayoutCompat.LayoutParams(-1, this.navigationBarHeight()));
            current = this.binding;
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
               throw null;
            } else {
               LinearLayoutCompat navigationLayout = current.llNavigationBar;
               Intrinsics.checkNotNullExpressionValue(navigationLayout, "dataBinding.llNavigationBar");
               // The spacer becomes GONE when there is no navigation bar, so it takes no space.
               ViewUtils.setVisibleOrGone(navigationLayout, this.hasNavigationBar());
               current = this.binding;
               if (current == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                  throw null;
               } else {
                  AppCompatImageView backButton = current.backButton;
                  Intrinsics.checkNotNullExpressionValue(backButton, "dataBinding.ivBack");
                  ViewUtils.setOnClick(backButton, new Function1() {
                     @Override
                     public final Object invoke(Object it) {
                        Intrinsics.checkNotNullParameter((View)it, "it");
                        KeyboardFragment.this.navigateBack();
                        return Unit.INSTANCE;
                     }
                  });
                  current = this.binding;
                  if (current == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                     throw null;
                  } else {
                     ViewLockPinDefault pinLock = current.pinLock;
                     RecyclerView enterPinList = pinLock.getBinding().rvEnterPin;
                     Intrinsics.checkNotNullExpressionValue(enterPinList, "binding.rvEnterPin");
                     // INVISIBLE rather than GONE, so the entered-PIN row keeps its space in the
                     // layout.
                     ViewUtils.setVisibleOrInvisible(enterPinList, false);
                     // clear acts on the old list instance before it is replaced by f_2.g(), so
                     // any other holder of that old list also sees it emptied.
                     pinLock.pinNumbers.clear();
                     pinLock.pinNumbers = f_2.g();
                     pinLock.updateNumberAdapter(true);
                     current = this.binding;
                     if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                     } else {
                        // 0 is the same mode KeyboardSwitchListener sets when the switch is
                        // checked; it uses 100 otherwise.
                        current.pinLock.keyboardMode = 0;
                        // Defaults to false when the preference has never been written.
                        boolean randomKeyboard = AppLockPrefs.getBooleanPref(this.requireContext(), "KEY_RANDOM_KEYBOARD", false);
                        current = this.binding;
                        if (current == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                           throw null;
                        } else {
                           // Set before the listener is attached, so loading the saved value does
                           // not fire KeyboardSwitchListener, which would rewrite the preference
                           // and reload the pad.
                           current.keyboardSwitch.setChecked(randomKeyboard);
                           this.updateStatusText(randomKeyboard);
                           current = this.binding;
                           if (current == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                              throw null;
                           } else {
                              KeyboardSwitchListener listener = new KeyboardSwitchListener(this);
                              current.keyboardSwitch.setOnCheckedChangeListener(listener);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Picks the label from isOn: true shows random_keyboard_on and false shows random_keyboard_off.
    * Both branches need binding to be set.
    */
   public final void updateStatusText(boolean isOn) {
      PinLockBaseBinding current;
      String text;
      if (isOn) {
         current = this.binding;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
         }

         text = this.getString(applock.fingerprintpassword.applockz.R.string.random_keyboard_on);
         current.tvKeyboardOnOff.setText(text);
         return;
      }

      current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
         throw null;
      }

      text = this.getString(applock.fingerprintpassword.applockz.R.string.random_keyboard_off);
      current.tvKeyboardOnOff.setText(text);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Drops cached entries after the view is torn down.
      this.clearCache();
   }

   @Override
   public final void loadData() {
   }

   @Override
   public final void setupListeners() {
      // Gets or creates a CountViewModel in the activity's store, which other fragments of the
      // same activity share.
      ViewModelProvider provider = new ViewModelProvider(this.requireActivity());
      CountViewModel countViewModel = provider.get(CountViewModel.class);
   }

   @Override
   public final void clearCache() {
      this.viewCache.clear();
   }
}
