/*
 * Shows the theme tab or the applied tab when the radio selection changes. Most views are keyed on
 * whether the checked id is rdbTheme. The top divider and thirdFrame follow the theme tab, and the
 * bottom divider does the opposite. previewList appears only on the theme tab and only while the
 * fragment reports a network connection. firstFrame is tied to rdbApplied instead, so an id that
 * matches neither button hides both frames.
 */
package app.theme;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import applock.fingerprintpassword.applockz.R;

import app.binding.ThemeSettingsBinding;

import views.ViewUtils;

/**
 * Switches between the theme and applied tab views when a radio button is checked.
 */
public final class ThemeTabCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final ThemeFragment owner;

    public ThemeTabCheckedListener(ThemeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        ThemeFragment owner = this.owner;
        ThemeSettingsBinding dataBinding = owner.binding;
        View dividerTop = dataBinding.dividerTop;
        ViewUtils.setVisibleOrInvisible(dividerTop, checkedId == R.id.rdbTheme);
        ThemeSettingsBinding dataBinding2 = owner.binding;
        View dividerBottom = dataBinding2.dividerBottom;
        ViewUtils.setVisibleOrInvisible(dividerBottom, checkedId != R.id.rdbTheme);
        ThemeSettingsBinding dataBinding3 = owner.binding;
        FrameLayout thirdFrame = dataBinding3.thirdFrame;
        ViewUtils.setVisibleOrGone(thirdFrame, checkedId == R.id.rdbTheme);
        ThemeSettingsBinding binding4 = owner.binding;
        RecyclerView previewList = binding4.previewList;
        ViewUtils.setVisibleOrGone(previewList, checkedId == R.id.rdbTheme && owner.isNetworkConnected);
        ThemeSettingsBinding binding5 = owner.binding;
        FrameLayout firstFrame = binding5.firstFrame;
        ViewUtils.setVisibleOrGone(firstFrame, checkedId == R.id.rdbApplied);
    }
}
