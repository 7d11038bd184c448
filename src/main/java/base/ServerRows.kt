/*
 * loadFromServer runs a service call inside a LiveData tied to the fragment's view lifecycle. It
 * hands a result to show, or sends the error message to the activity. addRow adds a text row with
 * an optional click listener and returns it.
 */
package base

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.liveData
import application.AppContainer
import dynamic.school.data.remote.ApiService
import dynamic.school.ui.MainActivity

/** Shows what a call to the school server answers, or tells the user why it failed. */
fun <T> BaseFragment.loadFromServer(call: suspend ApiService.() -> T, show: (T) -> Unit) {
    val service = AppContainer.component().apiService
    // Observing with viewLifecycleOwner must happen while the view exists, and results stop
    // arriving once it is destroyed. runCatching catches every Throwable, and a failure without a
    // message shows its toString.
    liveData { emit(runCatching { service.call() }) }.observe(viewLifecycleOwner) { result ->
        result.onSuccess(show).onFailure { (activity as MainActivity).showMessage(it.message ?: it.toString()) }
    }
}

fun LinearLayout.addRow(text: String?, listener: View.OnClickListener?) =
    TextView(context).also { it.text = text; it.setOnClickListener(listener); addView(it) }
