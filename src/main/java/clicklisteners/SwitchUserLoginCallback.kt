/*
 * Takes the login result of a user switch and closes the loading dialog. A success goes to the
 * activity's scan result handling, and a refusal is shown as a message.
 */
package clicklisteners

import dynamic.school.data.model.LoginResponseModel
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.MainActivity
import dynamic.school.ui.student.switchuser.SwitchUserFragment

/** Ends a switch to a sibling: signed in, the home screen opens; refused, the user is told why. */
class SwitchUserLoginCallback(private val fragment: SwitchUserFragment) : (Resource<LoginResponseModel>) -> Unit {
    override fun invoke(result: Resource<LoginResponseModel>) {
        // The dialog is hidden first, so it closes on both outcomes. The fragment must be attached
        // to a MainActivity, and a success must carry data.
        fragment.hideLoading()
        val activity = fragment.activity as MainActivity
        if (result.status == Resource.Status.SUCCESS) activity.onScanResult(result.data!!) else activity.showMessage(result.message ?: "")
    }
}
