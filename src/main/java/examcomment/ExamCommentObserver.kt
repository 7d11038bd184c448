package examcomment

import base.MessageObserver
import databinding.FragmentExamCommentBinding

/** Clears the saved comment from the field and tells the user. */
class ExamCommentObserver(val binding: FragmentExamCommentBinding, val comment: String, owner: ExamCommentFragment) : MessageObserver(owner) {
    override fun onSuccess(data: Map<String, Any?>) {
        binding.etComment.text = null
        tell("${data["message"]}: $comment")
    }
}
