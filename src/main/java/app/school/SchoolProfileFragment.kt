/*
 * Shows a school passed in the fragment arguments under the key "school". It fills in the
 * description, trivia, NPSN code, statistics list and address, and places it on a map. If the
 * school cannot be read, the view stays unfilled.
 */
package app.school

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.util2.asHtml
import app.util.viewBinding
import com.google.android.gms.maps.SupportMapFragment
import dbl.play.R
import ui.binding.DelegateListAdapter

class SchoolProfileFragment : Fragment(R.layout.fragment_school_profile) {
    private val binding by viewBinding(SchoolProfileBinder)
    /**
     * Each statistic row is inflated without being attached to its parent. The holder's binding
     * function then fills it from the item.
     */
    private val adapter by lazy<DelegateListAdapter<Item>> {
        DelegateListAdapter(statisticItemCallback, {parent, _->
            StatisticViewHolder(
                StatisticBindingInflater.inflate(
                    LayoutInflater.from(parent.context),
                    parent,false
                )
            )
        }, {_, holder, item, _ ->
            holder as StatisticViewHolder
            holder.binding(item)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails fast with IllegalArgumentException when the "school" argument is missing, before
        // any view is built.
        require(requireArguments().containsKey("school"))
    }

    @Suppress("DEPRECATION")
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        // On API 33 and up the typed getParcelable is used. Older versions cast the untyped result
        // with as?, so a value of another type becomes null. A null school returns before anything
        // is bound.
        val school = (if (Build.VERSION.SDK_INT >= 33) {
            args.getParcelable("school", School::class.java)
        } else {
            args.getParcelable<Parcelable>("school") as? School
        }) ?: return
        binding.statisticsList.adapter = adapter
        // The description block is hidden when the school has no description. Otherwise the
        // description is rendered from HTML.
        binding.descriptionContainer.isVisible = school.description != null
        binding.descriptionView.text = school.description?.asHtml()
        binding.triviaView.text = school.trivia

        // The same "NPSN <number>" text is the button label and the only entry of the popup menu
        // the button opens.
        val code = "NPSN ${school.npsn.number}"
        binding.npsnButton.text = code
        binding.npsnButton.setOnClickListener {
            PopupMenu(it.context, it).apply {
                menu.add(code)
                show()
            }
        }
        adapter.submitList(school.statistics.items)
        binding.addressView.text = school.location.address
        binding.subAddressView.text = school.location.subAddress
        val manager = childFragmentManager
        val fragment = manager
            .findFragmentById(R.id.mapFragment) as SupportMapFragment
        val location = school.location
        // If either coordinate is null, the map fragment is removed and getMapAsync is never
        // reached. With both present, LocationFix receives the coordinates and school id.
        if (location.lat == null || location.lng == null) {
            manager
                .beginTransaction()
                .remove(fragment)
                .commit()
            return
        }
        fragment.getMapAsync(LocationFix(location.lat, location.lng, school.id))
    }
}
