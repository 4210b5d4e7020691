package setting;

import app.settings.SettingsFragment;

/**
 * The settings screen under the name route 8 opens it by.
 */
public final class SettingFragment extends SettingsFragment {
}
