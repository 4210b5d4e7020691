package app.theme;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Applies the loaded native ad to the owner's ad item and refreshes the theme and applied adapters.
 */
public final class ThemeAdaptersUpdateLambda extends Lambda implements Function1 {

    public final ThemeFragment owner;

    public ThemeAdaptersUpdateLambda(ThemeFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p1) {
        NativeAd state = (NativeAd) p1;
        // adInfo changes in place before either adapter is touched.
        owner.getAdInfo().downloadState = state;
        owner.getAdInfo().isPremium = Boolean.FALSE;
        owner.getAdInfo().isNew = Boolean.TRUE;
        RecyclerView.Adapter adapter = owner.getMThemeAdapter();
        // indexNativeAd must be set before this runs. The fragment keeps one ad index, the one of
        // the latest list that received the ad, and both adapters get it.
        adapter.notifyItemChanged(owner.getIndexNativeAd());
        RecyclerView.Adapter appliedAdapter = owner.getMThemeAppliedAdapter();
        appliedAdapter.notifyItemChanged(owner.getIndexNativeAd());
        return Unit.INSTANCE;
    }
}
