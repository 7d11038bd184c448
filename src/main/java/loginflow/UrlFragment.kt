/*
 * ConfigureAppUrlFragment under this package, unchanged.
 */
package loginflow

import dynamic.school.ui.common.login.ConfigureAppUrlFragment

class UrlFragment : ConfigureAppUrlFragment()
