package loginflow

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import base.BaseViewModel
import dynamic.school.data.model.LoginRequestModel
import dynamic.school.data.model.LoginResponseModel
import dynamic.school.data.model.UpdatePasswordRequestModel
import dynamic.school.data.remote.apiresponse.Resource
import errorhandling.error
import kotlinx.coroutines.Dispatchers
import session.AppSession

open class LoginViewModel : BaseViewModel() {
    /** Logs in with a user name and password, or with a scanned code; the user becomes the session's. */
    fun login(userName: String?, password: String?, barcode: String?, loginArgument: Boolean): LiveData<Resource<LoginResponseModel>> =
        liveData(Dispatchers.IO) {
            emit(try {
                Resource.success(apiService.login(LoginRequestModel(userName, password, barcode)).also { AppSession.loginResponse = it })
            } catch (e: Exception) {
                error(e, Resource, null)
            })
        }

    /** Changes the signed-in user's password. */
    suspend fun updatePasswordRequest(request: UpdatePasswordRequestModel): Resource<Unit> =
        try {
            Resource.success(apiService.updatePassword(AppSession.loginResponse!!.userId, request))
        } catch (e: Exception) {
            error(e, Resource, null)
        }
}
