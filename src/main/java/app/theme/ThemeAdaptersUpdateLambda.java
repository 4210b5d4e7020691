package app.theme;

import androidx.recyclerview.widget.RecyclerView;

import download.DownloadState;

/**
 * Applies the download state to the owner's theme item and refreshes the theme and applied adapters.
 */
public final class ThemeAdaptersUpdateLambda extends cf.j_2 implements bf.l_2 {

    public final ThemeFragment owner;

    public ThemeAdaptersUpdateLambda(ThemeFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object e(Object p1) {
        DownloadState state = (DownloadState) p1;
        // adPlaceholder changes in place before either adapter is touched.
        owner.adPlaceholder.downloadState = state;
        owner.adPlaceholder.premium = Boolean.FALSE;
        owner.adPlaceholder.isNew = Boolean.TRUE;
        RecyclerView.e adapter = owner.themeAdapter;
        // downloadingPosition and selectedPosition must be set before this runs. Each adapter gets
        // only its own position.
        adapter.e(owner.downloadingPosition);
        RecyclerView.e appliedAdapter = owner.themeAppliedAdapter;
        appliedAdapter.e(owner.selectedPosition);
        return se.j_2.a;
    }
}
