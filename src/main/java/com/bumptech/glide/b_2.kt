package com.bumptech.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.target.ViewTarget

/**
 * Glide's image requests under the short names the app's screens call: [c] the request managers of a context,
 * [g] and [f] the request manager of a view or a context. Each hands on to Glide's own.
 */
object b_2 {
    @JvmStatic
    fun c(context: Context): Managers = Managers(context)

    @JvmStatic
    fun g(view: View): Requests = Requests(Glide.with(view), view.context)

    @JvmStatic
    fun f(context: Context): Requests = Requests(Glide.with(context), context)

    /** The request manager of an activity ([h]) or of a fragment ([g]), within [context]. */
    class Managers(private val context: Context) {
        fun h(activity: FragmentActivity): Requests = Requests(Glide.with(activity), context)

        fun g(fragment: Fragment): Requests = Requests(Glide.with(fragment), context)
    }

    /** Starts a request for an image at a web address ([l]) or a content address ([i]). */
    class Requests(private val manager: RequestManager, private val context: Context) {
        fun l(url: String?): Builder = Builder(manager, context).load(url) as Builder

        fun i(uri: Uri?): Builder = Builder(manager, context).load(uri) as Builder
    }

    /** Glide's request for a drawable, with [a] the options, [k] the placeholder, [H] the transition and [C] the view. */
    class Builder(manager: RequestManager, context: Context) :
        RequestBuilder<Drawable>(Glide.get(context), manager, Drawable::class.java, context) {

        fun a(options: BaseRequestOptions<*>): Builder = apply(options) as Builder

        fun k(placeholderRes: Int): Builder = placeholder(placeholderRes) as Builder

        fun H(transition: TransitionOptions<*, in Drawable>): Builder = transition(transition) as Builder

        fun C(view: ImageView): ViewTarget<ImageView, Drawable> = into(view)
    }
}
