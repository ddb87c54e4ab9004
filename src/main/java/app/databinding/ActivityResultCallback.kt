/*
 * Handles the result of an activity launched from the image picker. On an OK result it starts an
 * RxJava chain from a CallbackDispatcher built with the picker activity and URI. The work runs on
 * the IO scheduler and results are delivered on the main thread.
 */
package app.databinding

import android.net.Uri

import app.activity.result.ActivityResult
import app.callback.CallbackDispatcher
import app.util.RefreshListener

import gun0912.tedimagepicker.TedImagePickerActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ActivityResultCallback(
        private val activity: TedImagePickerActivity,
        private val ref: Uri
) : Consumer<Any> {

    override fun accept(value: Any) {
        // A value that is not an ActivityResult throws ClassCastException, and any result code
        // other than OK does nothing.
        val result = value as ActivityResult
        // -1 is RESULT_OK
        if (result.resultCode == -1) {
            CallbackDispatcher(4, RefreshListener(27, activity, ref))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ActivityResultCallback(activity, ref))
        }
    }
}
