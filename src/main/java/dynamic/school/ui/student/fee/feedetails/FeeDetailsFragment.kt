package dynamic.school.ui.student.fee.feedetails

import base.ActionFragment

class FeeDetailsFragment : ActionFragment(9, "Pay") {
    var amountToPay = 0.0
    var monthId = 0
}
