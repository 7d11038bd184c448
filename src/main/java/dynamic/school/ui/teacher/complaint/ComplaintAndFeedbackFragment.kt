/*
 * Subclasses ActionFragment, passing it 23 and "Back", adding no members.
 */
package dynamic.school.ui.teacher.complaint

import base.ActionFragment

class ComplaintAndFeedbackFragment : ActionFragment(23, "Back")
