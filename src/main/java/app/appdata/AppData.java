/*
 * Holds one row of an app list: display name, package name (optionally followed by a "/activity"
 * part), icon, and flags for locked, header and selected rows. matchesFirstLetter compares the
 * first letters of a query and appName. getPackageNameWithoutActivity (and its alias packageKey)
 * strips everything from the first slash of packageName. toString lists the fields except
 * isSelected.
 */
package app.appdata;

import android.graphics.drawable.Drawable;

import app.util.CoroutineUtils;

import java.io.Serializable;
import java.util.Locale;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppData implements Serializable {
    public int headerTextResource;

    public String appName = "";

    public String packageName = "";
    public Drawable appIcon = null;

    public boolean isLocked = false;

    public boolean isHeader = false;
    // The names the app list loader uses for isLocked and isHeader.
    public final boolean getLocked() { return isLocked; }
    public final void setLocked(boolean locked) { isLocked = locked; }
    public final boolean getHeader() { return isHeader; }
    public final void setHeader(boolean header) { isHeader = header; }
    public boolean isSelected = false;

    /**
     * Returns false when either string is empty. Otherwise both strings are passed through
     * CoroutineUtils.normalize and lowercased, and only their first characters are compared. For
     * example, "apple" against an appName of "Amazon" compares "a" with "a" and returns true.
     */
    public final boolean matchesFirstLetter(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        if (!name.isEmpty() && !this.appName.isEmpty()) {

            String normalizedName = CoroutineUtils.normalize(name);
            // Locale.ROOT keeps the lowercasing the same on every device, whatever the user's
            // language is.
            String lowerName = normalizedName.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String nameFirstLetter = lowerName.substring(0, 1);
            Intrinsics.checkNotNullExpressionValue(nameFirstLetter, "this as java.lang.String\u2026ing(startIndex, endIndex)");


            String lowerAppName = CoroutineUtils.normalize(this.appName).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerAppName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String appNameFirstLetter = lowerAppName.substring(0, 1);
            Intrinsics.checkNotNullExpressionValue(appNameFirstLetter, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            // Both sides are single characters that are already lowercased, so this containment
            // check acts as a plain equality test.
            return StringsKt.contains(nameFirstLetter, appNameFirstLetter, false);
        }
        return false;
    }

    /**
     * Same as getPackageNameWithoutActivity().
     */
    public final String packageKey() {
        return getPackageNameWithoutActivity();
    }

    /**
     * indexOf returns -1 when there is no slash, and substring(0, -1) then throws, which falls
     * through to the catch. For example, "com.example/.Main" gives "com.example", "com.example"
     * gives itself, and "/x" gives an empty string.
     */
    public final String getPackageNameWithoutActivity() {
        try {
            String str = this.packageName;
            int slashIndex = StringsKt.indexOf(str, "/", 0, false);
            String substring = str.substring(0, slashIndex);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            return substring;
        } catch (Exception e) {
            // This path is taken for every package name that has no slash, so the stack trace is
            // printed even for ordinary entries.
            e.printStackTrace();
            return this.packageName;
        }
    }

    @Override
    public final String toString() {
        String str = this.appName;
        String str2 = this.packageName;
        Drawable drawable = this.appIcon;
        boolean z = this.isHeader;
        boolean z2 = this.isLocked;
        int i = this.headerTextResource;
        StringBuilder sb = new StringBuilder("\nAppData(appName='");
        sb.append(str);
        sb.append("', packageName='");
        sb.append(str2);
        sb.append("', appIconDrawable=");
        sb.append(drawable);
        sb.append(", isHeader=");
        sb.append(z);
        sb.append(", isLocked=");
        sb.append(z2);
        sb.append(", headerTextResource=");
        sb.append(i);
        sb.append(")");
        return sb.toString();
    }
}
