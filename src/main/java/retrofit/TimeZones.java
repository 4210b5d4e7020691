/*
 * Returns the ICU time zone for UTC, which has zero offset and no daylight saving.
 */
package retrofit;

import android.icu.util.TimeZone;


public final class TimeZones {
    public static TimeZone utcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }
}
