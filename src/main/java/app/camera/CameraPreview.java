/*
 * A SurfaceView that owns an android.hardware.Camera and drives it from the surface lifecycle.
 * startCamera stores the config, opens the camera and starts the preview. surfaceChanged applies
 * picture size, focus mode and orientation, then restarts the preview. surfaceDestroyed releases
 * the camera, and surfaceCreated reopens it with the stored config. Failures reach the listener as
 * error code 1122, and the previewing flag is shared with PictureHandler's background thread.
 */
package app.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public final CameraListener listener;
    public SurfaceHolder holder;
    public Camera camera;
    public CameraConfig config;
    /**
     * Volatile because PictureHandler sets it from a worker thread; it is cleared before the
     * camera is stopped or reopened and set only after startPreview returns.
     */
    public volatile boolean previewing = false;

    public CameraPreview(Context context, CameraListener listener) {
        super(context);
        this.listener = listener;
        (holder = getHolder()).addCallback(this);
        this.holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // Reopens only when startCamera has already stored a config, so a surface created before
        // any startCamera call stays idle.
        if (camera == null && config != null) {
            startCamera(config);
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // surfaceChanged can arrive with no open camera, for example after Camera.open failed in
        // startCamera; that case is reported to the listener instead of throwing.
        if (camera == null) {
            listener.onCameraError(1122);
            return;
        }
        if (holder.getSurface() == null) {
            listener.onCameraError(1122);
            return;
        }

        // Preview is stopped before the parameters change; the exception thrown when no preview is
        // running is ignored.
        try {
            camera.stopPreview();
        } catch (Exception ignored) {
        }

        final Camera.Parameters params = camera.getParameters();
        final List<Camera.Size> supportedSizes = camera.getParameters().getSupportedPictureSizes();

        // Sorted from the largest picture size to the smallest.
        Collections.sort(supportedSizes, new SizeComparator());
        Camera.Size selectedSize;

        switch (config.resolution) {
            case CameraConfig.CAMERA_RESOLUTION_LOW:
                selectedSize = supportedSizes.get(supportedSizes.size() - 1);
                break;
            case CameraConfig.CAMERA_RESOLUTION_MEDIUM:
                selectedSize = supportedSizes.get(supportedSizes.size() / 2);
                break;
            case CameraConfig.CAMERA_RESOLUTION_HIGH:
                selectedSize = supportedSizes.get(0);
                break;
            default:
                throw new RuntimeException("Invalid camera resolution.");
        }

        params.setPictureSize(selectedSize.width, selectedSize.height);
        List<String> modes = params.getSupportedFocusModes();
        String focusString;
        switch (config.focusMode) {
            case CameraConfig.CAMERA_FOCUS_AUTO:
                focusString = Camera.Parameters.FOCUS_MODE_AUTO;
                break;
            case CameraConfig.CAMERA_FOCUS_CONTINUOUS:
                focusString = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
                break;
            case CameraConfig.CAMERA_FOCUS_FIXED:
                focusString = null;
                break;
            default:
                throw new RuntimeException("Invalid camera focus mode.");
        }
        // The focus mode is set only when the device lists it as supported, so an unsupported
        // choice leaves the camera's current mode in place.
        if (modes.contains(focusString)) {
            String newMode = null;
            switch (config.focusMode) {
                case CameraConfig.CAMERA_FOCUS_AUTO:
                    newMode = Camera.Parameters.FOCUS_MODE_AUTO;
                    break;
                case CameraConfig.CAMERA_FOCUS_CONTINUOUS:
                    newMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
                    break;
                case CameraConfig.CAMERA_FOCUS_FIXED:
                    newMode = null;
                    break;
                default:
                    throw new RuntimeException("Invalid camera focus mode.");
            }
            params.setFocusMode(newMode);
        }
        requestLayout();
        // Size and focus are chosen first and then applied in a single setParameters call.
        camera.setParameters(params);

        try {
            // Rotates only the displayed preview by 90 degrees clockwise; the picture data
            // delivered to PictureHandler is not rotated by this call.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // Set only after startPreview returns; an IOException or NullPointerException leaves
            // it false and reports error 1122.
            previewing = true;
        } catch (IOException | NullPointerException ignored) {
            listener.onCameraError(1122);
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /**
     * The preview stops and the camera is released here. surfaceCreated reopens it with the stored
     * config.
     */
    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        try {
            if (camera != null) {
                // Cleared before the camera is stopped, so the flag never reads true for a
                // released camera.
                previewing = false;
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the config first so surfaceCreated can reopen with it later, releases any camera that
     * is already open, opens the camera for the configured facing, and starts the preview on the
     * current holder. A failure to open and a failure to start the preview are each reported once
     * as error 1122.
     */
    public final void startCamera(CameraConfig cameraConfig) {
        config = cameraConfig;
        int facing = cameraConfig.cameraFacing;
        boolean cameraSetupSuccess = false;
        try {
            previewing = false;
            if (camera != null) {
                camera.stopPreview();
                camera.release();
                camera = null;
            }
            camera = Camera.open(facing);
            // Camera.open can throw, for example when another client holds the camera; the catch
            // then leaves cameraSetupSuccess false and the else branch reports the error.
            cameraSetupSuccess = camera != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cameraSetupSuccess) {
            if (camera != null) {
                requestLayout();
                try {
                    // The surface may not be ready yet, in which case this can fail;
                    // surfaceChanged sets the display again once the surface has a size.
                    camera.setPreviewDisplay(holder);
                    camera.startPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onCameraError(1122);
                }
            }
        } else {
            listener.onCameraError(1122);
        }
    }
}
