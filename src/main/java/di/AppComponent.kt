/*
 * Holds one ApiService and assigns it to each BaseViewModel passed to inject.
 */
package di

import base.BaseViewModel
import dynamic.school.data.remote.ApiService

class AppComponent(val apiService: ApiService) {
    fun inject(viewModel: BaseViewModel) {
        viewModel.apiService = apiService
    }
}
