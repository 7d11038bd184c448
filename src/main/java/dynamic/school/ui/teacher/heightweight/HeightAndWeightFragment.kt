package dynamic.school.ui.teacher.heightweight

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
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
    lateinit var heightWeightAdapter: TextRowAdapter<HeightWeightModel>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadFromServer({ getHeightWeight() }) {
            heightWeightAdapter = TextRowAdapter(it) { row -> "${row.name}: ${row.height} cm, ${row.weight} kg" }
            heightWeightAdapter.showIn(view as ViewGroup)
        }
    }
}

class HeightWeightViewModel : BaseViewModel() {
    fun setHeightWeightPer(list: List<HeightWeightParam>) = resourceOf { apiService.setHeightWeightPer(list) }
}
