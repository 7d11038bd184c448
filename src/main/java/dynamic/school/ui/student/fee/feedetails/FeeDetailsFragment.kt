/*
 * Once the view exists, fetches the signed-in user's fee due, keeps its amount and month id, and
 * writes both into the inherited text view.
 */
package dynamic.school.ui.student.fee.feedetails

import android.os.Bundle
import android.view.View
import base.ActionFragment
import base.loadFromServer
import session.AppSession

/** The signed-in student's fee due; Pay pays it. */
class FeeDetailsFragment : ActionFragment(9, "Pay") {
    var amountToPay = 0.0
    var monthId = 0

    /**
     * The !! throws if no login response is stored when the request block runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = loadFromServer({ getFeeDue(AppSession.loginResponse!!.userId) }) {
        amountToPay = it.amount
        monthId = it.monthId
        text.text = "Due: $amountToPay for month $monthId"
    }
}
