package com.google.android.gms.internal.ads;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The view binding of the app's dialog_loader layout (ProgressDialogFragment), which R8 placed in
 * this package under this name: s is the root, t the progress indicator.
 */
public final class er0 {

    public final LinearLayoutCompat s;
    public final CircularProgressIndicator t;

    public er0(LinearLayoutCompat root, CircularProgressIndicator progressBar) {
        this.s = root;
        this.t = progressBar;
    }
}
