/*
 * Builds a vertical screen in code with a chooser button, an attach button and a text that lists
 * attached files. onActivityResult collects the chosen file uris in files. The attach button
 * passes that list, wrapped in a ValueRef, to a ClickDispatcher of this fragment's kind, then
 * shows FileAttachments.attached one per line. The two subclasses differ only by kind, and
 * AttachmentListFragment can also hand a list straight to FileAttachments.
 */
package attachment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import base.BaseFragment
import files.FileAttachments
import ref.ValueRef
import ui.click.ClickDispatcher

/** Files chosen with the system's file chooser; Attach attaches them, then the attached files are listed. */
open class AttachButtonFragment(private val kind: Int) : BaseFragment() {
    /**
     * Nothing in this class clears the list, so repeated picks add up.
     */
    val files = ArrayList<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = LinearLayout(requireContext()).apply {
        orientation = LinearLayout.VERTICAL
        val attached = TextView(context)
        fun button(text: String, listener: View.OnClickListener) = addView(Button(context).also { it.text = text; it.setOnClickListener(listener) })
        // EXTRA_ALLOW_MULTIPLE lets the chooser return several files at once, which come back in
        // clipData.
        button("Choose files") { this@AttachButtonFragment.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), 0) }
        val attach = ClickDispatcher(this@AttachButtonFragment, kind, ValueRef(files))
        // The list text is refreshed right after the dispatcher runs, so it shows
        // FileAttachments.attached as it stands at that moment.
        button("Attach") { attach.onClick(it); attached.text = FileAttachments.attached.joinToString("\n") }
        addView(attached)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val chosen = data?.clipData
        // Several picks come back in clipData and a single one in data. Null data adds nothing.
        // When clipData has itemCount 2, both uris are added in their order.
        if (chosen == null) data?.data?.let { files += it.toString() } else for (i in 0 until chosen.itemCount) files += chosen.getItemAt(i).uri.toString()
    }
}

class AttachmentFragment : AttachButtonFragment(26)

class AttachmentListFragment : AttachButtonFragment(27) {
    fun attachFiles(files: List<*>) = FileAttachments.attach(files)
}
