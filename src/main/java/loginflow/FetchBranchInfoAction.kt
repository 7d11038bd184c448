/*
 * Loads the branch info and fills the URL tab's host and branch code fields. Any exception,
 * whether from the request or from URL given a malformed url, becomes a message through
 * MainActivity, and the message is dropped when the fragment has no activity.
 */
package loginflow

import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.MainActivity
import dynamic.school.ui.common.login.ConfigureAppUrlFragment
import errorhandling.error
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Asks the server for its branch and shows the branch's host and code. */
class FetchBranchInfoAction(val fragment: ConfigureAppUrlFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val info = fragment.viewModel.apiService.getBranchInfo()
            // Only the host is shown, without scheme, port or path.
            fragment.binding.hostText.text = URL(info.url).host
            fragment.binding.branchCodeText.text = info.branchCode
        } catch (e: Exception) {
            (fragment.activity as MainActivity?)?.showMessage(error(e, Resource, null).message)
        }
    }
}
