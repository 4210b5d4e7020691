/*
 * Turns the fragment supplied by ParentFragmentProvider into a ViewModelStoreOwner for the lazy
 * owner. The cast succeeds for any Fragment, since Fragment implements ViewModelStoreOwner.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;



public final class PhotoFragment$ParentOwnerProvider extends Lambda implements Function0 {
    public final Function0 parentFragmentProvider;

    public PhotoFragment$ParentOwnerProvider(PhotoFragment$ParentFragmentProvider provider) {
        super(0);
        this.parentFragmentProvider = provider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) parentFragmentProvider.invoke();
    }
}
