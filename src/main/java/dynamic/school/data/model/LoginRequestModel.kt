/*
 * Login request body: userName, password and barcode, each allowed to be null.
 */
package dynamic.school.data.model

data class LoginRequestModel(val userName: String?, val password: String?, val barcode: String?)
