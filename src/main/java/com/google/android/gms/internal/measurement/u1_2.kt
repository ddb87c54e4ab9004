package com.google.android.gms.internal.measurement

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.profile.Email
import app.profile.User
import coil.Coil
import coil.ImageLoader
import dbl.play.model.auth.Account
import io.reactivex.plugins.RxJavaPlugins
import ui.binding.BindingViewHolder

/**
 * The app's shared small steps: a list row's holder from its binding's inflater, the profile card's user from
 * the account, the image loader, error hand-off, and the home screen's latest-news adapter.
 */
object u1_2 {
    /** The home screen's latest-news adapter, kept so that a new state can hand it the list. */
    @JvmField
    var A: ListAdapter<Any, RecyclerView.ViewHolder>? = null

    /** A row holder for [parent] whose view [inflate] makes, not yet attached. */
    @JvmStatic
    fun r(parent: ViewGroup, inflate: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding): BindingViewHolder =
        BindingViewHolder(parent, inflate)

    /** The user the profile card shows, from the signed-in [account]. */
    @JvmStatic
    fun g(account: Account): User = User(
        avatar = account.avatar,
        name = account.name ?: "",
        occupation = account.occupation?.name,
        gender = account.gender,
        school = account.school?.name,
        city = account.city?.name,
        province = account.province?.name,
        dblCoins = account.dblCoins,
        email = account.email?.let { Email(it, account.isEmailConfirmed) },
        isVerified = account.isVerified,
    )

    /** The app's image loader. */
    @JvmStatic
    fun c(context: Context): ImageLoader = Coil.imageLoader(context)

    /** An error that no one downstream can take, handed to RxJava's error handler. */
    @JvmStatic
    fun h(error: Throwable) = RxJavaPlugins.onError(error)

    /** [error] with its stack trace, as a log line shows it. */
    @JvmStatic
    fun p(error: Throwable): String = error.stackTraceToString()
}
