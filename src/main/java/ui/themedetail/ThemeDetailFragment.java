package ui.themedetail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.ads2.InterstitialAdLoader;
import app.binding.ThemeApplyBaseBinding;
import app.data.AdsResponse;
import app.data.ThemeImage;
import app.lock.prompt.BaseLockFragment;
import app.theme.ThemeSharedViewModel;
import app.view.ViewUtils;
import applock.fingerprintpassword.applockz.AppLockerApplication;
import applock.fingerprintpassword.applockz.R;
import applock.prefs.AppLockPrefs;
import applock.prefs.AppLockStore;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;

/**
 * Shows the theme chosen in ThemeSharedViewModel.themeItems. Apply passes the download-and-apply
 * interstitial, then ThemeDownloadHandler downloads the image and ThemeDownloadStarter saves it as
 * the applied theme (the lock screen background).
 */
public final class ThemeDetailFragment extends BaseLockFragment {

    public static final int DEFAULT_POSITION = 0;

    public ThemeApplyBaseBinding dataBinding;
    public ThemeImage theme;
    public Disposable subscription;
    public ThemeSharedViewModel themeShareDataViewModel;
    public boolean isLoading;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_theme_detail, container, false);
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        return dataBinding.getRoot();
    }

    @Override
    public final void initViews() {
        themeShareDataViewModel = new ViewModelProvider(requireActivity()).get(ThemeSharedViewModel.class);
        theme = themeShareDataViewModel.themeItems.getValue();
        dataBinding.progressIndicator.setVisibility(View.GONE);
        try {
            // The default theme (number -1) is the bundled background.
            if (theme == null || theme.number < 0) {
                dataBinding.themeAppImage.setImageResource(R.drawable.bg_splash);
            } else {
                Glide.with(this).load(theme.url).into(dataBinding.themeAppImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finishDownload();
    }

    @Override
    public final void setupListeners() {
        ViewUtils.setOnClick(dataBinding.backButton, it -> {
            goBack();
            return Unit.INSTANCE;
        });
        ViewUtils.setOnClick(dataBinding.applyButton, it -> {
            applyTheme();
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void loadData() {
        AppLockerApplication.getInstance().getAdsManager().loadThemeDetailAd((AppCompatActivity) requireActivity());
    }

    /**
     * The default theme needs no download. Any other theme is downloaded after the
     * download-and-apply interstitial, or at once when that placement is off.
     */
    public final void applyTheme() {
        if (isLoading || theme == null) {
            return;
        }
        if (theme.isDefault) {
            saveAppliedTheme(AppLockStore.defaultThemeImage());
            themeShareDataViewModel.finishedLiveData.setValue(Boolean.TRUE);
            finishDownload();
            return;
        }
        ThemeDownloadHandler download = new ThemeDownloadHandler(this);
        InterstitialAdLoader adManager = AppLockerApplication.getInstance().getAdsManager();
        AdsResponse placement = adManager.adConfig != null ? adManager.adConfig.getThemeDetailDownloadAndApply() : null;
        if (placement == null || placement.isDisabled()) {
            download.invoke(false);
        } else {
            adManager.showInterstitial((AppCompatActivity) requireActivity(), adManager.lastExtra, download);
        }
    }

    public final void setLoading(boolean loading) {
        isLoading = loading;
        dataBinding.applyButton.setEnabled(!loading);
    }

    /**
     * Stores the theme as the applied one (KEY_THEME_APPLIED, read by LockOverlayView) and, unless
     * it is the default, puts it in the downloaded list in place of an entry with the same name.
     */
    public final void saveAppliedTheme(ThemeImage applied) {
        Context context = requireContext();
        AppLockPrefs.putStringPref(context, "KEY_THEME_APPLIED", AppLockPrefs.gson.toJson(applied));
        if (!applied.isDefault) {
            ArrayList<ThemeImage> downloaded = AppLockStore.loadThemeDownloadApps(context);
            downloaded.removeIf(item -> applied.name.equals(item.name));
            downloaded.add(applied);
            AppLockPrefs.putStringPref(context, "KEY_THEME_DOWNLOAD_APP", AppLockPrefs.gson.toJson(downloaded));
        }
        theme = applied;
    }

    /**
     * An applied theme shows the applied bar in place of the apply button.
     */
    public final void finishDownload() {
        boolean applied = theme != null && theme.isApplied;
        ViewUtils.setVisible(dataBinding.appliedBar, applied);
        ViewUtils.setVisible(dataBinding.applyButton, !applied);
    }
}
