/*
 * Drives the team detail as its leader against a stubbed server. lockAndOpenPayment signs user 7
 * in, serves team 21 with the payment method under test, opens it from the team list, confirms the
 * lock and swipes to the payment page. Each test registers the answers its payment page needs
 * before calling that helper, then checks the page and the requests it sent: a gateway channel for
 * method 2, and a bank-transfer invoice with a proof upload for method 1.
 */
package dbl.play.ui.team.detail

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dbl.play.ui.team.formField
import dbl.play.ui.team.signIn
import dbl.play.ui.team.team
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** A leader opens a team from My Team, locks it for payment and pays: by invoice (method 1) or through the gateway. */
@RunWith(DeviceRunner::class)
class TeamNestedTabActivityTest {
    /**
     * JUnit builds a new instance for each test, so each test starts with its own server and
     * screen driver, and recorded requests do not carry over.
     */
    @get:Rule val api = AppServer()
    private val screens = Screens()

    /** The leader's team with payment method [method], locked from its detail tab, with the payment page shown. */
    private fun lockAndOpenPayment(method: Int) {
        // User 7 is the leader passed to team() below, so the detail is seen by that team's
        // leader.
        signIn(screens, api, 7)
        // The list and the detail get the same team. The method reaches the competition's payment
        // method type, which team() leaves out when the method is 0.
        api.answer("GET /api/team", """{"data":[${team(21, "Satu Putra", 7, method)}]}""")
        api.answer("GET /api/invitation", """{"data":[]}""")
        api.answer("GET /api/team/21", """{"data":${team(21, "Satu Putra", 7, method)}}""")
        // The lock answer is what the confirmed payment asks for; its data carries a message, a
        // contact and an image rather than the team.
        api.answer("POST /api/team/21/lock", """{"message":"Locked","data":{"message":"Monday","contact_person":"0812","image_path":"i"}}""")
        // The list holds only this team, so the first child clicked next is its row; the row is
        // clicked directly, not found by a text on it.
        screens.launch("https://www.sports-league.example/app/team/invitation")
        (screens.find("recycler_team") as RecyclerView).getChildAt(0).performClick()
        // settle runs before screens.top is read, so the check sees the screen that the row's
        // click starts.
        screens.settle()
        assertTrue(screens.top is TeamNestedTabActivity)
        assertEquals("Disband team", (screens.find("verifyButton") as TextView).text.toString())
        // payButton is followed by the Pay confirmation, and only after it does the next line look
        // for the lock request.
        screens.click("payButton")
        screens.click("Pay")
        assertTrue(api.requests().any { it.path == "/api/team/21/lock" })
        screens.swipe("viewPager") // the team page
        screens.swipe("viewPager") // the payment page
    }

    @Test
    fun aLockedTeamIsPaidThroughAPickedGatewayChannel() {
        val invoice = """{"id":1,"order_number":"INV-1","invoice_total_amount":500000,
            "invoice_items":[{"id":1,"description":"Registration","amount":450000,"amount_coin":0},{"id":2,"description":"Jersey","amount":50000,"amount_coin":0}],
            "invoice_fees":[],"invoice_status":{"id":1,"name":"Unpaid"},"customer_service_link":null,"payment":null,"pdf_url":null}"""
        // This is registered before the helper runs: the invoice must already be on the payment
        // page when the helper's swipes reach it, since the checks right after read it.
        api.answer("GET /api/team/21/payment-status", """{"data":$invoice}""")
        // The channel list is asked for payment type 2 and invoice id 1, the id taken from the
        // status answer above.
        api.answer("GET /api/payment-method?payment_method_type_id=2&invoice_id=1", """{"data":[{"id":15,"name":"BCA Virtual Account","image_path":"i"},{"id":11,"name":"GoPay","image_path":"i"}]}""")
        // Answers the pick of channel 15 for invoice 1 with the same invoice turned Pending, plus
        // a payment whose virtual account code the page then shows. The first replace only matches
        // the status, because the first item's id is followed by a description.
        api.answer("POST /api/ipg/payment/create/1/15", """{"data":${invoice.replace("\"id\":1,\"name\":\"Unpaid\"", "\"id\":2,\"name\":\"Pending\"")
            .replace("\"payment\":null", """"payment":{"id":9,"payment_date":"2026-05-01 10:00:00","payment_status":{"id":1,"name":"Pending"},
            "payment_method":{"id":15,"name":"BCA Virtual Account","va_numbers":[{"name":"BCA","code":"8808123"}],"transaction_expired_time":null}}""")}}""")
        lockAndOpenPayment(2)
        // Both invoice items are listed.
        assertEquals(2, (screens.find("invoiceItems") as RecyclerView).adapter!!.itemCount)
        // 450000 + 50000 = 500000, shown with the rupiah prefix and dots between thousands.
        assertEquals("Rp500.000", (screens.find("total") as TextView).text.toString())

        screens.click("BCA Virtual Account")
        screens.click("Pay now")

        // Picking the channel with id 15 and paying sends the create request for invoice 1 with
        // that channel id.
        assertTrue(api.requests().any { it.method == "POST" && it.path == "/api/ipg/payment/create/1/15" })
        assertEquals("8808123", (screens.find("code") as TextView).text.toString()) // the virtual account to pay into
    }

