/*
 * Action screen with kind 13 labelled Show introduction. Its IntroViewModel offers the school
 * introduction as a resource, and shouldFetch starts true.
 */
package intro

import base.ActionFragment
import base.BaseViewModel
import base.injected
import base.resourceOf

class IntroFragment : ActionFragment(13, "Show introduction") {
    var shouldFetch = true
    val viewModel by injected<IntroViewModel>()
}

class IntroViewModel : BaseViewModel() {
    fun getIntro() = resourceOf { apiService.getIntro() }
}
