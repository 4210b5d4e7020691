/*
 * Adapts any Function0 to a ViewModelStoreOwner supplier by casting its result. A provider
 * returning anything else raises ClassCastException when invoked.
 */
package app.locktype;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {

    public final Function0 provider;

    @Override
    public final Object invoke() {

        return (ViewModelStoreOwner) this.provider.invoke();
    }

    public ViewModelStoreOwnerProvider(FragmentProvider provider) {

        super(0);
        this.provider = provider;
    }
}
