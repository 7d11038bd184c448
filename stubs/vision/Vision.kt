/*
 * Stand-ins for Play services vision's Frame.Metadata, Frame.Builder and CameraSource. The camera
 * hands its frames to the detector's receiveFrame; here it only records whether it runs.
 */
package vision

import android.view.SurfaceHolder
import barcode.BarcodeDetector
import frames.Frame

class FrameMetadata {
    @JvmField var width = 0
    @JvmField var height = 0
}

class FrameBuilder(rotation: Int) {
    @JvmField val frame: Any = Frame()

    fun build() = frame as Frame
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
