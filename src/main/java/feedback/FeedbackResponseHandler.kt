/*
 * Shows the outcome of a feedback submission as a MainActivity message.
 */
package feedback

import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.MainActivity
import dynamic.school.ui.prelogin.FeedbackFragment

class FeedbackResponseHandler(private val fragment: FeedbackFragment) : (Resource<Unit>) -> Unit {
    /**
     * Any status other than SUCCESS shows the resource's own message. The host activity must be a
     * MainActivity.
     */
    override fun invoke(result: Resource<Unit>) = (fragment.requireActivity() as MainActivity).showMessage(
        if (result.status == Resource.Status.SUCCESS) "Thank you for your feedback!" else result.message,
    )
}
