/*
 * Runs UpdateKycAction inside a liveData builder against the test server reached through
 * AppContainer's apiService, then checks the Resource status and what the server stored.
 */
import androidx.lifecycle.liveData
import application.AppContainer
import dynamic.school.data.model.adminmodel.support.GetKycDetailModel
import dynamic.school.data.remote.apiresponse.Resource
import kyc.CrmServiceHolder
import kyc.UpdateKycAction
import org.junit.Assert.assertEquals
import org.junit.Test
import support.AppTestBase
import java.io.File

class KycTest : AppTestBase() {
    private fun upload(logo: File?, pan: File?): Resource<Any?> {
        val action = UpdateKycAction(GetKycDetailModel("Sunrise School", "PAN-9", "Kathmandu"), logo, null, null, pan,
            CrmServiceHolder(AppContainer.component().apiService))
        var result: Resource<Any?>? = null
        // observeForever starts the builder without a lifecycle owner, and the wait returns the
        // first resource emitted.
        liveData { action(this) }.observeForever { result = it }
        waitFor { result != null }
        return result!!
    }

    @Test
    fun uploadsTheDetailsAndThePresentImages() {
        val logo = File.createTempFile("logo", ".png").apply { writeText("logo-bytes") }
        assertEquals(Resource.Status.SUCCESS, upload(logo, null).status)
        val kyc = server.store.getAsJsonObject("kyc")
        assertEquals("PAN-9", kyc.getAsJsonObject("details").get("panNo").asString)
        // Only the logo that was given is stored, under LogoImg, and the null images add no key.
        assertEquals(setOf("LogoImg"), kyc.getAsJsonObject("files").keySet())
        assertEquals("logo-bytes", kyc.getAsJsonObject("files").get("LogoImg").asString)
    }

    @Test
    fun aFailedUploadIsAnErrorResource() {
        // A pan file that does not exist fails the upload, and with the server stopped even an
        // upload without files fails.
        assertEquals(Resource.Status.ERROR, upload(null, File("/missing/pan.png")).status)
        server.stop()
        assertEquals(Resource.Status.ERROR, upload(null, null).status)
    }
}
