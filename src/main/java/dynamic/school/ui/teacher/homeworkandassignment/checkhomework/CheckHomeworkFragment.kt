/*
 * Pages through the homework list from getHomework, one TextView showing the title per page. The
 * next button gets ClickListener kind 28 with the binding and the fragment; previous gets
 * ClickActionListener kind 27 with the binding. Both are set before the load, so they can fire
 * while the pager is still empty.
 */
package dynamic.school.ui.teacher.homeworkandassignment.checkhomework

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.ui.clicks.ClickActionListener
import base.BaseFragment
import base.loadFromServer
import clicklisteners.ClickListener
import databinding.FragmentCheckHomeworkBinding
import dynamic.school.data.model.teachermodel.HomeworkModel
import dynamic.school.newVieEngBoa.R

/** The homework to check, a page each. */
class CheckHomeworkFragment : BaseFragment() {
    /**
     * Starts empty and is replaced by the loaded list. The adapter reads this field on every call,
     * so getCount and the page titles always use the current list.
     */
    @JvmField var homeworkList = listOf<HomeworkModel>()
    lateinit var binding: FragmentCheckHomeworkBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_homework, container, false)
        binding.btnNext.setOnClickListener(ClickListener(binding, 28, this))
        binding.btnPrevious.setOnClickListener(ClickActionListener(27, binding))
        loadFromServer({ getHomework() }) {
            homeworkList = it
            binding.viewPager.adapter = object : PagerAdapter() {
                override fun getCount() = homeworkList.size

                // A page's key object is its TextView, so a view matches only the object that was
                // returned for it.
                override fun isViewFromObject(view: View, page: Any) = view == page

                override fun instantiateItem(container: ViewGroup, position: Int) =
                    TextView(context).also { page -> page.text = homeworkList[position].title; container.addView(page) }

                // Removes the same view that instantiateItem added, since that view is also its
                // key object.
                override fun destroyItem(container: ViewGroup, position: Int, page: Any) = container.removeView(page as View)
            }
        }
        return binding.root
    }
}
