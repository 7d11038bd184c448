/*
 * When tapped, chooses a viewer by the ending of the path.
 */
package clicklisteners

import android.content.Intent
import android.view.View
import common.ImagePreview
import dynamic.school.ui.FileViewActivity

/** Opens a document: a PDF in the file viewer, another non-empty path in the image preview. */
class DocumentClickListener(kind: Int, private val path: String) : View.OnClickListener {
    override fun onClick(v: View) {
        // The check is case-sensitive, so a path ending in .PDF goes to the image preview. An
        // empty path does nothing.
        if (path.endsWith(".pdf")) {
            v.context.startActivity(Intent(v.context, FileViewActivity::class.java).putExtra("file_type", "file_Pdf").putExtra("file_url", path))
        } else if (path.isNotEmpty()) {
            ImagePreview.open(v.context, listOf(path), 0, null, 0)
        }
    }
}
