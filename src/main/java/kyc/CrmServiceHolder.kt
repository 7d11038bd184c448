/*
 * Wraps one ApiService instance and exposes it as crmApiService.
 */
package kyc

import dynamic.school.data.remote.ApiService

class CrmServiceHolder(val crmApiService: ApiService)
