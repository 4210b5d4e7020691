package app.lock.permission;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.lock.prompt.BaseDialogFragment;
import app.lock.view.ViewUtils;

import bf.a_2;
import bf.l_2;

import cf.i_2;
import cf.j_2;

import java.util.LinkedHashMap;

public final class XiaomiPermissionDialog extends BaseDialogFragment {
    public final LinkedHashMap viewCache;
    public final a_2<se.j_2> onConfirm;

    public XiaomiPermissionDialog(a_2<se.j_2> onConfirm) {
        super();
        viewCache = new LinkedHashMap<>();
        this.onConfirm = onConfirm;
    }

    @Override
    public final int getLayoutResId() {
        return applock.fingerprintpassword.applockz.R.layout.dialog_request_permission_xaiomi;
    }

    @Override
    public final void initViews() {
        LinearLayoutCompat llRoot = (LinearLayoutCompat) findViewCached(applock.fingerprintpassword.applockz.R.id.llRoot);
        if (llRoot != null) {
            ViewUtils.setClickAction(llRoot, NoOpClickListener.INSTANCE);
        }
        AppCompatButton btnConfirm = (AppCompatButton) findViewCached(applock.fingerprintpassword.applockz.R.id.btnConfirm);
        if (btnConfirm != null) {
            final class OnConfirmClick extends j_2 implements l_2 {
                OnConfirmClick() {
                    super(1);
                }

                @Override
                public final Object e(Object o) {
                    i_2.f((View) o, "it");
                    XiaomiPermissionDialog dialog = XiaomiPermissionDialog.this;
                    dialog.onConfirm.a();
                    dialog.Y(false, false);
                    return se.j_2.a;
                }
            }
            ViewUtils.setClickAction(btnConfirm, new OnConfirmClick());
        }
    }

    // Looks a view up once under the fragment's root view and caches it by id.
    public final View findViewCached(int id) {
        LinkedHashMap map = viewCache;
        View view = (View) map.get(id);
        if (view == null) {
            View root = W;
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public final void G() {
        super.G();
        clearViewCache();
    }

    @Override
    public final void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public final void setupListeners() {
    }
}
