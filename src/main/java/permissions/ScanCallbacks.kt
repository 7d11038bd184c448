/*
 * Receives a permission request's outcome, split into granted and denied names.
 */
package permissions

interface ScanCallbacks {
    fun onPermissionsGranted(requestCode: Int, perms: ArrayList<*>)

    fun onPermissionsDenied(requestCode: Int, perms: List<*>)
}
