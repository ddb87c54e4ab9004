package matchoverview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.BaseListFragment
import callback.DataCallback
import dbl.play.R
import dbl.play.model.match.Competition
import retrofit2.Call

/**
 * A tab of the match screen listing the competitions of the chosen series and region, as
 * [request] fetches them. The ids come from the "series" and "region" arguments and are
 * replaced when the activity picks another series.
 */
abstract class CompetitionListFragment : BaseListFragment() {

    var seriesId: Int? = null
    var regionId: Int? = null

    /** Starts the request for the competitions, answering through [callback]. */
    abstract fun request(seriesId: Int?, regionId: Int?, callback: DataCallback<Any?>): Call<*>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.swipe_list, container, false)
        swipeRefresh = view.findViewById(R.id.refresh)
        recyclerView = view.findViewById(R.id.list)
        attachEmptyView(view.findViewById(R.id.empty))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        seriesId = if (args != null && args.containsKey("series")) args.getInt("series") else null
        regionId = if (args != null && args.containsKey("region")) args.getInt("region") else null
        loadCurrentPage()
    }

    /** Loads the list again for the current series and region. */
    fun reloadData() {
        page = 1
        loadCurrentPage()
    }

    override fun loadCurrentPage() {
        if (!common.NetworkUtils.isConnected(context)) {
            showNetworkError()
            return
        }
        setRefreshing(true)
        request(seriesId, regionId, object : DataCallback<Any?> {
            override fun onSuccess(data: Any?) {
                setRefreshing(false)
                if (isAdded) {
                    adapter = CompetitionAdapter(data as List<*>)
                    recyclerView.adapter = adapter
                }
            }

            override fun onFailure(error: String?) {
                setRefreshing(false)
                if (isAdded) showError(error)
            }

            override fun onError(error: String?) {
                setRefreshing(false)
                if (isAdded) showError(error)
            }
        })
    }

    override fun isPaginated(): Boolean = false

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(context)

    /** One row per competition, showing its name. */
    class CompetitionAdapter(private val items: List<*>) : RecyclerView.Adapter<CompetitionAdapter.Holder>() {

        class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.text.text = (items[position] as Competition).name
        }

        override fun getItemCount(): Int = items.size
    }
}
