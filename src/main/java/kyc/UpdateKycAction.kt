/*
 * Sends a KYC detail update: the model is serialized to a JSON body, each supplied file becomes a
 * multipart form part, and the result of the service's updateKyc call is emitted into a LiveData
 * scope. The public invoke runs the whole upload and turns any thrown exception into an emitted
 * error resource instead of propagating it.
 */
package kyc

import androidx.lifecycle.LiveDataScope
import com.google.gson.Gson
import dynamic.school.data.model.adminmodel.support.GetKycDetailModel
import dynamic.school.data.remote.apiresponse.Resource
import errorhandling.error
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class UpdateKycAction(
    private val model: GetKycDetailModel,
    private val logoFile: File?,
    private val taxFile: File?,
    private val regFile: File?,
    private val panFile: File?,
    private val service: CrmServiceHolder,
) {

    suspend operator fun invoke(flow: LiveDataScope<Resource<Any?>>) {
        try {
            execute(flow)
        } catch (e: Exception) {
            // Any Exception from serialization, building the file bodies or the service call ends
            // here, so a failure reaches the observer as an emitted error rather than as a thrown
            // exception.
            flow.emit(error(e, Resource.Companion, null))
        }
    }

    private suspend fun execute(flow: LiveDataScope<Resource<Any?>>) {
        val json = Gson().toJson(model)
        val jsonData = json.toRequestBody("application/json".toMediaType())
        // A null file gives a null part, so a missing image is passed to updateKyc as null; the
        // four parts differ only in their form field name.
        val logoMultipart = logoFile?.let {
            MultipartBody.Part.createFormData(
                "LogoImg",
                it.name,
                it.asRequestBody("*/*".toMediaTypeOrNull())
            )
        }
        val taxMultipart = taxFile?.let {
            MultipartBody.Part.createFormData(
                "TaxImg",
                it.name,
                it.asRequestBody("*/*".toMediaTypeOrNull())
            )
        }
        val regMultipart = regFile?.let {
            MultipartBody.Part.createFormData(
                "RegImg",
                it.name,
                it.asRequestBody("*/*".toMediaTypeOrNull())
            )
        }
        val panMultipart = panFile?.let {
            MultipartBody.Part.createFormData(
                "PanImg",
                it.name,
                it.asRequestBody("*/*".toMediaTypeOrNull())
            )
        }
        val result = service.crmApiService.updateKyc(
            jsonData,
            logoMultipart,
            taxMultipart,
            regMultipart,
            panMultipart,
        )
        flow.emit(Resource.success(result))
    }

}
