/*
 * Stand-ins for Play services vision's Frame.Metadata, Frame.Builder, CameraSource.Builder and
 * CameraSource. The camera
 * hands its frames to the detector's receiveFrame; here it only records whether it runs.
 */
package vision

import android.content.Context
import android.view.SurfaceHolder
import barcode.BarcodeDetector
import frames.Frame

class FrameMetadata {
    @JvmField var width = 0
    @JvmField var height = 0
}

/**
 * The rotation argument is ignored, so frames built here are never rotated.
 */
class FrameBuilder(rotation: Int) {
    @JvmField val frame: Any = Frame()

    fun build() = frame as Frame
}

class CameraSourceBuilder(context: Context, detector: BarcodeDetector) {
    @JvmField val cameraSource = BarcodeScanner(detector)

    /** A camera setting the stand-in has no use for. */
    fun applyCameraSettings() = Unit

    fun build() = cameraSource
}

class BarcodeScanner(@JvmField val detector: BarcodeDetector) {
    @JvmField var autoFocusEnabled = false
    @JvmField var running = false

    fun start(holder: SurfaceHolder) {
        running = true
    }

    fun stop() {
        running = false
    }

    fun release() = stop()
}
