package dynamic.school.data.model

data class LoginResponseModel(val userGroup: String?)
