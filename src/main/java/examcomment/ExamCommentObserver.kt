/*
 * Handles a successful comment save through MessageObserver, using the owner fragment and the
 * binding passed in.
 */
package examcomment

import base.MessageObserver
import databinding.FragmentExamCommentBinding

/** Clears the saved comment from the field, shows it in the list and tells the user. */
class ExamCommentObserver(val binding: FragmentExamCommentBinding, val comment: String, owner: ExamCommentFragment) : MessageObserver(owner) {
    override fun onSuccess(data: Map<String, Any?>) {
        // Setting null empties the field. showStudents then rebuilds the rows from whatever model
        // the fragment holds at that moment.
        binding.etComment.text = null
        (fragment as ExamCommentFragment).showStudents()
        // Shows the map's message entry, then the comment; a missing message key shows as null.
        tell("${data["message"]}: $comment")
    }
}
