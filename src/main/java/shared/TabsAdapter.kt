/*
 * Pages a fixed fragment list with titles taken from the same positions, so titles needs at least
 * as many entries. The count follows fragments.
 */
package shared

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

open class TabsAdapter(manager: FragmentManager, private val fragments: List<Fragment>, private val titles: List<String>, behavior: Int) :
    FragmentPagerAdapter(manager, behavior) {
    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int) = titles[position]
}
