/*
 * Gives typed access to a layout inflated from fragment_icon_decoder. A subclass passes twenty-two
 * views under generic positional names, and the constructor stores each of them again under a
 * second name, so both names refer to the same view object. iconFive is the only one given no
 * second name. inflate() builds the layout and its binding in one call, and the subclass supplies
 * bindVariables() and executeBindings().
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class FingerprintSetupBinding extends ViewDataBinding {
    public static final int defaultId = 0;

    public final AppCompatButton btnAction;
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final FrameLayout frameThree;
    public final FrameLayout frameFour;
    public final FrameLayout frameFive;
    public final FrameLayout frameSix;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconFive;
    public final AppCompatImageView iconSix;
    public final AppCompatImageView iconSeven;
    public final AppCompatImageView iconEight;
    public final AppCompatImageView iconNine;
    public final AppCompatImageView iconTen;
    public final AppCompatImageView iconEleven;
    public final AppCompatImageView iconTwelve;
    public final AppCompatImageView iconThirteen;
    public final LinearLayoutCompat actionsLayout;
    public final AppCompatTextView tvDescription;
    // The same views under the names IconChooserFragment reads.
    public final LinearLayoutCompat llStatusBar;
    public final AppCompatButton btnSave;
    public final AppCompatTextView tvDemoApp;
    public final AppCompatImageView ivBack;
    public final FrameLayout flIconDefault;
    public final FrameLayout flIconWeather;
    public final FrameLayout flIconCal;
    public final FrameLayout flIconMusic;
    public final FrameLayout flIconClock;
    public final AppCompatImageView ivSelectedDefault;
    public final AppCompatImageView ivTickDefault;
    public final AppCompatImageView ivSelectedWeather;
    public final AppCompatImageView ivTickWeather;
    public final AppCompatImageView ivSelectedCalculate;
    public final AppCompatImageView ivTickCalculate;
    public final AppCompatImageView ivSelectedMusic;
    public final AppCompatImageView ivTickMusic;
    public final AppCompatImageView ivSelectedClock;
    public final AppCompatImageView ivTickClock;
    public final FrameLayout flIconDemo;
    public final AppCompatImageView ivTransfer;

    public FingerprintSetupBinding(Object bindingComponent, View root, AppCompatButton btnAction, FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree, FrameLayout frameFour, FrameLayout frameFive, FrameLayout frameSix, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour, AppCompatImageView iconFive, AppCompatImageView iconSix, AppCompatImageView iconSeven, AppCompatImageView iconEight, AppCompatImageView iconNine, AppCompatImageView iconTen, AppCompatImageView iconEleven, AppCompatImageView iconTwelve, AppCompatImageView iconThirteen, LinearLayoutCompat actionsLayout, AppCompatTextView tvDescription) {
        super(bindingComponent, root, 0);
        this.btnAction = btnAction;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
        this.frameFive = frameFive;
        this.frameSix = frameSix;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
        this.iconNine = iconNine;
        this.iconTen = iconTen;
        this.iconEleven = iconEleven;
        this.iconTwelve = iconTwelve;
        this.iconThirteen = iconThirteen;
        this.actionsLayout = actionsLayout;
        this.tvDescription = tvDescription;
        // From here on no new views are stored: each alias takes an object already held above, so
        // setting a listener or visibility through btnSave acts on the very view that btnAction
        // names.
        this.llStatusBar = actionsLayout;
        this.btnSave = btnAction;
        this.tvDemoApp = tvDescription;
        this.ivBack = iconOne;
        // The order does not follow the numbering: for example, Cal is frameOne and Default is
        // frameThree. Matching a frame to its choice must go by these lines, not by position.
        this.flIconDefault = frameThree;
        this.flIconWeather = frameSix;
        this.flIconCal = frameOne;
        this.flIconMusic = frameFive;
        this.flIconClock = frameTwo;
        // Each of the five choices gets two icons, a selected image and a tick image; for example,
        // Default uses iconFour and iconTen, and Calculate uses iconTwo and iconEight.
        this.ivSelectedDefault = iconFour;
        this.ivTickDefault = iconTen;
        this.ivSelectedWeather = iconSeven;
        this.ivTickWeather = iconTwelve;
        this.ivSelectedCalculate = iconTwo;
        this.ivTickCalculate = iconEight;
        this.ivSelectedMusic = iconSix;
        this.ivTickMusic = iconEleven;
        this.ivSelectedClock = iconThree;
        this.ivTickClock = iconNine;
        this.flIconDemo = frameFour;
        this.ivTransfer = iconThirteen;
    }

    /**
     * Left to the subclass, alongside executeBindings(), which the base class runs on each binding
     * pass.
     */
    public abstract void bindVariables();

    public abstract void executeBindings();

    /**
     * Inflates the layout with no parent and attachToParent false, so the returned root is
     * detached and the caller must add it to a container. The generic result is cast to this type,
     * so the layout's generated binding must be a FingerprintSetupBinding or the call throws
     * ClassCastException.
     */
    public static FingerprintSetupBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, applock.fingerprintpassword.applockz.R.layout.fragment_icon_decoder, null, false);
    }
}
