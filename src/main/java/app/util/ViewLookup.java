package app.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds the views of a binding below its root.
 */
public final class ViewLookup {

    /**
     * Looks for id in each direct child of rootView and its subtree, the root itself left out.
     * Null when rootView is not a ViewGroup or no child holds the id.
     */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
