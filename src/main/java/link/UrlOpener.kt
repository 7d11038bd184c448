/*
 * Starts an ACTION_VIEW activity for the URL, and throws when nothing handles it.
 */
package link

import android.content.Context
import android.content.Intent
import android.net.Uri

object UrlOpener {
    fun open(context: Context, url: String) = context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
