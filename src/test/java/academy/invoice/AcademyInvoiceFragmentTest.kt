package academy.invoice

import android.app.Application
import android.content.Intent
import android.net.Uri
import dbl.play.academy.R
import dbl.play.academy.presentation.AcademyActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import testsupport.appRetrofit
import testsupport.idleMainLooperUntil
import testsupport.startApp
import java.util.concurrent.TimeUnit

/** A payment link opens the invoice screen, which loads that invoice from the academy server and shows it as pending. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AcademyInvoiceFragmentTest {
    private val server = MockWebServer()
    @After fun tearDown() { stopKoin(); server.shutdown() }

    @Test
    fun aPaymentLinkShowsThePendingInvoiceFromTheServer() {
        server.enqueue(MockResponse().setBody(PENDING_INVOICE))
        val app = startApp()
        val link = Uri.parse("https://www.sports-league.example/app/academy/payment/15?status=2")
        val screen = Robolectric.buildActivity(AcademyActivity::class.java, Intent(app, AcademyActivity::class.java).setData(link)).create()
        loadKoinModules(module { single<Retrofit>(named("academy")) { server.appRetrofit() } })
        screen.start().resume()
        val fragment = screen.get().supportFragmentManager.findFragmentById(R.id.container) as AcademyInvoiceFragment
        idleMainLooperUntil { fragment.binding.paymentInfoValueText.text.isNotEmpty() }

        assertEquals("/api/student/invoice/15/show", server.takeRequest(1, TimeUnit.SECONDS)!!.path)
        assertEquals("SPP January", fragment.binding.invoiceTitleText.text.toString())
        assertEquals("Pending", fragment.binding.statusText.text.toString())
        assertEquals("Virtual account", fragment.binding.paymentInfoValueText.text.toString())
        assertEquals(android.view.View.GONE, fragment.binding.payButton.visibility)
    }

    private companion object {
        const val PENDING_INVOICE = """{"data":{"student":{"id":7,"name":"Rani"},"invoice":{"id":15,"order_number":"INV-15",
            "title":"SPP January","description":"Monthly fee","date":1700000000,"amount":500000,"final_amount":500000,
            "invoice_items":[],"invoice_summary":[],"invoice_status":{"id":2,"name":"Pending"},"redirect_url":"https://pay.example/15"},
            "payment":{"id":3,"payment_method":{"id":4,"name":"Virtual account"},"payment_due_date":1700086400,"va_numbers":null}}}"""
    }
}
