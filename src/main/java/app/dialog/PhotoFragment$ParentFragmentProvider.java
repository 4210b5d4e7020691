/*
 * Returns the fragment captured at construction each time it is invoked; PhotoFragment passes
 * itself, so this is the start of its owner chain.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;



public final class PhotoFragment$ParentFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public PhotoFragment$ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
