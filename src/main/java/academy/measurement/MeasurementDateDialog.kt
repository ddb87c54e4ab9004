/*
 * Dialog that lists measurement dates with the given measurement checked. onViewCreated reads the
 * constructor values: the dates fill an ArrayAdapter in list order, the entry whose date matches
 * selectedItem is checked, and item clicks go to an ItemClickListener holding this dialog.
 */
package academy.measurement

import academy.home.ui.HomeClickListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.fragment.app.DialogFragment

import dbl.play.academy.databinding.DialogAcademyMeasurementDateBinding
import util.NetworkUtils

class MeasurementDateDialog(
    val selectedItem: Measurement,
    @JvmField val measurements: List<Measurement>,
    @JvmField val onSelected: ((Measurement) -> Unit)?
) : DialogFragment() {

    /**
     * The constructor the system recreates a shown dialog with (after a rotation or a process
     * restore). Its selection callback can't be saved, so the recreated dialog closes in onCreate.
     */
    constructor() : this(Measurement("", 0, 0, 0), emptyList(), null)

    private val binding by NetworkUtils.viewBinding(this, MeasurementDateDialogBindingFactory.BINDER)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()

        // setStyle only takes effect before the dialog is created, so it belongs in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, 2132017516)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return inflater.inflate(2080636935, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.bindTo(selectedItem, measurements)
    }

    private fun DialogAcademyMeasurementDateBinding.bindTo(
        selectedItem: Measurement,
        measurements: List<Measurement>
    ) {
        thumbnail.setOnClickListener(HomeClickListener(6, this@MeasurementDateDialog))

        // Matches by date, so when dates repeat the first one wins. The result is -1 when no date
        // matches, as with an empty list.
        val selectedPosition = measurements.indexOfFirst { it.date == selectedItem.date }

        // Keeps the order of measurements, so an adapter position is also an index into
        // measurements.
        val items = measurements.map { it.date }

        val adapter = ArrayAdapter(requireContext(), 2080636985, items)

        list.adapter = adapter

        list.setItemChecked(selectedPosition, true)

        list.setOnItemClickListener(ItemClickListener(this@MeasurementDateDialog))
    }
}
