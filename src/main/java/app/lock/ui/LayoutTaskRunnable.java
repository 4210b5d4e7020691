/*
 * Runs one of several small deferred tasks, chosen by the task type, against a target whose
 * required class depends on that type. Type 0 shows the locked-apps screen, 1 hides the home
 * screen's lock hint, and 2 clears a pattern. Type 3 resets the theme activity's click flag, 4
 * hides banner frames and a loading animation, and any other value creates a database table. A
 * target of the wrong class makes the cast throw ClassCastException.
 */
package app.lock.ui;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import applock.fingerprintpassword.applockz.MainActivity;
import applock.fingerprintpassword.applockz.R;
import applock.fingerprintpassword.applockz.ui.setting.theme.ThemeActivity;
import applock.fingerprintpassword.applockz.ui.widget.BannerNormalView;
import applock.fingerprintpassword.applockz.ui.widget.PatternLockView;

import applock.applocked.AppLockedFragment;
import app.binding.AbstractAdBannerLayoutBinding;
import app.binding.FragmentHomeBinding;
import app.lock.prompt.BaseActivity;
import home.HomeFragment;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;

import nb.e1_2;

import o2.ViewUtils;

public final class LayoutTaskRunnable implements Runnable {

    /**
     * Every value other than 0 to 4 runs the default case, which creates the collection parents
     * table.
     */
    public final int taskType;
    public final Object target;

    public LayoutTaskRunnable(int taskType, Object target) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        Object obj = this.target;
        switch (taskType) {
            case 0: {
                BaseActivity activity = (MainActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Replaces whatever the main container holds with the locked-apps screen.
                activity.replaceScreenInContainer(R.id.container, new AppLockedFragment());
                return;
            }
            case 1: {
                HomeFragment fragment = (HomeFragment) obj;
                int noRequest = HomeFragment.NO_REQUEST;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentHomeBinding dataBinding = fragment.dataBinding;
                // A data binding that was never set throws UninitializedPropertyAccessException
                // instead of being skipped, unlike the banner case, where nulls are tolerated.
                if (dataBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                AppCompatTextView tvShowLock = dataBinding.tvShowLock;
                Intrinsics.checkNotNullExpressionValue(tvShowLock, "dataBinding.tvShowLock");
                ViewUtils.setVisible(tvShowLock, false);
                return;
            }
            case 2:
                ((PatternLockView) obj).clearPattern();
                return;
            case 3: {
                BaseActivity activity = (ThemeActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only this flag changes; no view is touched.
                activity.clickBlocked = false;
                return;
            }
            case 4: {
                BannerNormalView bannerView = (BannerNormalView) obj;
                int defaultInt = BannerNormalView.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(bannerView, "this$0");
                // Each of the three views is null-checked through a fresh read of the binding, so
                // a missing binding or view just skips that step.
                AbstractAdBannerLayoutBinding abstractAdBannerLayoutBinding = bannerView.binding;
                if (abstractAdBannerLayoutBinding != null) {
                    FrameLayout bannerLeftFrame = abstractAdBannerLayoutBinding.bannerLeftFrame;
                    if (bannerLeftFrame != null) {
                        ViewUtils.setViewVisibility(bannerLeftFrame, false);
                    }
                }
                AbstractAdBannerLayoutBinding abstractAdBannerLayoutBinding2 = bannerView.binding;
                if (abstractAdBannerLayoutBinding2 != null) {
                    FrameLayout bannerRightFrame = abstractAdBannerLayoutBinding2.bannerRightFrame;
                    if (bannerRightFrame != null) {
                        ViewUtils.setVisible(bannerRightFrame, false);
                    }
                }
                AbstractAdBannerLayoutBinding abstractAdBannerLayoutBinding3 = bannerView.binding;
                if (abstractAdBannerLayoutBinding3 != null) {
                    LottieAnimationView loadingAnimation = abstractAdBannerLayoutBinding3.loadingAnimation;
                    if (loadingAnimation != null) {
                        ViewUtils.setVisible(loadingAnimation, false);
                    }
                }
                return;
            }
            default:
                ((e1_2) obj).a.execSQL("CREATE TABLE collection_parents (collection_id TEXT, parent TEXT, PRIMARY KEY(collection_id, parent))");
                return;
        }
    }
}
