/*
 * Pieces of the scan-to-login screen. The surface callback starts and stops the fragment's scanner
 * along with the preview, BarcodeProcessor passes a detected code to the fragment's
 * loginWithBarcode, and ResultHandler sends the login result to the host MainActivity.
 * ClickHandler's kind picks between choosing an image and going back.
 */
package loginflow

import android.content.Intent
import android.util.SparseArray
import android.view.SurfaceHolder
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import barcode.Barcode
import barcode.BarcodeDetector
import base.BaseFragment
import dynamic.school.data.model.LoginResponseModel
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.MainActivity
import dynamic.school.ui.common.login.ScanToLoginFragment

interface ScanResultListener {
    fun onScanResult(user: LoginResponseModel)
}

class ScanTokenViewModel : ViewModel() {
    @JvmField var loginArgument = false
}

/** Hands the signed-in user to the host, or shows the refusal. */
class ResultHandler(private val fragment: BaseFragment) : (Resource<LoginResponseModel>) -> Unit {
    override fun invoke(result: Resource<LoginResponseModel>) {
        // Hidden first, so the loading indicator goes away on success and failure alike.
        fragment.hideLoading()
        val activity = fragment.requireActivity() as MainActivity
        // data!! relies on a successful resource carrying the user, and every other status shows
        // the resource's message instead.
        if (result.status == Resource.Status.SUCCESS) activity.onScanResult(result.data!!) else activity.showMessage(result.message)
    }
}

/** Kind 0 picks an image holding the code; else back to the password login. */
class ClickHandler(private val fragment: ScanToLoginFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            // The picked image comes back to the fragment's onActivityResult with
            // cameraRequestCode as its request code.
            fragment.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), fragment.cameraRequestCode)
        } else {
            fragment.findNavController().popBackStack()
        }
    }
}

/** Runs the camera while the preview surface exists. */
class SurfaceCallback(private val fragment: ScanToLoginFragment, kind: Int) : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
        fragment.barcodeScanner.start(holder)
        // Set only after start returns, so a start that throws leaves it false.
        fragment.cameraReady = true
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

    override fun surfaceDestroyed(holder: SurfaceHolder) = fragment.barcodeScanner.stop()
}

/** Logs in with the first code the camera sees. */
class BarcodeProcessor(private val fragment: ScanToLoginFragment) : BarcodeDetector.Processor {
    override fun receiveDetections(detections: SparseArray<Barcode>) {
        if (detections.size() > 0) {
            // The login is posted to the main thread before touching the fragment. Only the code
            // at index 0 is used, and every call that has a code starts its own login.
            fragment.requireActivity().runOnUiThread { fragment.loginWithBarcode(detections.valueAt(0).rawValue) }
        }
    }
}
