/*
 * Builds a scrollable menu in code from the navigation graph's top-level destinations, one row per
 * qualifying screen; tapping a row navigates to that screen.
 */
package dynamic.school.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import base.TitleFragment
import base.addRow

/** Labelled screens needing no argument, less the plain ones actions open. */
class HomeFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ScrollView(requireContext()).apply {
        val rows = LinearLayout(context).also { it.orientation = LinearLayout.VERTICAL; addView(it) }
        // Keeps labelled screens other than TitleFragment whose arguments all have defaults or
        // allow null; a screen with no arguments passes. Each labelled destination must be a
        // fragment destination, or the cast throws ClassCastException.
        findNavController().graph.filter { d ->
            d.label != null && (d as FragmentNavigator.Destination).className != TitleFragment::class.java.name &&
                d.arguments.values.all { it.isDefaultValuePresent || it.isNullable }
        }.forEach { d -> rows.addRow(d.label.toString()) { findNavController().navigate(d.id) } }
    }
}
