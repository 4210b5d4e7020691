package app.dialog;

import androidx.lifecycle.ViewModelStoreOwner;

import bf.Function0;

import cf.Lambda;

public final class PhotoFragment$ParentOwnerProvider extends Lambda implements Function0 {
    public final Function0 parentFragmentProvider;

    /**
     * Wraps the fragment provider, whose result must be a ViewModelStoreOwner or the cast throws.
     */
    public PhotoFragment$ParentOwnerProvider(PhotoFragment$ParentFragmentProvider provider) {
        super(0);
        this.parentFragmentProvider = provider;
    }

    @Override
    public final ViewModelStoreOwner a() {
        return (ViewModelStoreOwner) parentFragmentProvider.a();
    }
}
