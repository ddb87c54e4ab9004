package intents

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a WhatsApp chat with [phoneNumber], in the app if it is installed, else in the browser. */
fun openWhatsapp(context: Context, phoneNumber: String) {
    val number = phoneNumber.filter { it.isDigit() }
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$number")))
}
