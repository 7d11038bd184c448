/*
 * Single-permission shortcuts that forward to CoroutineAndPermissionUtils, which checks, shows the
 * rationale toast and requests.
 */
package permission

import android.content.Context
import androidx.fragment.app.Fragment
import support.CoroutineAndPermissionUtils

object PermissionUtils {
    fun hasPermission(context: Context, permission: String) = CoroutineAndPermissionUtils.hasPermissions(context, permission)

    fun requestPermission(fragment: Fragment, rationale: String, requestCode: Int, permission: String) =
        CoroutineAndPermissionUtils.requestPermissions(fragment, rationale, requestCode, permission)
}
