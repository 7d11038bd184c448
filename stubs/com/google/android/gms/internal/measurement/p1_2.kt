/* Stand-in for Play services vision's CameraSource.Builder: c is the camera source, o() builds it. */
package com.google.android.gms.internal.measurement

import android.content.Context
import barcode.BarcodeDetector
import vision.BarcodeScanner

class p1_2(context: Context, detector: BarcodeDetector) {
    @JvmField val c: Any = BarcodeScanner(detector)

    /** A camera setting the stand-in has no use for. */
    fun C() = Unit

    fun o() = c as BarcodeScanner
}
