/*
 * Action screen labelled Request advance, with action kind 19.
 */
package dynamic.school.ui.teacher.advance.list

import base.ActionFragment

class AdvanceListFragment : ActionFragment(19, "Request advance")