    /**
     * A bank record with id 1. It is also the invoice's payment method, so its account number
     * shows before any bank is picked.
     */
    private val bank = """{"id":1,"name":"Transfer BCA","bank":"BCA","account_name":"DBL","account_number":"123","image_path":"i"}"""

    /** The invoice of the leader's team, paid by bank transfer (method 1) to BCA or BNI, on the payment page. */
    private fun openBankTransferInvoice() {
        // The second bank is the first with its bank name swapped in both fields and id 1 turned
        // to 2. The id replace has only one match in the record.
        api.answer("GET /api/payment-method?payment_method_type_id=1", """{"data":[$bank,${bank.replace("BCA", "BNI").replace("\"id\":1", "\"id\":2")}]}""")
        // The invoice is fetched by the team's id. total_amount is the amount plus the unique
        // code: 500000 + 12 = 500012.
        api.answer("GET /api/invoice/21", """{"data":{"id":1,"order_number":"INV-1","amount":"500000","unique_code":"12","total_amount":"500012",
            "status":{"id":1,"description":"Waiting for payment"},"payment_method":$bank}}""")
        // Method 1 makes the payment page the bank-transfer invoice.
        lockAndOpenPayment(1)
    }

    @Test
    fun aLockedTeamShowsItsBankTransferInvoice() {
        openBankTransferInvoice()

        // The order number comes from the invoice, the account number from its bank, and the
        // picker has no bank chosen yet.
        assertEquals("INV-1", (screens.find("order_number") as TextView).text.toString())
        assertEquals("123", (screens.find("account_number") as TextView).text.toString())
        assertEquals("Choose a bank", (screens.find("bank_spinner_trigger") as TextView).text.toString())

        // Picking the second bank shows its bank name in place of the invoice's first bank.
        screens.click("Choose a bank")
        screens.click("Transfer BNI")
        assertEquals("BNI", (screens.find("bank_name") as TextView).text.toString())
        assertFalse(screens.describe().contains("InternalPaymentOption")) // the picked bank shows, not the list's row
    }

    @Test
    fun aPickedProofOfPaymentIsSentAndTheInvoiceShowsIt() {
        // The confirmation answer moves the invoice to status 2 and adds a receipt path, whose
        // last segment the page shows as its link.
        api.answer("POST /api/invoice/21/payment-confirmation", """{"message":"Sent","data":{"id":1,"order_number":"INV-1","amount":"500000",
            "unique_code":"12","total_amount":"500012","status":{"id":2,"description":"Checking payment"},"payment_method":$bank,
            "receipt_path":"https://cdn.example/receipts/proof-21.jpg"}}""")
        // The second bank is picked before the upload so that its id goes with the form.
        openBankTransferInvoice()
        screens.click("Choose a bank")
        screens.click("Transfer BNI")

        screens.click("Upload Proof of Payment")
        screens.click("iv_image[2]") // the gallery's photo, after the camera's tile

        // single fails unless the upload made exactly one confirmation request; its multipart body
        // is read as text.
        val form = api.requests().single { it.method == "POST" && it.path == "/api/invoice/21/payment-confirmation" }.body.readUtf8()
        assertEquals("2", form.formField("payment_method_id")) // the bank picked
        // The image goes as a file part with JPEG content type.
        assertTrue(form.contains("name=\"payment_image\"; filename=") && form.contains("Content-Type: image/jpeg"))
        // Only the confirmation answer carries status 2 and a receipt, while the invoice fetch
        // still answers status 1, so these texts come from the confirmation answer.
        assertEquals("Checking payment", (screens.find("status") as TextView).text.toString())
        assertEquals("proof-21.jpg", (screens.find("receipt_link") as TextView).text.toString())
    }
}
