/*
 * Feedback screen whose submit button runs ClickDispatcher action 9 with the binding and this
 * fragment; FeedbackViewModel performs the upload.
 */
package dynamic.school.ui.prelogin

import base.BaseViewModel
import base.BindingFragment
import base.injected
import base.resultOf
import databinding.FeedbackBinding
import dynamic.school.data.model.commonmodel.general.FeedbackPostModel
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.newVieEngBoa.R
import ui.click.ClickDispatcher

class FeedbackFragment : BindingFragment<FeedbackBinding>(R.layout.fragment_feedback) {
    val viewModel by injected<FeedbackViewModel>()

    override fun bind(binding: FeedbackBinding) {
        binding.btnSubmit.setOnClickListener(ClickDispatcher(binding, 9, this))
    }
}

class FeedbackViewModel : BaseViewModel() {
    /**
     * Posts the form through apiService, the field that AppComponent.inject assigns, and resultOf
     * wraps the outcome as a Resource<Unit>.
     */
    suspend fun submitFeedback(request: FeedbackPostModel): Resource<Unit> =
        resultOf { apiService.submitFeedback(request) }
}
