/*
 * Old and new password pair, the body that updatePassword posts.
 */
package dynamic.school.data.model

data class UpdatePasswordRequestModel(val oldPassword: String, val newPassword: String)
