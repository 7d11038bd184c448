/*
 * Stand-in for the payment gateway's screen: it shows the amount asked and answers unpaid.
 */
package dynamic.school.ui.z_otherfeatures.payment

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class PaymentActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val text = TextView(this)
        text.text = "Amount: " + intent.getDoubleExtra("amt_to_pay", 0.0)
        setContentView(text)
        setResult(RESULT_CANCELED)
    }
}
