/*
 * Shows a QR code and a CODE_128 barcode, both encoded from the one string passed in the intent.
 * Each time the screen is created, that string is compared with the one saved in preferences. When
 * they match and both images are cached, the images are decoded from stored Base64 PNG data
 * instead of being generated again. When no string is given and the cache does not apply, a dialog
 * that cannot be dismissed reports the missing code. Otherwise both images are generated, shown,
 * and saved together with their source string for the next visit.
 */
package dbl.play.ui.scan

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import app.binding.ClickActionListener
import app.ui.list.BaseActivity
import com.bumptech.glide.c_2
import dbl.play.R
import dbl.play.model.auth.AuthRepositoryLegacy
import colors.ColorResolver
import sheet.BottomSheetDialog
import app.views.CoroutineLauncher
import imaging.BitmapFileSaver
import prefs.EncryptedPreferences
import bitmapcache.BitmapCache
import com.google.zxing.BarcodeFormat as CodeFormat
import settings.AppPreferences
import java.io.ByteArrayOutputStream

class BarcodeActivity : BaseActivity() {

    lateinit var qrCodeImage: ImageView
    lateinit var barcodeImage: ImageView
    lateinit var bitmapCache: BitmapCache

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.barcode_activity)

        setToolbarTitle(findViewById<Toolbar>(R.id.toolbar), null)

        N().G(true)

        qrCodeImage = findViewById(R.id.qrcode_image)
        barcodeImage = findViewById(R.id.barcode_image)

        bitmapCache = BitmapCache()

        // This is null when the extra is absent. A null value is still compared with the saved
        // string in the cache check below.
        val qrCodeData = intent.getStringExtra(AuthRepositoryLegacy.PARAM_QR_CODE)
        val cachedQrCode = (AppPreferences.getInstance().preferences as EncryptedPreferences)
                .getString("qr_code_bitmap_key", null)
        val cachedBarCode = (AppPreferences.getInstance().preferences as EncryptedPreferences)
                .getString("barcode_bitmap_key", null)
        val savedQrCodeData = (AppPreferences.getInstance().preferences as EncryptedPreferences)
                .getString("qr_code_data_key", null)

        // The cache is used only when both images are stored and the source string is unchanged.
        // If either image is missing, both are generated again.
        if (cachedQrCode != null && cachedBarCode != null && qrCodeData == savedQrCodeData) {
            // Reuse cached bitmap
            val rawCachedQrCode = Base64.decode(cachedQrCode.toByteArray(), Base64.DEFAULT)
            // Each cached value is Base64 of PNG bytes, which undoes the encoding done in the
            // generation branch.
            val qrCodeBitmap = BitmapFactory.decodeByteArray(rawCachedQrCode, 0, rawCachedQrCode.size)
            qrCodeImage.setImageBitmap(qrCodeBitmap)

            val rawCachedBarCode = Base64.decode(cachedBarCode.toByteArray(), Base64.DEFAULT)
            val barCodeBitmap = BitmapFactory.decodeByteArray(rawCachedBarCode, 0, rawCachedBarCode.size)
            barcodeImage.setImageBitmap(barCodeBitmap)

        } else if (TextUtils.isEmpty(qrCodeData)) {
            // Show error dialog
            val dialog = BottomSheetDialog(this,
                    R.string.message_no_qr_code,
                    R.string.message_no_qr_code)
            // Back and outside taps cannot dismiss the dialog, and only the close action is
            // offered, so nothing else can be done on this screen without a code.
            dialog.setCancelable(false)
            dialog.hideNegativeButton()
            dialog.setPositiveButton(R.string.action_close,
                    ClickActionListener(16, this),
                    true)
            dialog.show()

        } else {
            // Generate the QR code at half the screen width
            val size = (CoroutineLauncher.screenWidth(this) * 0.5).toInt()
            val foregroundColor = ColorResolver.getColor(this, R.color.black_theme_text)
            // The QR code is square, with each side half the screen width. On a 1080 px wide
            // screen that is 540 × 540.
            val qrCode = BitmapFileSaver.createBarcode(this,
                    qrCodeData, CodeFormat.QR_CODE, size, size, foregroundColor)

            qrCodeImage.setImageBitmap(qrCode)

            // Generate the barcode at three quarters of the screen width
            val barcodeWidth = (CoroutineLauncher.screenWidth(this) * 0.75).toInt()
            // The barcode is four times wider than it is tall. A 1080 px screen gives a width of
            // 810 and a height of 810 / 4 = 202 after integer division.
            val barcodeHeight = barcodeWidth / 4

            val barcode = BitmapFileSaver.createBarcode(this,
                    qrCodeData, CodeFormat.CODE_128, barcodeWidth, barcodeHeight, foregroundColor)

            barcodeImage.setImageBitmap(barcode)

            // Save the bitmaps so that we don't have to regenerate them
            // every time the activity is created
            var stream = ByteArrayOutputStream()
            // PNG is lossless, so Bitmap.compress ignores the quality value. Each image gets a
            // fresh stream so the two byte arrays do not mix.
            qrCode.compress(Bitmap.CompressFormat.PNG, 100, stream)
            var byteArray = stream.toByteArray()
            val encodedQrCodeBitmap = Base64.encodeToString(byteArray, Base64.DEFAULT)
            AppPreferences.getInstance().putString("qr_code_bitmap_key", encodedQrCodeBitmap)

            stream = ByteArrayOutputStream()
            barcode.compress(Bitmap.CompressFormat.PNG, 100, stream)
            byteArray = stream.toByteArray()
            val encodedBarCodeBitmap = Base64.encodeToString(byteArray, Base64.DEFAULT)
            AppPreferences.getInstance().putString("barcode_bitmap_key", encodedBarCodeBitmap)

            // The source string is saved last. The next onCreate compares against it before it
            // reuses the cached images.
            AppPreferences.getInstance().putString("qr_code_data_key", qrCodeData)
        }

        // The view event is logged on every creation, whichever of the three branches ran.
        c_2.a.logEvent("my_qr_code_view", null)
    }

    companion object {

        const val DEFAULT_FLAGS = 0
    }
}
