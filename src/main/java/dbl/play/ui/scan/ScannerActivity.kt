/*
 * Runs a camera barcode scanner and sends each decoded text down one of three paths. onCreate asks
 * for camera permission, and decoding starts only in onRequestPermissionsResult once every
 * permission is granted; otherwise the screen closes. onScanResult sends text that parses as a
 * JSON object or array to QrRepository.scan. Other text either searches the quest players of the
 * competition given in the intent or opens the user link built from the text. Network requests go
 * through votePresenter, whose view is this activity, and setLoading pauses the scanner while the
 * loading dialog is shown.
 */
package dbl.play.ui.scan

import android.app.ProgressDialog
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.callback2.MediaDownloadUtils
import app.deeplink2.UserLink
import app.delegate.TypedDelegate
import app.dispatch.TaskDispatcher
import app.events2.AndroidUiUtils
import votes.VoteCallback
import app.ui.list.BaseActivity
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import com.google.android.gms.internal.play_billing.z_2
import com.journeyapps.barcodescanner.BarcodeView
import dbl.play.R
import dbl.play.model.UserRepositoryLegacy
import dbl.play.model.qr.QrRepository
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import permission.PermissionHelper
import network.NetworkUtils
import app.click.ChapterReadPresenter as BasePresenter
import ui.dialog.DismissListener
import scanner.ScanCallback
import scanner.ScanResult

class ScannerActivity : BaseActivity(), ScanCallback, VoteCallback {

    lateinit var scannerView: BarcodeView
    /**
     * Created on the first setLoading call, which checks isInitialized first, and reused after
     * that.
     */
    lateinit var progressDialog: ProgressDialog
    lateinit var votePresenter: BasePresenter

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.scanner_activity)

        setToolbarTitleRes(findViewById<Toolbar>(R.id.toolbar), R.string.title_scan_qr_code)

        N().G(true)

        scannerView = findViewById(R.id.scanner)

        PermissionHelper.requestPermissions(this,
                MediaDownloadUtils.CAMERA_PERMISSIONS, PERMISSION_REQUEST_CAMERA)

        votePresenter = BasePresenter()
        votePresenter.view = this

        /* Set the presenter */
        basePresenter = votePresenter

        // Log this screen
        c_2.a.logEvent("scan_qr_view", null)
    }

    /**
     * The scanner view is paused and resumed along with the activity's own lifecycle.
     */
    public override fun onPause() {
        scannerView.pause()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // A different request code, or any denied permission, finishes the activity, so the
        // scanner never runs without camera access.
        if (requestCode == PERMISSION_REQUEST_CAMERA && MediaDownloadUtils.allGranted(grantResults)) {
            // Decode continuously, reporting results to this activity
            scannerView.decodeContinuous(this)
        } else {
            // Close the scanner
            finish()
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    public override fun onResume() {
        scannerView.resume()
        super.onResume()
    }

    override fun onScanResult(scanResult: ScanResult) {
        // A result with no decoded text is dropped.
        val text = scanResult.decoded.text ?: return

        // When offline, this scan is dropped after the message is shown. Continuous decoding keeps
        // running, so a later scan can try again.
        if (!NetworkUtils.isConnected(this)) {
            e_2.M(this, getString(R.string.message_network_unavailable))
            return
        }

        // Check whether the data is JSON
        var isLegacyQrCode = false
        val qrData = text

        // Text counts as JSON when it parses as either an object or an array. For example,
        // "{\"a\":1}" and "[1]" both go to QrRepository, while plain text goes to the branches
        // below.
        try {
            JSONObject(qrData)
            isLegacyQrCode = true
        } catch (ignore: JSONException) { }

        try {
            JSONArray(qrData)
            isLegacyQrCode = true
        } catch (ignore: JSONException) { }

        if (!isLegacyQrCode) {
            // The competition path is chosen only by the presence of the extra, so the fallback of
            // 0 for the id is never used here.
            if (intent.hasExtra(EXTRA_COMPETITION)) {
                // A competition was given, so search its quest players
                // by the scanned code

                val competitionId = intent.getLongExtra(EXTRA_COMPETITION, 0)

                (votePresenter.view as ScannerActivity).setLoading(true)

                // Searches the competition's quest players using the scanned text as the query,
                // with null and 1 as the other search arguments.
                votePresenter.addRequest(
                        UserRepositoryLegacy.searchQuestPlayers(competitionId,
                                null, qrData, 1, TaskDispatcher(7, votePresenter)))
            } else {
                // Open the user link for the scanned code
                scannerView.pause()
                // The scanner is paused first, so continuous decoding does not fire again while
                // the user link is handled.
                val userUri = UserLink(this, null, qrData, null).playbackUri
                AndroidUiUtils.openUriWithHandler(userUri, this, null)
            }
            return
        }

        // Show loading dialog
        (votePresenter.view as ScannerActivity).setLoading(true)

        // Send the scanned data to the QR repository
        votePresenter.addRequest(
                QrRepository.scan(qrData, TypedDelegate(6, votePresenter)))
    }

    /**
     * Candidate result points are not used.
     */
    override fun onResultPoints(list: List<*>) {}

    /**
     * Showing the dialog also pauses the scanner. Hiding it only dismisses the dialog and does not
     * resume the scanner.
     */
    fun setLoading(isLoading: Boolean) {
        if (!::progressDialog.isInitialized) {
            progressDialog = ProgressDialog(this)
            progressDialog.setMessage("Loading..")
            progressDialog.setCancelable(false)
        }

        if (isLoading) {
            progressDialog.show()
            scannerView.pause()
        } else {
            progressDialog.dismiss()
        }
    }

    fun showMessage(message: String) {
        // No dialog is created while the activity is finishing.
        if (isFinishing) {
            return
        }

        // Create message dialog
        val dialog = z_2.r(this, message)
        // When the message dialog is dismissed, a DismissListener bound to this activity is
        // notified.
        dialog.setOnDismissListener(DismissListener(1, this))
    }

    companion object {

        /**
         * This is the request code that onRequestPermissionsResult matches before it starts
         * decoding.
         */
        private const val PERMISSION_REQUEST_CAMERA = 2

        private const val EXTRA_COMPETITION = "competition"

        const val DEFAULT_FLAGS = 0
    }
}
