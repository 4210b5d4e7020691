/*
 * Sorts camera sizes by pixel area with the largest first, so 1920x1080 comes before 1280x720.
 */
package app.camera;

import android.hardware.Camera;

import java.util.Comparator;

public final class SizeComparator implements Comparator<Camera.Size> {

    @Override
    public final int compare(Camera.Size lhs, Camera.Size rhs) {
        return (rhs.height * rhs.width) - (lhs.height * lhs.width);
    }
}
