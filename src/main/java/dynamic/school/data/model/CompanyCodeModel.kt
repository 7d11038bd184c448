/*
 * Numeric company code, posted as the body of checkCompanyCode.
 */
package dynamic.school.data.model

data class CompanyCodeModel(val companyCode: Int)
