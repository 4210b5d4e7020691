/*
 * Receives camera error codes and decoded pictures from CameraPreview and PictureHandler.
 */
package app.camera;

import android.graphics.Bitmap;

public interface CameraListener {
    void onCameraError(int errorCode);
    void onPictureReady(Bitmap bitmap);
}
