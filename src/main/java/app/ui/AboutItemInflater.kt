package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.measurement.u1_2

/**
 * Makes the holders of the friend finder's about pager; each page is a ViewFriendFinderInfoBinding
 * that ItemBindingFactory inflates and AboutItemBinder fills. The view type is not read.
 */
class AboutItemInflater(private val kind: Int) : (ViewGroup, Int) -> RecyclerView.ViewHolder {
    override fun invoke(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        u1_2.r(parent, ItemBindingFactory.INSTANCE)
}
