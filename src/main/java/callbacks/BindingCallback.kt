/*
 * Shows a chosen date on the absentee screen, then asks the fragment to load the absentees for
 * that date.
 */
package callbacks

import databinding.FragmentAbsenteeBinding
import dynamic.school.ui.teacher.absent.AbsenteeFragment

/** Kind 3: the date chosen on the absentee screen is shown and its absentees loaded. */
class BindingCallback(private val binding: FragmentAbsenteeBinding, kind: Int, private val fragment: AbsenteeFragment) : (String) -> Unit {
    override fun invoke(date: String) {
        binding.tvDate.text = date
        fragment.loadAbsentees(date)
    }
}
