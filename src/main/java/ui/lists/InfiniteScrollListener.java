/*
 * Asks a theme screen for its next page once scrolling brings the last item into view. Each scroll
 * reads the child count, item count and first visible position from the stored layout manager,
 * then calls loadMoreThemes unless the fragment reports a load error or that loading is complete.
 */
package ui.lists;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.theme.ThemeFragment;
import app.theme.ThemePaginationListener;

public abstract class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;

    public InfiniteScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager linearLayoutManager;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        linearLayoutManager = this.layoutManager;
        int visibleItemCount = linearLayoutManager.getChildCount();
        int totalItemCount = linearLayoutManager.getItemCount();
        int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
        // This works only when this listener is a ThemePaginationListener, because the cast throws
        // for any other subclass. Example: 10 children shown from position 90 of 100 items sum to
        // 100, which is not below 100, so a page loads; from position 80 the method returns.
        ThemeFragment themeFragment = ((ThemePaginationListener) this).themeFragment;
        // Load the next page once the end of the list is in view.
        if (themeFragment.hasLoadError || themeFragment.isLoadComplete || visibleItemCount + firstVisiblePosition < totalItemCount || firstVisiblePosition < 0) {
            return;
        }
        int ignored = ThemeFragment.NO_POSITION;
        themeFragment.loadMoreThemes();
    }
}
