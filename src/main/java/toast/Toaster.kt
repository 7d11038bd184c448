/*
 * Shows a message as a long toast in the given context.
 */
package toast

import android.content.Context
import android.widget.Toast

object Toaster {
    fun show(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}
