/*
 * A pager adapter that passes its fragments, titles and behaviour straight to TabsAdapter and adds
 * nothing of its own.
 */
package base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import shared.TabsAdapter

open class ConfigureAppPagerAdapter(fm: FragmentManager, fragments: List<Fragment>, titles: List<String>, behavior: Int) :
    TabsAdapter(fm, fragments, titles, behavior)
