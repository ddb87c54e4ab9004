package customerservice

import android.os.Bundle
import app.customerservice.CustomerServiceOpenEvent
import app.customerservice.CustomerServiceSubmitEvent

/** The parameters the customer service screen logs with its open and submit events. */
object CustomerServiceAnalytics {

    @JvmField
    val openParams: Bundle = CustomerServiceOpenEvent.params

    @JvmField
    val submitParams: Bundle = CustomerServiceSubmitEvent.params
}
