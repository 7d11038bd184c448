/*
 * Opens a date picker dialog at today's date and passes the chosen date to the callback as text.
 */
package calendar

import android.app.DatePickerDialog
import android.content.Context
import androidx.fragment.app.FragmentManager
import java.util.Calendar

/** A date picker opened at today; the chosen date goes to the callback as yyyy-MM-dd. */
fun showPicker(context: Context, callback: (String) -> Any?, fragmentManager: FragmentManager) {
    val today = Calendar.getInstance()
    DatePickerDialog(context, { _, year, month, day ->
        callback(String.format("%04d-%02d-%02d", year, month + 1, day))
    }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
}
