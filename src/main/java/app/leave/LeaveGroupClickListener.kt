package app.leave

import android.view.View
import core.ValuePair
import functions.UnaryCallback

class LeaveGroupClickListener(private val listener: UnaryCallback, private val group: ValuePair, kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        listener.invoke(group)
    }
}
