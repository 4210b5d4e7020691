package app.dialog;

import androidx.fragment.app.Fragment;

import bf.Function0;

import cf.Lambda;

/**
 * Returns exactly the fragment it was built with. PhotoFragment passes itself.
 */
public final class PhotoFragment$ParentFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public PhotoFragment$ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment a() {
        return this.fragment;
    }
}
