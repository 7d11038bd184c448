package attachment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import base.BaseFragment
import files.FileAttachments
import ref.ValueRef
import ui.click.ClickDispatcher

/** A button attaching the "files" argument. */
open class AttachButtonFragment(private val kind: Int) : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        Button(requireContext()).also {
            it.text = "Attach"
            it.setOnClickListener(ClickDispatcher(this, kind, ValueRef(arguments?.getStringArrayList("files"))))
        }
}

class AttachmentFragment : AttachButtonFragment(26)

class AttachmentListFragment : AttachButtonFragment(27) {
    fun attachFiles(files: List<*>) = FileAttachments.attach(files)
}
