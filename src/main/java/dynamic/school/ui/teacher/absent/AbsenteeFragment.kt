/*
 * Lists the students absent on a date. When the view is created, today's date is formatted as
 * yyyy-MM-dd and passed to a BindingCallback of kind 3 that holds the binding and this fragment.
 * Tapping the date goes to ClickListener kind 2. loadAbsentees fetches the absentees for a given
 * date string and rebuilds the list.
 */
package dynamic.school.ui.teacher.absent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import base.BaseFragment
import base.addRow
import base.loadFromServer
import callbacks.BindingCallback
import clicklisteners.ClickListener
import databinding.FragmentAbsenteeBinding
import dynamic.school.newVieEngBoa.R
import java.text.SimpleDateFormat
import java.util.Date

/** The students absent on a date, today's first; tapping the date picks another. */
class AbsenteeFragment : BaseFragment() {
    lateinit var binding: FragmentAbsenteeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_absentee, container, false)
        binding.tvDate.setOnClickListener(ClickListener(this, 2, binding))
        // SimpleDateFormat uses the device's default time zone, so the string is the device's
        // local date, not the UTC one.
        BindingCallback(binding, 3, this)(SimpleDateFormat("yyyy-MM-dd").format(Date()))
        return binding.root
    }

    fun loadAbsentees(date: String) = loadFromServer({ getAbsentees(date) }) {
        // Clearing first keeps a load for another date from adding to the previous rows. The rows
        // get no click listener.
        binding.absenteeList.removeAllViews()
        it.forEach { student -> binding.absenteeList.addRow(student.name, null) }
    }
}
