/*
 * Builds the change-schedule binding from an inflated root by looking up each required child
 * through ViewFinder in a fixed order. Each found view is cast to its widget type. The binding is
 * built only once every lookup has succeeded, with the root cast to LinearLayout. If any lookup
 * returns null, the nested checks fall through to one throw that names the last id tried.
 * ScheduleChangeSheet passes this object to its viewBinding delegate, so a layout without any of
 * these ids fails when the binding is created.
 */
package academy.reschedule3

import academy.databinding.BottomsheetAcademyChangeScheduleBinding
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import util.ViewFinder

object ScheduleBindingFactory : (View) -> BottomsheetAcademyChangeScheduleBinding {

    override fun invoke(view: View): BottomsheetAcademyChangeScheduleBinding {
        // id of the view looked up last, reported when it is missing
        var id = 2080571402
        // A cast to a nullable type yields null only when the view is absent. If a view of another
        // widget type has this id, the cast throws ClassCastException instead of the missing-view
        // error below.
        val firstButton = ViewFinder.findById(view, 2080571402) as MaterialButton?
        if (firstButton != null) {
            // id is set before each lookup, so at the throw it holds the first id that came back
            // null. Example: both buttons exist but the progress bar does not, so the chain stops
            // with id 2080571420 and that resource name is reported.
            id = 2080571412
            val secondButton = ViewFinder.findById(view, 2080571412) as MaterialButton?
            if (secondButton != null) {
                id = 2080571420
                val progressBar = ViewFinder.findById(view, 2080571420) as ProgressBar?
                if (progressBar != null) {
                    id = 2080571421
                    val card = ViewFinder.findById(view, 2080571421) as MaterialCardView?
                    if (card != null) {
                        id = 2080571431
                        // This lookup has no cast and is kept as a plain View, so any widget type
                        // with this id passes. The same holds for the lookups of warning and
                        // status.
                        val cancelable = ViewFinder.findById(view, 2080571431)
                        if (cancelable != null) {
                            id = 2080571432
                            // This view must exist even though it is not among the binding's
                            // constructor arguments. The same holds for iconViewLayout,
                            // messageView and hint.
                            val titleLayout = ViewFinder.findById(view, 2080571432) as CardView?
                            if (titleLayout != null) {
                                id = 2080571485
                                val spinner = ViewFinder.findById(view, 2080571485) as Spinner?
                                if (spinner != null) {
                                    id = 2080571505
                                    val warning = ViewFinder.findById(view, 2080571505)
                                    if (warning != null) {
                                        id = 2080571506
                                        val iconViewLayout = ViewFinder.findById(view, 2080571506) as CardView?
                                        if (iconViewLayout != null) {
                                            id = 2080571508
                                            val messageView = ViewFinder.findById(view, 2080571508) as LinearLayout?
                                            if (messageView != null) {
                                                id = 2080571518
                                                val caption = ViewFinder.findById(view, 2080571518) as TextView?
                                                if (caption != null) {
                                                    id = 2080571519
                                                    val detail = ViewFinder.findById(view, 2080571519) as AppCompatTextView?
                                                    if (detail != null) {
                                                        id = 2080571521
                                                        val label = ViewFinder.findById(view, 2080571521) as TextView?
                                                        if (label != null) {
                                                            id = 2080571522
                                                            val subtitle = ViewFinder.findById(view, 2080571522) as TextView?
                                                            if (subtitle != null) {
                                                                id = 2080571526
                                                                val title = ViewFinder.findById(view, 2080571526) as AppCompatTextView?
                                                                if (title != null) {
                                                                    id = 2080571530
                                                                    val statusLabel = ViewFinder.findById(view, 2080571530) as TextView?
                                                                    if (statusLabel != null) {
                                                                        id = 2080571572
                                                                        val price = ViewFinder.findById(view, 2080571572) as AppCompatTextView?
                                                                        if (price != null) {
                                                                            id = 2080571576
                                                                            val hint = ViewFinder.findById(view, 2080571576) as TextView?
                                                                            if (hint != null) {
                                                                                id = 2080571583
                                                                                val status = ViewFinder.findById(view, 2080571583)
                                                                                if (status != null) {
                                                                                    // The arguments must stay in the order of the
                                                                                    // binding's constructor parameters. If the root is
                                                                                    // not a LinearLayout, this cast throws
                                                                                    // ClassCastException rather than the missing-view
                                                                                    // error.
                                                                                    return BottomsheetAcademyChangeScheduleBinding(view as LinearLayout, firstButton, secondButton, progressBar, card, cancelable, spinner, warning, caption, detail, label, subtitle, title, price, status)
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only after some lookup returned null. getResourceName throws
        // Resources.NotFoundException if id is not a known resource, and that exception then
        // replaces the message below.
        val resourceName = view.resources.getResourceName(id)
        // The message carries the full resource name, so the missing view can be traced back to
        // the layout.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
