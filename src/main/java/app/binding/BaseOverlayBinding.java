/*
 * Stores the key views of an overlay screen as plain View fields, so subclasses with different
 * layouts share one shape.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

    public abstract class BaseOverlayBinding extends ViewDataBinding {
        public final View firstView;
        public final View secondView;
        /**
         * Set only by the four-view constructor; after the two-view one, thirdView and fourthView
         * stay null.
         */
        public View thirdView;
        public View fourthView;

        public BaseOverlayBinding(Object _bindingComponent, View _root, AppCompatButton buyButton, LinearLayoutCompat llRestore) {
            super(_bindingComponent, _root, 0);
            this.firstView = buyButton;
            this.secondView = llRestore;
        }

        /**
         * Same first two slots filled from a FrameLayout and an image view, plus two more; for
         * example FingerprintLockBinding passes its slot 0 frame, slot 1 image, slot 10 and slot
         * 6.
         */
        public BaseOverlayBinding(Object _bindingComponent, View _root, FrameLayout buyButton, AppCompatImageView llRestore, View pro, View offer) {
            super(_bindingComponent, _root, 0);
            this.firstView = buyButton;
            this.secondView = llRestore;
            this.thirdView = pro;
            this.fourthView = offer;
        }
    }
