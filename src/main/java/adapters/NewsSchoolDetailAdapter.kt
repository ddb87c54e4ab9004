package adapters

import androidx.recyclerview.widget.RecyclerView
import app.customerservice.ItemDiffCallback
import app.detail.ComposeItemRenderer
import app.di.ServiceFactoryLambda
import app.schoolnews.SchoolNewsFragment
import ui.binding.DelegateListAdapter

/**
 * The school news list's adapter: compact news rows, bound by the news branch of
 * ComposeItemRenderer, which hands row clicks to the fragment.
 */
@Suppress("UNCHECKED_CAST")
fun NewsSchoolDetailAdapter(fragment: SchoolNewsFragment): DelegateListAdapter<Any> =
    DelegateListAdapter(
        ItemDiffCallback(11),
        ServiceFactoryLambda(14) as (android.view.ViewGroup, Int) -> RecyclerView.ViewHolder,
        ComposeItemRenderer(8, fragment) as (DelegateListAdapter<Any>, RecyclerView.ViewHolder, Any, Int) -> Unit,
    )
