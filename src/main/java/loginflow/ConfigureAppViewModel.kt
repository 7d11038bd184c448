/*
 * Checks a company code through apiService, with the call wrapped by resourceOf.
 */
package loginflow

import base.BaseViewModel
import base.resourceOf
import dynamic.school.data.model.CompanyCodeModel

class ConfigureAppViewModel : BaseViewModel() {
    fun checkCompanyCode(model: CompanyCodeModel) = resourceOf { apiService.checkCompanyCode(model) }
}
