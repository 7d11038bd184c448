/* Stand-in for Play services vision's Frame: a bitmap and its metadata. */
package frames

import android.graphics.Bitmap
import vision.FrameMetadata

class Frame {
    lateinit var bitmap: Bitmap
    @JvmField val metadata: Any = FrameMetadata()
}
