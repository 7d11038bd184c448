/*
 * Edits students' heights and weights in place. The list from getHeightWeight is shown through
 * HeightWeightAdapter, whose two number fields per row write each parsed value straight into that
 * row's HeightWeightModel. HeightWeightViewModel sends a list of HeightWeightParam to
 * setHeightWeightPer, wrapped by resourceOf.
 */
package dynamic.school.ui.teacher.heightweight

import android.os.Bundle
import android.view.View
import android.text.InputType
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import base.ActionFragment
import base.BaseViewModel
import base.TextRowAdapter
import base.injected
import base.loadFromServer
import base.resourceOf
import dynamic.school.data.model.teachermodel.heightweight.HeightWeightModel
import dynamic.school.data.model.teachermodel.heightweight.HeightWeightParam

/** The students' heights and weights, uploaded together. */
class HeightAndWeightFragment : ActionFragment(25, "Upload") {
    val viewModel by injected<HeightWeightViewModel>()
    /**
     * Assigned only inside the load callback. Reading it before the first load finishes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var heightWeightAdapter: TextRowAdapter<HeightWeightModel>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadFromServer({ getHeightWeight() }) {
            heightWeightAdapter = HeightWeightAdapter(it)
            // The cast requires the fragment's root view to be a ViewGroup.
            heightWeightAdapter.showIn(view as ViewGroup)
        }
    }
}

/** A row a student: the name, then the height (cm) and weight (kg) to edit; an edit goes into the student's item. */
class HeightWeightAdapter(items: List<HeightWeightModel>) : TextRowAdapter<HeightWeightModel>(items, { it.name }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each row has three children in a fixed order: the name TextView at 0, the height field
        // at 1 and the weight field at 2. onBindViewHolder depends on that order.
        val row = LinearLayout(parent.context)
        val holder = object : RecyclerView.ViewHolder(row) {}
        row.addView(TextView(parent.context))
        // Field 0 is the height, with hint cm, and field 1 is the weight, with hint kg. Each
        // watcher captures its own field value from the loop.
        for (field in 0..1) row.addView(EditText(parent.context).also {
            it.hint = listOf("cm", "kg")[field]
            it.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            // Text that isn't a number, such as an empty field or a lone dot, parses to null and
            // leaves the model unchanged; 1.5 sets 1.5. The position check drops edits while the
            // holder has no adapter position.
            it.doAfterTextChanged { text ->
                val value = text.toString().toDoubleOrNull()
                if (value != null && holder.adapterPosition >= 0) items[holder.adapterPosition].run { if (field == 0) height = value else weight = value }
            }
        })
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as LinearLayout
        // Setting text on the edit fields fires their watchers as well, so binding writes the
        // shown values back into the model. For example, a height of 150.0 is shown as 150.0,
        // which parses back to 150.0.
        listOf(items[position].name, items[position].height, items[position].weight).forEachIndexed { i, value -> (row.getChildAt(i) as TextView).text = value.toString() }
    }
}

class HeightWeightViewModel : BaseViewModel() {
    fun setHeightWeightPer(list: List<HeightWeightParam>) = resourceOf { apiService.setHeightWeightPer(list) }
}
