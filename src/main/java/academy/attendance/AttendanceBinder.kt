/*
 * Turns the inflated attendance fragment root into a FragmentAcademyAttendanceBinding by finding
 * each required child view by its id. The class is a Kotlin function reference to the binding's
 * bind(View), so the shared INSTANCE can be passed wherever a (View) -> binding function is
 * expected. invoke casts the root to CoordinatorLayout and then resolves the children one by one,
 * in the order of the constructor arguments. The first id that resolves to null stops the whole
 * bind with a NullPointerException that names that id's resource.
 */
package academy.attendance

import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding3.BankOptionBinding
import com.google.android.material.button.MaterialButton
import dbl.play.academy.R
import dbl.play.academy.databinding.FragmentAcademyAttendanceBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import util.ViewFinder

/**
 * The constructor arguments go straight to FunctionReferenceImpl, which describes the referenced
 * function: its arity, owning class, name, JVM signature and flags.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class AttendanceBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (View) -> FragmentAcademyAttendanceBinding {

    /**
     * invoke reads no fields, so one shared instance serves every bind.
     */
    companion object {
        @JvmField
        val INSTANCE = AttendanceBinder(
            1,
            FragmentAcademyAttendanceBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Ldbl/play/academy/databinding/FragmentAcademyAttendanceBinding;",
            0
        )
    }

    /**
     * Kotlin evaluates arguments left to right, so when several ids are missing only the first one
     * in this list is reported. The root cast throws ClassCastException before any lookup if the
     * layout root is not a CoordinatorLayout.
     */
    override fun invoke(view: View): FragmentAcademyAttendanceBinding {
        // The spinner id is held in a local so that its lookup and its error message use the same
        // value; otherwise it behaves like the inline ids.
        val i = R.id.dropdown_attendance
        // The arguments must stay in the order of the binding's constructor parameters. Many
        // neighbours share a type, such as the CardViews and the run of TextView labels and
        // values, so swapping two of them still compiles but puts the wrong view into a field.
        return FragmentAcademyAttendanceBinding(
            view as CoordinatorLayout,
            ViewFinder.findChildViewById<MaterialButton>(view, R.id.button_attendance_reschedule_request)
                ?: run {
                    // Every lookup builds its message the same way: the fixed prefix plus the full
                    // resource name in package:type/entry form, so the log shows which id was
                    // missing.
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(
                                R.id.button_attendance_reschedule_request
                            )
                        )
                    )
                },
            BankOptionBinding.bind(
                ViewFinder.findChildViewById<View>(view, R.id.container_filter_options) ?: run {
                    // The filter container is checked before BankOptionBinding.bind runs, so a
                    // missing container fails here and reports this id.
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(
                                R.id.container_filter_options
                            )
                        )
                    )
                }
            ),
            ViewFinder.findChildViewById<CardView>(view, R.id.card_attendance_info) ?: run {
                // The elvis branch only throws, so its type is Nothing and the argument keeps the
                // non-null type the constructor needs.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            R.id.card_attendance_info
                        )
                    )
                )
            },
            ViewFinder.findChildViewById<RecyclerView>(view, R.id.recyclerView_attendance) ?: run {
                // No field of this binding is optional, so a layout that lacks the RecyclerView
                // cannot be bound at all.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            R.id.recyclerView_attendance
                        )
                    )
                )
            },
            ViewFinder.findChildViewById<Spinner>(view, i) ?: run {
                // The local i serves both the search and the message, so the reported name always
                // matches the id that was searched.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(i))
                )
            },
            ViewFinder.findChildViewById<SwipeRefreshLayout>(view, R.id.swipe_refresh_layout) ?: run {
                // If a layout renames this id, every bind of this fragment fails at this point.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            R.id.swipe_refresh_layout
                        )
                    )
                )
            },
            ViewFinder.findChildViewById<CardView>(view, R.id.card_attendance_total) ?: run {
                // Each summary card is followed by its divider, and both are required, so removing
                // a divider from the layout makes the bind fail.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            R.id.card_attendance_total
                        )
                    )
                )
            },
            ViewFinder.findChildViewById<View>(view, R.id.divider_attendance_total)
                ?: run {
                    // Dividers are looked up as plain View, so a view of any type with this id
                    // passes the check.
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(
                                R.id.divider_attendance_total
                            )
                        )
                    )
                },
            ViewFinder.findChildViewById<CardView>(view, R.id.card_attendance_attended) ?: run {
                // The attended card and its divider follow the same required pattern as the total
                // pair above.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            R.id.card_attendance_attended
                        )
                    )
                )
            },
            ViewFinder.findChildViewById<View>(view, R.id.divider_attendance_attended)
                ?: run {
                    // A missing attended divider aborts the bind, even though the attended card
                    // itself was found.
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(
                                R.id.divider_attendance_attended
                            )
                        )
                    )
                },
            ViewFinder.findChildViewById<LinearLayout>(view, R.id.container_attendance_scheduled)
                ?: run {
                    // The scheduled entry is typed LinearLayout, while the other summary entries
                    // are CardView, so the layout must keep that type for this id.
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(R.id.container_attendance_scheduled)
                        )
                    )
                },
            ViewFinder.findChildViewById<CardView>(view, R.id.card_attendance_absent) ?: run {
                // The absent card is looked up with the same non-null requirement as the other
                // cards.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            R.id.card_attendance_absent
                        )
                    )
                )
            },
            ViewFinder.findChildViewById<View>(view, R.id.divider_attendance_absent)
                ?: run {
                    // The absent divider completes the fourth card and divider pair.
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(
                                R.id.divider_attendance_absent
                            )
                        )
                    )
                },
            ViewFinder.findChildViewById<CardView>(view, R.id.card_empty_end) ?: run {
                // The empty end card is required just like the summary cards.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            R.id.card_empty_end
                        )
                    )
                )
            },
            ViewFinder.findChildViewById<View>(view, R.id.divider_empty_end)
                ?: run {
                    // Its divider is a plain View and is also required.
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(
                                R.id.divider_empty_end
                            )
                        )
                    )
                },
            ViewFinder.findChildViewById<TextView>(view, R.id.text_attendance_subtitle) ?: run {
                // The subtitle TextView must be present for the bind to succeed.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            R.id.text_attendance_subtitle
                        )
                    )
                )
            },
            ViewFinder.findChildViewById<Toolbar>(view, R.id.toolbar_kebab) ?: run {
                // The Toolbar type here is the appcompat widget imported above, not the platform
                // Toolbar, so the view in the layout must be compatible with it.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            R.id.toolbar_kebab
                        )
                    )
                )
            },
            ViewFinder.findChildViewById<AppCompatTextView>(view, R.id.toolbar_title) ?: run {
                // The toolbar title is typed as AppCompatTextView rather than plain TextView.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            R.id.toolbar_title
                        )
                    )
                )
            },
            ViewFinder.findChildViewById<TextView>(view, R.id.tv_total_label) ?: run {
                // From here on, a label TextView and a value TextView alternate for each summary:
                // total, attended, scheduled, then absent. They all share one type, so only this
                // sequence keeps them lined up with the constructor.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            R.id.tv_total_label
                        )
                    )
                )
            },
            ViewFinder.findChildViewById<TextView>(view, R.id.tv_total_value) ?: run {
                // This is the total value, which pairs with the total label above it.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            R.id.tv_total_value
                        )
                    )
                )
            },
            ViewFinder.findChildViewById<TextView>(view, R.id.tv_attended_label) ?: run {
                // The attended label comes next, and its value follows.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            R.id.tv_attended_label
                        )
                    )
                )
            },
            ViewFinder.findChildViewById<TextView>(view, R.id.tv_attended_value) ?: run {
                // This is the attended value, which comes right after its label.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            R.id.tv_attended_value
                        )
                    )
                )
            },
            ViewFinder.findChildViewById<TextView>(view, R.id.tv_scheduled_label) ?: run {
                // The scheduled label follows the same pattern of label first, then value.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            R.id.tv_scheduled_label
                        )
                    )
                )
            },
            ViewFinder.findChildViewById<TextView>(view, R.id.tv_scheduled_value) ?: run {
                // This is the scheduled value.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            R.id.tv_scheduled_value
                        )
                    )
                )
            },
            ViewFinder.findChildViewById<TextView>(view, R.id.tv_absent_label) ?: run {
                // The absent label belongs to the last pair.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            R.id.tv_absent_label
                        )
                    )
                )
            },
            ViewFinder.findChildViewById<TextView>(view, R.id.tv_absent_value) ?: run {
                // The absent value is the last argument, so any view added to the binding must be
                // looked up at its matching position in this list.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            R.id.tv_absent_value
                        )
                    )
                )
            }
        )
    }
}
