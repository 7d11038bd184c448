/*
 * Server address and optional branch code, returned by checkCompanyCode and getBranchInfo.
 */
package dynamic.school.data.model

data class BranchInfoModel(val url: String, val branchCode: String?)
