/*
 * Three optional text fields: companyName, panNo and address, with no behaviour.
 */
package dynamic.school.data.model.adminmodel.support

data class GetKycDetailModel(val companyName: String?, val panNo: String?, val address: String?)
