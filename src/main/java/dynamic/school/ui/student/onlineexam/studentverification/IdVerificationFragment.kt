/*
 * Action screen labelled Verify identity, with action kind 17.
 */
package dynamic.school.ui.student.onlineexam.studentverification

import base.ActionFragment

class IdVerificationFragment : ActionFragment(17, "Verify identity")
