// Stands in for androidx.databinding:databinding-runtime, which no registry here serves.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/** DataBindingUtil under the name the code R8 built calls: its mapper and inflate. */
public final class c_2 {
    public static final DataBinderMapperImpl a = DataBindingUtil.sMapper;

    private c_2() {
    }

    public static ViewDataBinding a(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
