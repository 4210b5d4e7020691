/*
 * Holds the mutable settings that CameraPreview.startCamera and surfaceChanged read, with defaults
 * of back camera, JPEG output, medium resolution and auto focus. Its inner OutputFileSetup fills
 * in an output file under the app's cache directory when none was set. All settings are plain
 * public fields, so callers assign context, and any overrides, before calling prepareOutputFile.
 */
package app.camera;

import android.content.Context;
import android.hardware.Camera;

import java.io.File;

public final class CameraConfig {
    public int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    public int outputFormat = OUTPUT_FORMAT_JPEG;
    public int resolution = CAMERA_RESOLUTION_MEDIUM;
    public int focusMode = CAMERA_FOCUS_AUTO;
    /**
     * Must be non-null when prepareOutputFile runs with outputFile still null, because the cache
     * directory is read from it.
     */
    public Context context;
    public File outputFile;

    public static final int OUTPUT_FORMAT_JPEG = 849;

    public static final int CAMERA_RESOLUTION_LOW = 7821;
    public static final int CAMERA_RESOLUTION_HIGH = 2006;
    public static final int CAMERA_RESOLUTION_MEDIUM = 7895;
    public static final int CAMERA_FOCUS_AUTO = 0;
    public static final int CAMERA_FOCUS_CONTINUOUS = 1;
    public static final int CAMERA_FOCUS_FIXED = 2;

    public final class OutputFileSetup {
        public final CameraConfig prepareOutputFile() {
            CameraConfig delegate = CameraConfig.this;

            // An output file that is already set is kept as is, so repeated calls return the same
            // path.
            if (delegate.outputFile == null) {
                final Context context = delegate.context;
                final File externalCacheDir = context.getExternalCacheDir();
                // Falls back to the internal cache directory when getExternalCacheDir returns
                // null, for example when external storage is unavailable.
                final String baseDir = (externalCacheDir == null ? context.getCacheDir() : externalCacheDir).getAbsolutePath();
                // Any outputFormat other than OUTPUT_FORMAT_JPEG gets a .png extension.
                final String extension = delegate.outputFormat == OUTPUT_FORMAT_JPEG ? ".jpeg" : ".png";
                delegate.outputFile = new File(baseDir + File.separator + "IMG_" + System.currentTimeMillis() + extension);
            }
            return delegate;
        }
    }
}
