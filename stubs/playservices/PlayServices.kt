/* Stand-ins for GoogleApiAvailability (Play services always available: 0) and its version code. */
package playservices

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface

object PlayServicesAvailability {
    fun isGooglePlayServicesAvailable(minimumVersion: Int, context: Context) = 0

    /**
     * Always null; the library returns dialogs for resolvable errors.
     */
    fun getErrorDialog(activity: Activity, errorCode: Int, requestCode: Int, listener: DialogInterface.OnCancelListener?): Dialog? = null
}

object PlayServicesVersion {
    const val VERSION_CODE = 12451000
}
