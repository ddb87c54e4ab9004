package binders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.ServiceFactoryLambda

/**
 * Creates a list's row holders; kind picks the row layouts, as in ServiceFactoryLambda, which
 * does the inflating.
 */
class ItemBinder(@JvmField val kind: Int) : (ViewGroup, Int) -> RecyclerView.ViewHolder {
    override fun invoke(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ServiceFactoryLambda(kind).invoke(parent, viewType) as RecyclerView.ViewHolder
}
