/*
 * Stand-ins for Play services vision's Barcode, the detector's options (formats: 256 = QR code),
 * BarcodeDetector.Builder and BarcodeDetector, which
 * decodes for real: ZXing reads the QR code (the format the app asks for) in a frame's bitmap.
 */
package barcode

import android.content.Context
import android.util.SparseArray
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import frames.Frame
import vision.FrameMetadata

class Barcode(@JvmField val rawValue: String)

class BarcodeDetectorOptions {
    @JvmField var formats = 0
}

class BarcodeDetectorBuilder(context: Context) {
    @JvmField val options = BarcodeDetectorOptions()

    /**
     * The formats set on the options are ignored: this detector reads only QR codes.
     */
    fun build() = BarcodeDetector()
}

class BarcodeDetector {
    @JvmField val delegate = this
    private lateinit var processor: Processor

    interface Processor {
        fun receiveDetections(detections: SparseArray<Barcode>)
    }

    /**
     * Always true here, unlike the library's detector, which reports false until its required
     * dependencies are available locally.
     */
    fun isOperational() = true

    /** No native resources are held here. */
    fun release() = Unit

    fun setProcessor(processor: Processor) {
        this.processor = processor
    }

    /** Where the camera hands each frame: its codes go to the processor. */
    fun receiveFrame(frame: Frame) = processor.receiveDetections(detect(frame))

    fun detect(frame: Frame): SparseArray<Barcode> {
        val size = frame.metadata as FrameMetadata
        val pixels = IntArray(size.width * size.height)
        frame.bitmap.getPixels(pixels, 0, size.width, 0, 0, size.width, size.height)
        val barcodes = SparseArray<Barcode>()
        try {
            val source = RGBLuminanceSource(size.width, size.height, pixels)
            barcodes.put(0, Barcode(QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text))
        } catch (e: ReaderException) {
            // no code in the frame
        }
        return barcodes
    }
}
