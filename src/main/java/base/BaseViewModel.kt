/*
 * A view model holding the server service, which is set from outside after creation.
 */
package base

import androidx.lifecycle.ViewModel
import dynamic.school.data.remote.ApiService

/** A view model that di.AppComponent hands the school server's service. */
open class BaseViewModel : ViewModel() {
    /**
     * Reading it before injection throws UninitializedPropertyAccessException.
     */
    lateinit var apiService: ApiService
}
