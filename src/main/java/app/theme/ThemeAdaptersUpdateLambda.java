package app.theme;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.recyclerview.widget.RecyclerView;

import download.DownloadState;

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
        DownloadState state = (DownloadState) p1;
        // adPlaceholder changes in place before either adapter is touched.
        owner.adPlaceholder.downloadState = state;
        owner.adPlaceholder.premium = Boolean.FALSE;
        owner.adPlaceholder.isNew = Boolean.TRUE;
        RecyclerView.Adapter adapter = owner.themeAdapter;
        // downloadingPosition and selectedPosition must be set before this runs. Each adapter gets
        // only its own position.
        adapter.notifyItemChanged(owner.downloadingPosition);
        RecyclerView.Adapter appliedAdapter = owner.themeAppliedAdapter;
        appliedAdapter.notifyItemChanged(owner.selectedPosition);
        return Unit.INSTANCE;
    }
}
