package com.google.android.gms.internal.play_billing

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import dbl.play.R
import dbl.play.ui.auth.login.LoginActivity
import dbl.play.ui.gallery.album.detail.AlbumDetailActivity
import io.reactivex.exceptions.Exceptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.WeakHashMap

/**
 * Base of the school and match screens' statuses, and the app's shared screen helpers: the login screen,
 * message dialogs, the birth-date picker, a button's loading look, drawable tinting and view-model parameters.
 */
open class z_2 {

    /** A message dialog that is already showing; [h] gives its button a label and an action. */
    class MessageDialog(context: Context?, message: CharSequence?) {
        val dialog: AlertDialog = AlertDialog.Builder(context!!)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()

        fun h(labelRes: Int, listener: View.OnClickListener, cancelable: Boolean): MessageDialog {
            dialog.setCancelable(cancelable)
            val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            button.setText(labelRes)
            button.setOnClickListener {
                dialog.dismiss()
                listener.onClick(it)
            }
            return this
        }
    }

    companion object {
        /** Opens the login screen. */
        @JvmStatic
        fun j(context: Context) {
            context.startActivity(LoginActivity.newIntent(context, null))
        }

        /** Opens the login screen for a result under [requestCode]; [extras] ride along and come back with it. */
        @JvmStatic
        fun k(activity: Activity, requestCode: Int, extras: Bundle?) {
            val intent = LoginActivity.newIntent(activity, null)
            if (extras != null) intent.putExtras(extras)
            activity.startActivityForResult(intent, requestCode)
        }

        /** The album detail screen for [albumId], opened from [source]. */
        @JvmStatic
        fun m(albumId: Long, context: Context, source: String?): Intent =
            Intent(context, AlbumDetailActivity::class.java)
                .putExtra("album-id", albumId)
                .putExtra("source", source)

        /** The parameters a view model is created with. */
        @JvmStatic
        fun n(vararg values: Any?): ParametersHolder = parametersOf(*values)

        /** Shows [message] in a dialog with an OK button, and returns the dialog. */
        @JvmStatic
        fun r(context: Context?, message: CharSequence?): AlertDialog = MessageDialog(context, message).dialog

        /** Shows [message] in a dialog whose button [MessageDialog.h] may set. */
        @JvmStatic
        fun t(context: Context?, message: CharSequence?): MessageDialog = MessageDialog(context, message)

        /** Asks for a gender, shown as Male or Female, and hands the chosen value (male, female) to [onSelected]. */
        @JvmStatic
        fun s(context: Context, onSelected: (String) -> Unit) {
            val labels = arrayOf(context.getString(R.string.male), context.getString(R.string.female))
            val values = arrayOf(context.getString(R.string.male_value), context.getString(R.string.female_value))
            AlertDialog.Builder(context)
                .setItems(labels) { _, which -> onSelected(values[which]) }
                .show()
        }

        /**
         * The same gender picker for the registration form: [listener] shows the chosen label in the form's gender
         * field and keeps the value (male, female) for the sign-up.
         */
        @JvmStatic
        fun s(activity: Activity, listener: ui.auth.register.RegistrationListener) {
            val labels = arrayOf(activity.getString(R.string.male), activity.getString(R.string.female))
            val values = arrayOf(activity.getString(R.string.male_value), activity.getString(R.string.female_value))
            AlertDialog.Builder(activity)
                .setItems(labels) { _, which -> listener.showUsername(labels[which], values[which]) }
                .show()
        }

        /** A date picker opened at [date] (yyyy-MM-dd), or at today when it is missing or unreadable. */
        @JvmStatic
        fun c(context: Context, date: String?, listener: DatePickerDialog.OnDateSetListener): DatePickerDialog {
            val calendar = Calendar.getInstance()
            if (date != null) {
                try {
                    SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)?.let { calendar.time = it }
                } catch (e: ParseException) {
                    // An unreadable date opens the picker at today.
                }
            }
            return DatePickerDialog(
                context, listener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
            )
        }

        /** Stops the button's loading spinner when [owner] is destroyed. */
        @JvmStatic
        fun a(button: TextView, owner: LifecycleOwner) {
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    (button.compoundDrawablesRelative[0] as? CircularProgressDrawable)?.stop()
                }
            })
        }

        /** The words each button had before its loading look replaced them. */
        private val ownWords = WeakHashMap<TextView, CharSequence>()

        /**
         * While [loading], the button shows a spinner (in [progressColor], or the text colour when 0) before [label],
         * [paddingDp] apart; otherwise it keeps, or gets back, its own words. Whether it is enabled stays the caller's.
         */
        @JvmStatic
        fun p(button: TextView, loading: Boolean, label: String?, progressColor: Int, paddingDp: Int) {
            (button.compoundDrawablesRelative[0] as? CircularProgressDrawable)?.stop()
            if (!loading) {
                ownWords.remove(button)?.let { button.text = it }
                button.setCompoundDrawablesRelative(null, null, null, null)
                return
            }
            if (!ownWords.containsKey(button)) ownWords[button] = button.text
            button.text = label
            val metrics = button.resources.displayMetrics
            val spinner = CircularProgressDrawable(button.context).apply {
                setStyle(CircularProgressDrawable.DEFAULT)
                setColorSchemeColors(if (progressColor != 0) progressColor else button.currentTextColor)
                val size = (button.textSize * 1.2f).toInt()
                centerRadius = size / 2f - strokeWidth
                setBounds(0, 0, size, size)
            }
            button.compoundDrawablePadding =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingDp.toFloat(), metrics).toInt()
            button.setCompoundDrawablesRelative(spinner, null, null, null)
            spinner.start()
        }

        @JvmStatic
        fun o(drawable: Drawable, tint: Int) = DrawableCompat.setTint(drawable, tint)

        @JvmStatic
        fun x(drawable: Drawable): Drawable = DrawableCompat.wrap(drawable)

        /** Throws [error] on at once when it is one that no code may catch (a virtual machine error and the like). */
        @JvmStatic
        fun v(error: Throwable) = Exceptions.throwIfFatal(error)
    }
}
