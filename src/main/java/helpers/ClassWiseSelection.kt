/*
 * Fetches the class list on the main dispatcher and shows the class names in a dialog. A tap
 * passes the matching ClassModel to the callback.
 */
package helpers

import android.app.AlertDialog
import android.content.Context
import androidx.fragment.app.FragmentManager
import application.AppContainer
import dynamic.school.data.model.teachermodel.ClassModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** A list of the school's classes (from the server); the class picked goes to the callback. */
fun Context.showClassWiseSelectionPop(callback: (ClassModel) -> Unit, fragmentManager: FragmentManager) {
    CoroutineScope(Dispatchers.Main).launch {
        // Any failure yields an empty list, so the dialog opens with no items instead of reporting
        // an error.
        val classes = runCatching { AppContainer.component().apiService.getClasses() }.getOrDefault(emptyList())
        AlertDialog.Builder(this@showClassWiseSelectionPop).setTitle("Select class")
            .setItems(classes.map { it.className }.toTypedArray()) { _, which -> callback(classes[which]) }
            .show()
    }
}
