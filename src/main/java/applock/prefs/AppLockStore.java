/*
 * Turns JSON strings held through AppLockPrefs into the app's lists and models, and writes the
 * locked-app list back. Each loader reads one key and parses it with a new Gson and a TypeToken
 * subclass whose type field names the target type. A missing string falls back to an empty list, a
 * new model or defaultThemeImage(), and so does an empty one, except in loadPinItems and
 * loadForgotPasswordData, which hand it to Gson. Any exception, including a null parse result
 * caught by the Intrinsics checks, ends in the same fallback, so the list and model loaders never
 * return null. updateLockedApp reads through loadLockedApps, edits the list and stores it through
 * saveLockedApps.
 */
package applock.prefs;

import android.app.Application;
import android.content.Context;

import app.appdata.AppData;
import app.data.AdsModel;
import app.data.AutoPhoto;
import app.data.ForgotPasswordModel;
import app.data.ItemEnterPin;
import app.data.ThemeImage;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;


import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

public final class AppLockStore {

    // The names BaseLockFragment uses for loadLockedApps, loadThemeDownloadApps and loadAdsModel.
    public static ArrayList<String> getLockedApps(Context context) { return loadLockedApps(context); }
    public static ArrayList getAddedThemes(Context context) { return loadThemeDownloadApps(context); }
    public static AdsModel getAdsConfig(Context context) { return loadAdsModel(context); }

    /**
     * A missing or empty string yields a new empty list; malformed JSON, or the JSON null that
     * fails the check below, prints the stack trace and also yields an empty list.
     */
    public static ArrayList<String> loadLockedApps(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList<String> listApps;
        try {
            String strListApps = AppLockPrefs.getStringPref(context, "KEY_ALL_APP_LOCKED");
            // The 1/0 comparison reduces to the plain null-or-empty test.
            if ((strListApps == null || strListApps.length() == 0 ? 1 : 0) != 0) {
                return new ArrayList<>();
            }
            Type type = new LockedAppsToken().type;
            Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<ArrayList<String>>() {}.type");
            Object listPackageName = new Gson().fromJson(strListApps, type);
            Intrinsics.checkNotNullExpressionValue(listPackageName, "Gson().fromJson(data, type)");
            // The parsed list is handed to the caller as is, so the caller's changes are stored
            // only when passed to saveLockedApps.
            listApps = (ArrayList) listPackageName;

        } catch (Exception e) {
            e.printStackTrace();
            listApps = new ArrayList<>();

        }
        return listApps;
    }

    /**
     * Replaces the whole stored list with appList as JSON, and sets KEY_LOCKED_APP_SYNC to whether
     * it holds any entry; an empty list is stored as "[]", which loadLockedApps reads back as an
     * empty list.
     */
    public static void saveLockedApps(Context context, ArrayList appList) {
        AppLockPrefs.putStringPref(context, "KEY_ALL_APP_LOCKED", AppLockPrefs.gson.toJson(appList));
        AppLockPrefs.putBooleanPref(context, "KEY_LOCKED_APP_SYNC", !appList.isEmpty());
    }

    /**
     * Brings the stored list in line with appData.isLocked. When locking, it adds the name without
     * activity only if neither that form nor the full packageName is present. When unlocking, it
     * removes the entry the scan found. Example: with ["p"] stored, packageName "p" and isLocked
     * false, "p" is found and removed, and [] is saved with the sync flag false.
     */
    public static void updateLockedApp(Context context, AppData appData) {
        Intrinsics.checkNotNullParameter(appData, "appData");
        ArrayList lockedPackages = loadLockedApps(context);
        Iterator it = lockedPackages.iterator();
        String lockedPackage;
        // Linear scan that stops at the first entry equal to either name form, or leaves
        // lockedPackage null when the list runs out.
        while (true) {
            if (!it.hasNext()) {
                lockedPackage = null;
                break;
            }
            lockedPackage = (String) it.next();

            if (Intrinsics.areEqual(lockedPackage, appData.getPackageNameWithoutActivity()) || Intrinsics.areEqual(lockedPackage, appData.packageName)) {
                break;
            }
        }
        String lockedPkg = lockedPackage;
        if (appData.isLocked) {
            // Skipping the add when a match exists means this path never adds a second copy of a
            // package.
            if (lockedPkg == null) {
                lockedPackages.add(appData.getPackageNameWithoutActivity());
            }
        } else {
            if (lockedPkg != null) {
                // remove(Object) drops only the first equal entry, which is the one the scan
                // stopped at.
                lockedPackages.remove(lockedPkg);
            }
        }
        saveLockedApps(context, lockedPackages);
        AppLockPrefs.putBooleanPref(context, "KEY_LOCKED_APP_SYNC", !lockedPackages.isEmpty());
    }

