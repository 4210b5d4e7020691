package app.theme;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Applies the download state to the owner's theme item and refreshes the theme and applied adapters.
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
        // adPlaceholder changes in place before either adapter is touched.
        owner.adPlaceholder.downloadState = state;
        owner.adPlaceholder.isPremium = Boolean.FALSE;
        owner.adPlaceholder.isNew = Boolean.TRUE;
        RecyclerView.Adapter adapter = owner.getThemeAdapter();
        // downloadingPosition must be set before this runs. The fragment keeps one ad index, the
        // one of the latest list that received the ad, and both adapters get it.
        adapter.notifyItemChanged(owner.downloadingPosition);
        RecyclerView.Adapter appliedAdapter = owner.getThemeAppliedAdapter();
        appliedAdapter.notifyItemChanged(owner.downloadingPosition);
        return Unit.INSTANCE;
    }
}
