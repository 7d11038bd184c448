/*
 * When the view is created, shows a dialog whose only content is a Pay fees button.
 */
package dynamic.school.ui.student.marks.marksheet

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import base.TitleFragment
import ref.ValueRef
import ui.click.ClickDispatcher

/** The mark sheet, held back by a dialog until the fees are paid. */
class MarkSheetFragment : TitleFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The ref starts empty because the button's listener is built before the dialog exists.
        // Its value is set once show returns, so the dispatcher of kind 25 reaches the dialog
        // through the ref.
        val dialog = ValueRef(null)
        val payButton = Button(requireContext())
        payButton.text = "Pay fees"
        payButton.setOnClickListener(ClickDispatcher(dialog, 25, this))
        dialog.value = AlertDialog.Builder(requireContext()).setView(payButton).show()
    }
}
