package base

import android.app.AlertDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/** The plainest dialog: its title. */
open class TitleDialogFragment(private val title: String) : DialogFragment() {
    fun p0(code: Int, fragment: Fragment) = setTargetFragment(fragment, code)

    override fun onCreateDialog(savedInstanceState: Bundle?) = AlertDialog.Builder(requireContext()).setTitle(title).create()
}
