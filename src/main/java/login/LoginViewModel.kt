/*
 * The loginflow view model under the login package, with nothing added.
 */
package login

class LoginViewModel : loginflow.LoginViewModel()
