/*
 * Turns a suspending server call into a Resource and delivers it to a screen. resourceOf runs the
 * call once on the IO dispatcher inside a LiveData. A ResourceObserver on that LiveData hides the
 * loading dialog, then passes the data to onSuccess or shows the message. injected gives a
 * fragment a lazily created view model with its service filled in.
 */
package base

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import application.AppContainer
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.MainActivity
import errorhandling.error
import kotlinx.coroutines.Dispatchers

/** The call's answer as a Resource: success, or an error with the server's message. */
suspend fun <T> resultOf(call: suspend () -> T): Resource<T> =
    try { Resource.success(call()) } catch (e: Exception) { error(e, Resource, null) }

fun <T> resourceOf(call: suspend () -> T) = liveData(Dispatchers.IO) { emit(resultOf(call)) }

inline fun <reified T : BaseViewModel> Fragment.injected() =
    lazy { ViewModelProvider(this).get(T::class.java).also { AppContainer.component().inject(it) } }

/** Hides the screen's loading dialog, then hands on the answer or tells the user the error. */
abstract class ResourceObserver<T>(val fragment: BaseFragment) : Observer<Resource<T>> {
    override fun onChanged(value: Resource<T>) {
        fragment.hideLoading()
        // A success must carry data, because the !! throws NullPointerException on null.
        if (value.status == Resource.Status.SUCCESS) onSuccess(value.data!!) else tell(value.message)
    }

    abstract fun onSuccess(data: T)

    /**
     * The fragment must be attached to a MainActivity, or the cast throws.
     */
    fun tell(message: String?) = (fragment.activity as MainActivity).showMessage(message)
}

/** Tells the user the server's message. */
open class MessageObserver(fragment: BaseFragment) : ResourceObserver<Map<String, Any?>>(fragment) {
    /**
     * A message value that is not a String throws ClassCastException.
     */
    override fun onSuccess(data: Map<String, Any?>) = tell(data["message"] as String?)
}
