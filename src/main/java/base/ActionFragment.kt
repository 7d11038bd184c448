/*
 * A base screen built in code: a vertical layout with a labelled button above a text view. The
 * button's click goes to a ClickActionListener carrying this fragment's action number and the
 * fragment itself.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.clicks.ClickActionListener

/** A screen: a button that runs ClickActionListener(action, this), and a text for what it loads. */
open class ActionFragment(private val action: Int, private val label: String) : BaseFragment() {
    /**
     * Set in onCreateView. Reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var text: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        val button = Button(requireContext())
        button.text = label
        button.setOnClickListener(ClickActionListener(action, this))
        text = TextView(requireContext())
        layout.addView(button)
        layout.addView(text)
        return layout
    }
}