    /**
     * An absent KEY_LOCK_NEW_APP reads as false.
     */
    public static boolean isNewAppLocked(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return AppLockPrefs.getBooleanPref(context, "KEY_LOCK_NEW_APP", false);
    }

    /**
     * Reads KEY_LOCK_NEW_APP_ON_OFF, a flag separate from KEY_LOCK_NEW_APP; both default to false.
     */
    public static boolean isNewAppLockOnOff(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return AppLockPrefs.getBooleanPref(context, "KEY_LOCK_NEW_APP_ON_OFF", false);
    }

    /**
     * Returns the stored applied theme, or defaultThemeImage() when nothing is stored, the JSON is
     * malformed or it parses to null.
     */
    public static ThemeImage loadThemeApplied(Context context) {

        try {
            String strApplied = AppLockPrefs.getStringPref(context, "KEY_THEME_APPLIED");
            if ((strApplied == null || strApplied.length() == 0 ? 1 : 0) != 0) {
                return defaultThemeImage();
            }
            Type type = new TypeToken<ThemeImage>() {
            }.type;
            Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<ThemeImage>() {}.type");
            Object theme = new Gson().fromJson(strApplied, type);
            Intrinsics.checkNotNullExpressionValue(theme, "Gson().fromJson(data, type)");
            return (ThemeImage) theme;

        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("==> getThemeApplied:");
            sb.append(e.getMessage());
            sb.append(" ");
            Intrinsics.checkNotNullParameter(sb.toString(), "message");
            e.printStackTrace();
            return defaultThemeImage();

        }
    }

    /**
     * Built-in theme entry: number -1 with downloaded, applied and default all true; a new
     * instance is built per call, so callers may change it.
     */
    public static ThemeImage defaultThemeImage() {
        ThemeImage defaultResult = new ThemeImage("");
        defaultResult.number = -1;
        defaultResult.isDownload = true;
        defaultResult.isApplied = true;
        defaultResult.isDefault = true;
        return defaultResult;
    }

    /**
     * Only a null string skips parsing here, so an empty KEY_PIN value goes to Gson; a null result
     * or a thrown exception then ends in the catch with an empty list.
     */
    public static ArrayList<ItemEnterPin> loadPinItems(Context context) {


        try {
            String pinCodeData = AppLockPrefs.getStringPref(context, "KEY_PIN");
            ArrayList arrayList;
            if (pinCodeData != null) {
                Type type = new PinItemListToken().type;
                Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<Array\u2026<ItemEnterPin>>() {}.type");
                Object items = new Gson().fromJson(pinCodeData, type);
                Intrinsics.checkNotNullExpressionValue(items, "Gson().fromJson(pinCodeData, type)");
                arrayList = (ArrayList) items;
            } else {
                arrayList = new ArrayList();
            }
            return arrayList;

        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();

        }
    }

    /**
     * Integer list stored under DOT_PATTERN; missing, empty or unreadable data gives an empty
     * list.
     */
    public static ArrayList<Integer> loadDotPattern(Context context) {


        try {
            String patternData = AppLockPrefs.getStringPref(context, "DOT_PATTERN");
            ArrayList arrayList;
            if ((patternData == null || patternData.length() == 0 ? 1 : 0) != 0) {
                arrayList = new ArrayList();
            } else {
                Type type = new TypeToken<ArrayList<Integer>>() {
                }.type;
                Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<ArrayList<Int>>() {}.type");
                Object pattern = new Gson().fromJson(patternData, type);
                Intrinsics.checkNotNullExpressionValue(pattern, "Gson().fromJson(patternData, type)");
                arrayList = (ArrayList) pattern;
            }
            return arrayList;

        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();

        }
    }

    /**
     * Has no null or empty check: a missing key hands null to Gson, whose null result fails the
     * check. Like any other failure, it then returns a new ForgotPasswordModel without printing a
     * stack trace.
     */
    public static ForgotPasswordModel loadForgotPasswordData(Context context) {

        try {
            String strPasswordData = AppLockPrefs.getStringPref(context, "KEY_FORGOT_PWD_DATA");
            Type type = new ForgotPasswordToken().type;
            Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<ForgotPasswordModel>() {}.type");
            Object passwordData = new Gson().fromJson(strPasswordData, type);
            Intrinsics.checkNotNullExpressionValue(passwordData, "Gson().fromJson(dataPref, type)");
            return (ForgotPasswordModel) passwordData;

        } catch (Exception e) {
            return new ForgotPasswordModel();

        }
    }

