package display;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

public final class DisplayUtils {
    /**
     * Size of the navigation bar: the part of the real display the app's usable area leaves out.
     * A bar at the side gives (bar width, app height), one at the bottom gives
     * (app width, bar height); with no bar the point is (0, 0).
     */
    public static Point getNavigationBarSize(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point appSize = new Point();
        display.getSize(appSize);
        Point realSize = new Point();
        display.getRealSize(realSize);
        if (appSize.x < realSize.x) {
            return new Point(realSize.x - appSize.x, appSize.y);
        }
        if (appSize.y < realSize.y) {
            return new Point(appSize.x, realSize.y - appSize.y);
        }
        return new Point();
    }
}
