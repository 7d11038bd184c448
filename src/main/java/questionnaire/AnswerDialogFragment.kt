/*
 * Builds the titled answer dialog around a FragmentAnswerBinding and sends answer-field clicks to
 * ClickActionListener kind 16.
 */
package questionnaire

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.clicks.ClickActionListener
import base.TitleDialogFragment
import databinding.FragmentAnswerBinding
import dynamic.school.newVieEngBoa.R

/** The answer dialog: tapping its answer field brings up the keyboard. */
class AnswerDialogFragment : TitleDialogFragment("Answer") {
    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        // Inflated with no parent because the dialog, not a container, holds the view.
        val binding: FragmentAnswerBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.fragment_answer, null, false)
        binding.etAnswer.setOnClickListener(ClickActionListener(16, binding))
        // super supplies the titled dialog, which must be an AlertDialog for the cast, and the
        // binding root becomes its content.
        return (super.onCreateDialog(savedInstanceState) as AlertDialog).apply { setView(binding.root) }
    }
}
