/*
 * Signed-in user's id, name and group, as returned by login.
 */
package dynamic.school.data.model

data class LoginResponseModel(val userId: Int, val userName: String?, val userGroup: String?)
