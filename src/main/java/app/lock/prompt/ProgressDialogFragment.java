/*
 * Shows a non-cancelable loading dialog with a circular progress indicator. onCreateView inflates
 * R.layout.dialog_loader, finds the indicator by id and stores both in an er0 holder.
 * onViewCreated makes the window transparent and full screen, and onStart hides the indicator and
 * then fades it in. The holder must be set before onStart, which throws when it is still null.
 * viewCache is cleared each time the view is destroyed.
 */
package app.lock.prompt;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.gms.internal.ads.er0;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.LinkedHashMap;

import applock.fingerprintpassword.applockz.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatDialogFragment;
import app.util.ViewLookup;

public final class ProgressDialogFragment extends AppCompatDialogFragment {

    public final LinkedHashMap viewCache;
    /**
     * Assigned in onCreateView; onStart throws an UninitializedPropertyAccessException naming
     * dataBinding when it is still null.
     */
    public er0 binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The fragment flag is set as well as the dialog's, because getDialog can still be null
        // during onCreate, before the dialog exists.
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent; onViewCreated sizes the dialog window afterwards.
        View view = layoutInflater.inflate(R.layout.dialog_loader, null, false);
        View view1 = view;
        int i = R.id.progress_bar;
        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewLookup.findChildViewById(view1, i);
        // A layout that lacks the progress_bar id fails at once with the resource name in the
        // message, instead of failing later on a null indicator.
        if (circularProgressIndicator == null) {
            String prefix = "Missing required view with ID: ";
            Resources resources = view.getResources();
            String resourceName = resources.getResourceName(i);
            String message = prefix.concat(resourceName);
            throw new NullPointerException(message);
        } else {
            binding = new er0((LinearLayoutCompat) view, circularProgressIndicator);
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) binding.s;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "dataBinding.root");
            return linearLayoutCompat;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // viewCache is emptied on every destroyed view.
        viewCache.clear();
    }

    @Override
    public void onStart() {
        super.onStart();
        er0 firstBinding = binding;
        if (firstBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        } else {
            CircularProgressIndicator indicator = (CircularProgressIndicator) firstBinding.t;
            // The indicator starts fully transparent and then fades to opaque over 200 ms after a
            // 200 ms delay, so a dialog dismissed within the first 200 ms never shows it.
            indicator.setAlpha(0.0F);
            er0 secondBinding = binding;
            if (secondBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            } else {
                CircularProgressIndicator animatedIndicator = (CircularProgressIndicator) secondBinding.t;
                animatedIndicator.animate().alpha(1.0F).setStartDelay(200L).setDuration(200L);
                return;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Window setup errors are printed and otherwise ignored.
        try {
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    // -1 by -1 is MATCH_PARENT in both dimensions, so the transparent window
                    // covers the screen behind the indicator.
                    window.setLayout(-1, -1);
                    Dialog dialog2 = getDialog();
                    if (dialog2 != null) {
                        dialog2.setCancelable(false);
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public ProgressDialogFragment() {
        super();
        // Created empty; within this class it is only ever cleared.
        viewCache = new LinkedHashMap();
    }
}
