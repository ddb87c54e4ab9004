package intents

import android.content.Context
import app.callback2.MediaDownloadUtils

/** Opens the seller's WhatsApp chat [link] as it is, as the product screen's seller button does. */
fun openWhatsapp(context: Context, link: String) = MediaDownloadUtils.openUrl(context, link)
