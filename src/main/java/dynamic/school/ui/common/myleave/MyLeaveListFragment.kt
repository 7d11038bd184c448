/*
 * ActionFragment set up with action 3 and the label "Request leave".
 */
package dynamic.school.ui.common.myleave

import base.ActionFragment

class MyLeaveListFragment : ActionFragment(3, "Request leave")