    /**
     * Settings' name for loadAdsModel: the ads model comes from the remote config.
     */
    public static AdsModel getRemoteConfig(Context context) {
        return loadAdsModel(context);
    }

    /**
     * Ads settings are stored as JSON under KEY_AD_MODE; missing, empty or unreadable data yields
     * a new AdsModel(), so its field defaults are what callers get before any config is saved.
     */
    public static AdsModel loadAdsModel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        try {
            String strModel = AppLockPrefs.getStringPref(context, "KEY_AD_MODE");
            if ((strModel == null || strModel.length() == 0 ? 1 : 0) != 0) {
                return new AdsModel();
            }
            Type type = new TypeToken<AdsModel>() {
            }.type;
            Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<AdsModel>() {}.type");
            Object m = new Gson().fromJson(strModel, type);
            Intrinsics.checkNotNullExpressionValue(m, "Gson().fromJson(data, type)");
            return (AdsModel) m;

        } catch (Exception e) {
            e.printStackTrace();
            return new AdsModel();

        }
    }

    /**
     * ThemeImage list under KEY_THEME_APP, returned as a raw ArrayList; an empty list for missing
     * or unreadable data.
     */
    public static ArrayList loadThemeApps(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");


        try {
            String strThemeApps = AppLockPrefs.getStringPref(context, "KEY_THEME_APP");
            if ((strThemeApps == null || strThemeApps.length() == 0 ? true : false) != false) {
                return new ArrayList();
            }
            Type type = new TypeToken<ArrayList<ThemeImage>>() {
            }.type;
            Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<Array\u2026st<ThemeImage>>() {}.type");
            Object themeApps = new Gson().fromJson(strThemeApps, type);
            Intrinsics.checkNotNullExpressionValue(themeApps, "Gson().fromJson(data, type)");
            return (ArrayList) themeApps;

        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList();

        }
    }

    /**
     * Same format as loadThemeApps but under KEY_THEME_DOWNLOAD_APP; a null context fails
     * getStringPref's check inside the try and so returns an empty list.
     */
    public static ArrayList loadThemeDownloadApps(Context context) {

        try {
            String strDownloadApps = AppLockPrefs.getStringPref(context, "KEY_THEME_DOWNLOAD_APP");
            if ((strDownloadApps == null || strDownloadApps.length() == 0 ? true : false) != false) {
                return new ArrayList();
            }
            Type type = new TypeToken<ArrayList<ThemeImage>>() {
            }.type;
            Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<Array\u2026st<ThemeImage>>() {}.type");
            Object downloadApps = new Gson().fromJson(strDownloadApps, type);
            Intrinsics.checkNotNullExpressionValue(downloadApps, "Gson().fromJson(data, type)");
            return (ArrayList) downloadApps;

        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList();

        }
    }

    /**
     * AutoPhoto entries stored under KEY_PHOTO_INCOGNITO; an empty list when missing or
     * unreadable.
     */
    public static ArrayList<AutoPhoto> loadAutoPhotos(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        try {
            String strPhotos = AppLockPrefs.getStringPref(context, "KEY_PHOTO_INCOGNITO");
            if ((strPhotos == null || strPhotos.length() == 0 ? true : false) != false) {
                return new ArrayList();
            }
            Type type = new TypeToken<ArrayList<AutoPhoto>>() {
            }.type;
            Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<ArrayList<AutoPhoto>>() {}.type");
            Object photos = new Gson().fromJson(strPhotos, type);
            Intrinsics.checkNotNullExpressionValue(photos, "Gson().fromJson(data, type)");
            return (ArrayList) photos;

        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList();
        }
    }

    /**
     * Takes an Application, not any Context, and parses KEY_THEME_THUMBNAIL_APP through
     * ThemeThumbnailListToken into ThemeImage entries.
     */
    public static ArrayList loadThemeThumbnails(Application context) {
        Intrinsics.checkNotNullParameter(context, "context");

        try {
            String strThumbnail = AppLockPrefs.getStringPref(context, "KEY_THEME_THUMBNAIL_APP");
            if ((strThumbnail == null || strThumbnail.length() == 0 ? true : false) != false) {
                return new ArrayList();
            }
            Type type = new ThemeThumbnailListToken().type;
            Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<Array\u2026st<ThemeImage>>() {}.type");
            Object thumbnails = new Gson().fromJson(strThumbnail, type);
            Intrinsics.checkNotNullExpressionValue(thumbnails, "Gson().fromJson(data, type)");
            return (ArrayList) thumbnails;

        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList();

        }
    }

    /**
     * Reads 0 until a count has been stored.
     */
    public static int getOpenCount(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return AppLockPrefs.getIntPref(context, "KEY_NUMBER_OPEN_APP");
    }
}
