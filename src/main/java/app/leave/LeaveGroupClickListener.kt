/*
 * A tap hands the stored group pair to the listener, and the listener's result is ignored.
 */
package app.leave

import android.view.View
import core.ValuePair

class LeaveGroupClickListener(private val listener: (Any?) -> Any?, private val group: ValuePair, kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        listener.invoke(group)
    }
}
