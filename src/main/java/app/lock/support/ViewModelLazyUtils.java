package app.lock.support;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * AppUtils' view-model lazies under the names this class's callers use.
 */
public final class ViewModelLazyUtils {

    public static ViewModelLazy createViewModelLazy(Fragment fragment, KClass viewModel, Function0 firstProducer, Function0 secondProducer, Function0 thirdProducer) {
        return AppUtils.createViewModelLazy(fragment, viewModel, firstProducer, secondProducer, thirdProducer);
    }

    public static ViewModelStoreOwner getLazyValue(Lazy owner) {
        return AppUtils.getLazyValue(owner);
    }
}
