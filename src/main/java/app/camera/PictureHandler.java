/*
 * Handles the picture bytes from the camera's picture callback. A new thread decodes them into a
 * Bitmap, posts the bitmap to the preview's listener on the main thread, and restarts the preview,
 * because the camera stops previewing after it takes a picture.
 */
package app.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

public final class PictureHandler implements Camera.PictureCallback {
    public final CameraPreview preview;

    public PictureHandler(CameraPreview preview) {
        super();
        this.preview = preview;
    }

    @Override
    public final void onPictureTaken(byte[] data, Camera camera) {
        // Decoding runs off the main thread so that a large image does not block the UI.
        new Thread(
                new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            byte[] bytes = data;
                            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            // Posting to the main looper lets onPictureReady touch views.
                            new Handler(Looper.getMainLooper()).post(
                                    new Runnable() {
                                        @Override
                                        public final void run() {
                                            preview.listener.onPictureReady(bitmap);
                                        }
                                    }
                            );
                            // Runs right after the post, so the preview may restart before
                            // onPictureReady runs; any exception here is printed and then dropped.
                            preview.camera.startPreview();
                            preview.previewing = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        ).start();
    }
}
