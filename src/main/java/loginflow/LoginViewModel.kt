/*
 * Login and password change calls go through apiService. A login result is stored in AppSession as
 * soon as apiService returns it, and the password change reads the userId from there, so it throws
 * if no login has succeeded yet.
 */
package loginflow

import androidx.lifecycle.LiveData
import base.BaseViewModel
import base.resourceOf
import base.resultOf
import dynamic.school.data.model.LoginRequestModel
import dynamic.school.data.model.LoginResponseModel
import dynamic.school.data.model.UpdatePasswordRequestModel
import dynamic.school.data.remote.apiresponse.Resource
import session.AppSession

/**
 * Open so other view models can extend it.
 */
open class LoginViewModel : BaseViewModel() {
    /** Logs in with a user name and password, or with a scanned code; the user becomes the session's. */
    fun login(userName: String?, password: String?, barcode: String?, loginArgument: Boolean): LiveData<Resource<LoginResponseModel>> =
        resourceOf { apiService.login(LoginRequestModel(userName, password, barcode)).also { AppSession.loginResponse = it } }

    /** Changes the signed-in user's password. */
    suspend fun updatePasswordRequest(request: UpdatePasswordRequestModel): Resource<Unit> =
        resultOf { apiService.updatePassword(AppSession.loginResponse!!.userId, request) }
}
