package applock.fingerprintpassword.applockz.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;

import app.binding.SwitchSettingsBaseBinding;
import applock.fingerprintpassword.applockz.R;

/**
 * The permission list binding (fragment_all_permission) as AllPermissionFragment names it;
 * app.binding.PermissionSettingsBinding is the class the mapper builds for that layout. The view
 * model is held as a plain ViewModel.
 */
public abstract class FragmentAllPermissionBinding extends SwitchSettingsBaseBinding {
    protected ViewModel mViewModel;
    /** The auto-start row and its switch text, under the layout's names. */
    public final LinearLayoutCompat llAutoStart;
    public final AppCompatTextView switchAutoStart;

    public FragmentAllPermissionBinding(Object bindingComponent, View root, AppCompatImageView ivBack,
                                        LinearLayoutCompat llOverlayRow, AppCompatTextView tvTitle,
                                        SwitchCompat switchOverlay, SwitchCompat switchUsageAccess) {
        super(bindingComponent, root, ivBack, llOverlayRow, tvTitle, switchUsageAccess, switchOverlay);
        this.llAutoStart = llOverlayRow;
        this.switchAutoStart = tvTitle;
    }

    public static FragmentAllPermissionBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_all_permission, null, false);
    }

    public ViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(ViewModel viewModel) {
        mViewModel = viewModel;
    }
}
