/*
 * Returns the fragment it was given on every call. ChangePelveTorFragment uses it as the base of
 * its view-model owner chain.
 */
package app.locktype;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class FragmentProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public final Object invoke() {

        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
