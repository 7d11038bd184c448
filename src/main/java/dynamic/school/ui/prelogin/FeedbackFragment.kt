package dynamic.school.ui.prelogin

import androidx.lifecycle.ViewModelProvider
import application.AppContainer
import base.BaseViewModel
import base.BindingFragment
import databinding.FeedbackBinding
import dynamic.school.data.model.commonmodel.general.FeedbackPostModel
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.newVieEngBoa.R
import errorhandling.error
import ui.click.ClickDispatcher

class FeedbackFragment : BindingFragment<FeedbackBinding>(R.layout.fragment_feedback) {
    lateinit var viewModel: FeedbackViewModel

    override fun bind(binding: FeedbackBinding) {
        viewModel = ViewModelProvider(this).get(FeedbackViewModel::class.java)
        AppContainer.component().inject(viewModel)
        binding.btnSubmit.setOnClickListener(ClickDispatcher(binding, 9, this))
    }
}

class FeedbackViewModel : BaseViewModel() {
    suspend fun submitFeedback(request: FeedbackPostModel): Resource<Unit> =
        try {
            Resource.success(apiService.submitFeedback(request))
        } catch (e: Exception) {
            error(e, Resource, null)
        }
}
