/* Stand-in for Play services vision's barcode detector options: a, the formats (256 = QR code). */
package com.google.android.gms.internal.vision

class i2_2 {
    @JvmField var a = 0
}
