/*
 * Builds a plain alert dialog that holds only the title given at construction.
 */
package base

import android.app.AlertDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** The plainest dialog: its title. */
open class TitleDialogFragment(private val title: String) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?) = AlertDialog.Builder(requireContext()).setTitle(title).create()
}
