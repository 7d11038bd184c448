/*
 * Writes a picked date into one of two tvDate fields. Kind 1 uses first and any other kind uses
 * second, so only the argument in use is cast.
 */
package picker

import databinding.HomeworkBinding
import databinding.PastClassesBinding

/** Shows the picked date: kind 1 in the past classes' field, kind 2 in the homework's. */
class PickerCallback(private val first: Any, private val kind: Int, private val second: Any) : (String) -> Unit {
    override fun invoke(date: String) {
        (if (kind == 1) (first as PastClassesBinding).tvDate else (second as HomeworkBinding).tvDate).text = date
    }
}
