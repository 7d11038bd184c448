/*
 * Checks, requests and sorts runtime permission answers. requestPermissions goes through the
 * fragment, so the answer comes back to that fragment, which can pass it to
 * onRequestPermissionsResult for ScanCallbacks.
 */
package support

import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import permissions.ScanCallbacks

/** Runtime permissions: checks, requests (with the reason) and results; and a coroutine scope. */
object CoroutineAndPermissionUtils {
    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String) =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PERMISSION_GRANTED }

    @JvmStatic
    fun requestPermissions(fragment: Fragment, rationale: String, requestCode: Int, vararg permissions: String) {
        // Only the first permission decides the toast, and an empty list throws here. The request
        // goes ahead either way.
        if (fragment.shouldShowRequestPermissionRationale(permissions[0])) {
            Toast.makeText(fragment.requireContext(), rationale, Toast.LENGTH_LONG).show()
        }
        fragment.requestPermissions(permissions, requestCode)
    }

    @JvmStatic
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray, callbacks: ScanCallbacks) {
        // For example, [CAMERA, STORAGE] with [GRANTED, DENIED] gives granted [0] and denied [1],
        // so both callbacks fire, while empty arrays fire neither.
        val (granted, denied) = permissions.indices.partition { grantResults[it] == PERMISSION_GRANTED }
        if (granted.isNotEmpty()) callbacks.onPermissionsGranted(requestCode, ArrayList(granted.map { permissions[it] }))
        if (denied.isNotEmpty()) callbacks.onPermissionsDenied(requestCode, denied.map { permissions[it] })
    }

    @JvmStatic
    fun coroutineScope(context: CoroutineContext) = CoroutineScope(context)
}
