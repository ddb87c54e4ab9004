/*
 * Shows one of several kinds of item list in a RecyclerView, with the integer viewType fixed at
 * construction choosing the kind. That integer sets the argument given to the diff callback. It
 * also sets the per-row types returned by getItemViewType, the layout and required children
 * checked in onCreateViewHolder, and the binding code in onBindViewHolder, so all four places must
 * use the same numbering. Items are stored as Any and cast to the class the kind expects, so a
 * list whose elements don't match the kind throws ClassCastException. Clickable rows hand their
 * item to the single clickListener, and that listener is also passed on to the nested pager and
 * list adapters.
 */
package app.invoices

import dbl.play.academy.domain.model.InvoiceStatus
import adapters.LatestItemsAdapter
import adapters.PagerItemsAdapter
import academy.album.AlbumPhoto
import academy.album.BindingViewHolder
import academy.articles.Article
import academy.articles.ArticleItem as ArticleListItem
import academy.articles.ContainerViewHolder
import academy.articles.Headline
import academy.articles.HeadlineStatus

import academy.articles.MaterialCardViewHolder
import academy.articles.ProgressViewHolder
import academy.articles.Section

import academy.attendance.AttendanceViewHolder
import academy.attendance.Schedule
import app.ui.binding5.AlbumRowBinding as AlbumPhotoBinding
import app.ui.binding5.BannersSectionBinding
import app.ui.binding5.ItemScheduleBinding as InvoiceCardBinding
import app.ui.binding5.ItemPaymentBinding
import app.ui.binding5.ItemScheduleBinding
import app.ui.binding5.ItemStatisticBinding
import app.ui.binding5.ScheduleItemBinding as ScheduleRowBinding
import app.ui.binding5.ItemContainerBinding as SectionBinding
import app.ui.binding5.ToolbarLayoutBinding
import colors.ColorResolver
import app.play.academy.presentation.home.ViewBinders
import decoration.SpacingItemDecoration
import adapter.ItemDiffCallback
import app.session.DpUtils
import androidx.core.graphics.drawable.DrawableCompat as DrawableTint
import academy.gallery.Album
import gallery.AlbumViewHolder
import academy.gallery.GalleryItem
import academy.gallery.HeaderItem
import academy.gallery.AttendanceFilter as HeaderStatus
import gallery.HeaderViewHolder
import academy.gallery.LatestItem
import gallery.LatestViewHolder
import imageloader.ImageLoaders
import app.image.attach.ImageRequestBuilder
import price.PriceFormatter.formatPrice as formatCurrency
import payment.methods.LabelItem
import paymentmethod.LabelViewHolder
import payment.methods.PaymentMethod2
import payment.methods.PaymentMethodItem
import paymentmethod.PaymentMethodViewHolder
import academy.ScheduleViewHolder
import academy.TimeSlot
import shared.CardBinder
import academy.sotm.CardViewHolder
import academy.sotm.SotmItem
import reports.ReportViewHolder as SotmDetailViewHolder
import academy.sotm.detail.Student
import util.OffsetPageTransformer
import util.formatMillis
import util.ViewFinder

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.gms.internal.play_billing.z_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/**
 * One adapter class serving several lists; [viewType] selects the diff callback,
 * the inflated layouts and the binding logic.
 */
class MultiViewAdapter(
    val viewType: Int,
    val clickListener: (Any) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    ItemDiffCallback(
        when (viewType) {
            /**
             * The number given to ItemDiffCallback depends only on viewType. For example, viewType
             * 4 passes 7, while 0, or any value outside 1 to 8, falls to else and passes 2.
             * Because viewType is a val, the callback is fixed for the adapter's whole life.
             */
            1 -> 3
            2 -> 5
            3 -> 6
            4 -> 7
            5 -> 12
            6 -> 16
            7 -> 17
            8 -> 18
            else -> 2
        }
    )
) {

    // Counts the list last committed by ListAdapter. While a submitted list is still being diffed,
    // this remains the size of the previous list.
    override fun getItemCount(): Int = currentList.size

    // Only kinds 1, 6 and 8 mix row layouts. They map the item's class to 1, 2 or 3, and
    // onCreateViewHolder receives that value as its viewType parameter. Every other kind gets the
    // default 0: kinds 0, 2, 3, 4, 5 and 7 ignore it, and kinds outside 0 to 8 reach the last
    // create branch, which rejects 0.
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            // The cast runs before the when, so an element that is not a PaymentMethodItem throws
            // ClassCastException. A PaymentMethodItem that is neither subtype throws
            // IllegalStateException instead.
            1 -> when (currentList[position] as PaymentMethodItem) {
                is LabelItem -> 1
                is PaymentMethod2 -> 2
                else -> throw IllegalStateException("Unknown item type at $position")
            }
            // This when and the one for kind 8 are expressions with no else, so the compiler has
            // accepted that the three listed classes cover every possible value of the cast type.
            6 -> when (currentList[position] as ArticleListItem) {
                is Headline -> 1
                is Section -> 2
                is Article -> 3
            }
            8 -> when (currentList[position] as GalleryItem) {
                is HeaderItem -> 1
                is LatestItem -> 2
                is Album -> 3
            }
            else -> super.getItemViewType(position)
        }
    }

    // this.viewType is the adapter's kind, while the bare viewType parameter is the per-row type
    // from getItemViewType. The two share a name, so the qualifier decides which one a branch
    // reads. Most branches inflate a layout, look up each required child by ID, and either build a
    // binding and holder or throw.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (this.viewType) {
            0 -> {
                // attachToRoot is false so RecyclerView can add the row itself, while parent still
                // supplies the layout params.
                val view = LayoutInflater.from(parent.context).inflate(2080636982, parent, false)
                // missingId is set to each ID just before it is looked up, so the first null
                // lookup leaves it naming that view. For example, if the button exists but the
                // first text does not, the message names the second ID checked.
                var missingId = 2080571401
                val button = ViewFinder.findChildViewById(view, 2080571401) as MaterialButton?
                if (button != null) {
                    missingId = 2080571510
                    val firstText = ViewFinder.findChildViewById(view, 2080571510) as AppCompatTextView?
                    if (firstText != null) {
                        missingId = 2080571511
                        // This child must be present for the row to be created, but no reference
                        // to it is kept or passed to the binding.
                        if ((ViewFinder.findChildViewById(view, 2080571511) as AppCompatTextView?) != null) {
                            missingId = 2080571525
                            val secondText = ViewFinder.findChildViewById(view, 2080571525) as AppCompatTextView?
                            if (secondText != null) {
                                missingId = 2080571533
                                val titleText = ViewFinder.findChildViewById(view, 2080571533) as TextView?
                                if (titleText != null) {
                                    missingId = 2080571558
                                    val thirdText = ViewFinder.findChildViewById(view, 2080571558) as AppCompatTextView?
                                    if (thirdText != null) {
                                        missingId = 2080571582
                                        val separator = ViewFinder.findChildViewById(view, 2080571582)
                                        if (separator != null) {
                                            // If the root is not a MaterialCardView, this cast
                                            // throws ClassCastException rather than the
                                            // missing-view error.
                                            val card = view as MaterialCardView
                                            val binding = InvoiceCardBinding(
                                                card, button, firstText, secondText, titleText, thirdText, separator
                                            )
                                            return InvoiceViewHolder(binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the nested lookups returned null. getResourceName turns
                // the numeric ID into its resource name for the message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Here the row type decides: 1 builds the LabelItem row and 2 builds the
            // PaymentMethod2 row.
            1 -> when (viewType) {
                1 -> {
                    val view = LayoutInflater.from(parent.context).inflate(2080636987, parent, false)
                    var missingId = 2080571536
                    val title = ViewFinder.findChildViewById(view, 2080571536) as TextView?
                    if (title != null) {
                        missingId = 2080571580
                        val separator = ViewFinder.findChildViewById(view, 2080571580)
                        if (separator != null) {
                            val layout = view as LinearLayout
                            val binding = ToolbarLayoutBinding(layout, title, separator, 1)
                            return LabelViewHolder(binding)
                        }
                    }
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                }
                2 -> {
                    val view = LayoutInflater.from(parent.context).inflate(2080636986, parent, false)
                    var missingId = 2080571445
                    val icon = ViewFinder.findChildViewById(view, 2080571445) as AppCompatImageView?
                    if (icon != null) {
                        missingId = 2080571466
                        val radioButton = ViewFinder.findChildViewById(view, 2080571466) as AppCompatRadioButton?
                        if (radioButton != null) {
                            missingId = 2080571541
                            val name = ViewFinder.findChildViewById(view, 2080571541) as TextView?
                            if (name != null) {
                                val layout = view as RelativeLayout
                                // onBindViewHolder casts primaryView, secondaryView and
                                // tertiaryView back to an image, a radio button and a text, in the
                                // same order these three are passed here.
                                val binding = ItemStatisticBinding(layout, icon, radioButton, name, 4)
                                return PaymentMethodViewHolder(binding)
                            }
                        }
                    }
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                }
                else -> throw IllegalStateException("Unknown view type $viewType")
            }
            2 -> {
                // Inflation and child lookup happen inside the binding's own factory, so this
                // branch does no missing-view check.
                val binding = ItemStatisticBinding.inflateCard(LayoutInflater.from(parent.context), parent)
                return SotmDetailViewHolder(binding)
            }
            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(2080636994, parent, false)
                var missingId = 2080571516
                val firstText = ViewFinder.findChildViewById(view, 2080571516) as TextView?
                if (firstText != null) {
                    missingId = 2080571517
                    val secondText = ViewFinder.findChildViewById(view, 2080571517) as TextView?
                    if (secondText != null) {
                        missingId = 2080571536
                        // The image child is required but not stored. Only the two texts reach the
                        // binding, and bind writes the branch to the first and the category to the
                        // second.
                        if ((ViewFinder.findChildViewById(view, 2080571536) as AppCompatImageView?) != null) {
                            val card = view as MaterialCardView
                            val binding = ToolbarLayoutBinding(card, firstText, secondText, 2)
                            return CardViewHolder(binding)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            4 -> {
                // Kinds 4 and 5 check the same first four IDs in the same order and the same last
                // two. Where this branch requires two further IDs, kind 5 requires one different
                // ID, and each kind builds its own binding class.
                val view = LayoutInflater.from(parent.context).inflate(2080636977, parent, false)
                var missingId = 2080571411
                val button = ViewFinder.findChildViewById(view, 2080571411) as MaterialButton?
                if (button != null) {
                    missingId = 2080571451
                    val separator = ViewFinder.findChildViewById(view, 2080571451)
                    if (separator != null) {
                        missingId = 2080571520
                        val firstText = ViewFinder.findChildViewById(view, 2080571520) as TextView?
                        if (firstText != null) {
                            missingId = 2080571525
                            val secondText = ViewFinder.findChildViewById(view, 2080571525) as AppCompatTextView?
                            if (secondText != null) {
                                missingId = 2080571553
                                val thirdText = ViewFinder.findChildViewById(view, 2080571553) as TextView?
                                if (thirdText != null) {
                                    missingId = 2080571556
                                    val fourthText = ViewFinder.findChildViewById(view, 2080571556) as TextView?
                                    if (fourthText != null) {
                                        missingId = 2080571572
                                        val fifthText = ViewFinder.findChildViewById(view, 2080571572) as AppCompatTextView?
                                        if (fifthText != null) {
                                            missingId = 2080571575
                                            val sixthText = ViewFinder.findChildViewById(view, 2080571575) as TextView?
                                            if (sixthText != null) {
                                                // The root must be a CardView. All eight children
                                                // are passed to the binding in lookup order.
                                                val card = view as CardView
                                                val binding = ItemScheduleBinding(
                                                    card, button, separator, firstText, secondText, thirdText,
                                                    fourthText, fifthText, sixthText
                                                )
                                                return AttendanceViewHolder(binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            5 -> {
                // This uses a different layout from kind 4, but it follows the same missing-view
                // reporting: the message names the first absent child.
                val view = LayoutInflater.from(parent.context).inflate(2080636993, parent, false)
                var missingId = 2080571411
                val button = ViewFinder.findChildViewById(view, 2080571411) as MaterialButton?
                if (button != null) {
                    missingId = 2080571451
                    val separator = ViewFinder.findChildViewById(view, 2080571451)
                    if (separator != null) {
                        missingId = 2080571520
                        val firstText = ViewFinder.findChildViewById(view, 2080571520) as TextView?
                        if (firstText != null) {
                            missingId = 2080571525
                            val secondText = ViewFinder.findChildViewById(view, 2080571525) as AppCompatTextView?
                            if (secondText != null) {
                                missingId = 2080571532
                                val thirdText = ViewFinder.findChildViewById(view, 2080571532) as TextView?
                                if (thirdText != null) {
                                    missingId = 2080571572
                                    val fourthText = ViewFinder.findChildViewById(view, 2080571572) as AppCompatTextView?
                                    if (fourthText != null) {
                                        missingId = 2080571575
                                        val fifthText = ViewFinder.findChildViewById(view, 2080571575) as TextView?
                                        if (fifthText != null) {
                                            // The seven children go to ScheduleRowBinding in
                                            // lookup order, and onBindViewHolder kind 5 reads them
                                            // back by name.
                                            val card = view as CardView
                                            val binding = ScheduleRowBinding(
                                                card, button, separator, firstText, secondText, thirdText,
                                                fourthText, fifthText
                                            )
                                            return ScheduleViewHolder(binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            6 -> {
                // Unlike the other branches, missingId here starts at the text's ID and is changed
                // only after a lookup fails. A null indicator or progress bar sets it to that
                // view's ID, and a null text keeps the initial value. Before the pager lookup it
                // is set to the pager's ID. In every case the message names the absent view.
                var missingId = 2080571536
                when (viewType) {
                    1 -> {
                        val view = LayoutInflater.from(parent.context).inflate(2080636963, parent, false)
                        val indicator = ViewFinder.findChildViewById(view, 2080571433) as DotsIndicator?
                        if (indicator != null) {
                            val progressBar = ViewFinder.findChildViewById(view, 2080571465) as ProgressBar?
                            if (progressBar != null) {
                                // The text child is required but not stored.
                                if ((ViewFinder.findChildViewById(view, 2080571536) as TextView?) != null) {
                                    missingId = 2080571584
                                    val pager = ViewFinder.findChildViewById(view, 2080571584) as ViewPager2?
                                    if (pager != null) {
                                        val layout = view as RelativeLayout
                                        // Indicator, progress bar and pager are stored in the
                                        // order bind later casts back as primaryView,
                                        // secondaryView and tertiaryView.
                                        val binding = ItemStatisticBinding(layout, indicator, progressBar, pager, 0)
                                        return ProgressViewHolder(binding)
                                    }
                                }
                            } else {
                                missingId = 2080571465
                            }
                        } else {
                            missingId = 2080571433
                        }
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                    }
                    2 -> {
                        val view = LayoutInflater.from(parent.context).inflate(2080636962, parent, false)
                        // If the progress bar is missing, missingId switches to its ID. If only
                        // the title is missing, the initial value already names the title.
                        val progressBar = ViewFinder.findChildViewById(view, 2080571465) as ProgressBar?
                        if (progressBar != null) {
                            val title = ViewFinder.findChildViewById(view, 2080571536) as TextView?
                            if (title != null) {
                                val layout = view as LinearLayout
                                val binding = SectionBinding(layout, progressBar, title, 0)
                                return ContainerViewHolder(binding)
                            }
                        } else {
                            missingId = 2080571465
                        }
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                    }
                    3 -> {
                        // Inflation and lookup are left to the binding's factory, as in kind 2.
                        val binding = ItemStatisticBinding.inflateArticle(LayoutInflater.from(parent.context), parent)
                        return MaterialCardViewHolder(binding)
                    }
                    else -> throw IllegalArgumentException("Unsupported view type $viewType")
                }
            }
            7 -> {
                val view = LayoutInflater.from(parent.context).inflate(2080636988, parent, false)
                // This branch has a single required child, so it throws directly instead of
                // tracking missingId.
                val image = ViewFinder.findChildViewById(view, 2080571450) as ShapeableImageView?
                if (image == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(2080571450)
                    )
                }
                val layout = view as ConstraintLayout
                val binding = AlbumPhotoBinding(layout, image, 1)
                return BindingViewHolder(binding)
            }
            else -> if (viewType == 1) {
                // Reached for kind 8 and for any kind not handled above. Row type 1, which is
                // HeaderItem, gets this header layout with a progress bar and title.
                val view = LayoutInflater.from(parent.context).inflate(2080636964, parent, false)
                var missingId = 2080571465
                val progressBar = ViewFinder.findChildViewById(view, 2080571465) as ProgressBar?
                if (progressBar != null) {
                    missingId = 2080571536
                    val title = ViewFinder.findChildViewById(view, 2080571536) as TextView?
                    if (title != null) {
                        val layout = view as LinearLayout
                        // Kind 6 section rows use the same binding class. This branch passes 1 as
                        // the last argument, and that branch passes 0.
                        val binding = SectionBinding(layout, progressBar, title, 1)
                        return HeaderViewHolder(binding)
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            } else {
                // Row type 0, which getItemViewType returns for kinds outside 0 to 8, reaches the
                // else below and throws IllegalArgumentException.
                when (viewType) {
                    2 -> {
                        val view = LayoutInflater.from(parent.context).inflate(2080636965, parent, false)
                        if (view == null) {
                            throw NullPointerException("rootView")
                        }
                        // The inflated root is itself the nested RecyclerView, so the same view is
                        // passed as both the binding's root and its list.
                        val recyclerView = view as RecyclerView
                        val binding = BannersSectionBinding(recyclerView, recyclerView, 0)
                        return LatestViewHolder(binding)
                    }
                    3 -> {
                        // Album rows are inflated by the binding's factory and need no lookup
                        // here.
                        val binding = ItemPaymentBinding.inflate(LayoutInflater.from(parent.context), parent)
                        return AlbumViewHolder(binding)
                    }
                    else -> throw IllegalArgumentException("Unsupported view type $viewType")
                }
            }
        }
    }

    // Branches on the adapter's kind again. Mixed kinds choose by holder class, and that class
    // follows from the row type onCreateViewHolder used for the same position. Each item is cast
    // to the class its kind expects, so a mismatched list throws ClassCastException here.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val invoiceHolder = holder as InvoiceViewHolder
                // getItem and currentList[position] read the same committed list.
                val item = getItem(position) as InvoiceItem
                val binding = invoiceHolder.binding
                (binding.titleText as TextView).text = item.invoiceNumber
                (binding.dateText as AppCompatTextView).text = formatMillis(item.date, "dd MMM yyyy")
                (binding.categoryText as AppCompatTextView).text = item.student.name
                (binding.amountText as AppCompatTextView).text = formatCurrency(item.amount)
                // Only UNPAID invoices show "Pay", and every other status shows "Details". The
                // click passes only the item either way, so the listener has to read item.status
                // to tell the two actions apart.
                val actionLabel = when (item.status) {
                    InvoiceStatus.UNPAID -> "Pay"
                    else -> "Details"
                }
                val button = binding.actionButton as MaterialButton
                button.text = actionLabel
                // Each bind replaces the button's listener, so a recycled row always reports the
                // item it currently shows.
                button.setOnClickListener { clickListener(item) }
            }
            1 -> {
                when (holder) {
                    is LabelViewHolder -> {
                        val item = currentList[position] as LabelItem
                        val binding = holder.binding
                        binding.primaryText.text = item.name
                        // The view passed second into this binding is hidden on the row at adapter
                        // position 0 and shown on every later label row. bindingAdapterPosition
                        // equals position during bind.
                        binding.secondaryView.visibility =
                            if (holder.bindingAdapterPosition != 0) View.VISIBLE else View.GONE
                    }
                    is PaymentMethodViewHolder -> {
                        val item = currentList[position] as PaymentMethod2
                        val binding = holder.binding
                        val icon = binding.primaryView as AppCompatImageView
                        // The logo loads asynchronously. The request targets the icon and is
                        // enqueued, so the image can appear after bind has returned.
                        val loader = ImageLoaders.get(icon.context)
                        val request = ImageRequestBuilder(icon.context)
                        request.data = item.logoUrl
                        request.target(icon)
                        loader.enqueue(request.build())
                        (binding.tertiaryView as TextView).text = item.methodName
                        (binding.secondaryView as AppCompatRadioButton).isChecked = item.selected
                        // The radio button only mirrors item.selected. A click reports the item
                        // but does not change the check here, so a new selection appears only
                        // after a list with updated selected flags is submitted.
                        holder.itemView.setOnClickListener { clickListener(item) }
                    }
                }
            }
            2 -> {
                val detailHolder = holder as SotmDetailViewHolder
                val item = getItem(position) as Student
                val binding = detailHolder.binding
                // CardBinder fills the name, thumbnail and stage logo, and only the click handler
                // is set in this branch.
                CardBinder.bind(binding, item.name, item.thumbnail, item.stageLogo)
                (binding.rootView as MaterialCardView).setOnClickListener { clickListener(item) }
            }
            3 -> {
                val cardHolder = holder as CardViewHolder
                val item = getItem(position) as SotmItem
                val binding = cardHolder.binding
                // The branch goes to the first stored text and the category to the second. The
                // card click reports the whole SotmItem.
                binding.primaryText.text = item.branch
                (binding.secondaryView as TextView).text = item.category
                (binding.rootView as MaterialCardView).setOnClickListener { clickListener(item) }
            }
            4 -> {
                val attendanceHolder = holder as AttendanceViewHolder
                val item = getItem(position) as Schedule
                val binding = attendanceHolder.binding
                binding.nameText.text = item.title
                val time = item.time
                // The date and both times come from millisecond values through formatMillis. For
                // example, a start at 09:00 and an end at 10:30 give the time text "09:00 -
                // 10:30", and the date text uses the pattern "dd MMM yyyy".
                val start = time.start
                (binding.dateText as AppCompatTextView).text = formatMillis(start, "dd MMM yyyy")
                (binding.timeText as AppCompatTextView).text =
                    formatMillis(start, "HH:mm") + " - " + formatMillis(time.end, "HH:mm")
                binding.descriptionText.text = item.coaches
                // The button is hidden when the item is not reschedulable, but its listener is set
                // either way. A view with visibility GONE receives no clicks.
                val rescheduleButton: View = binding.rescheduleButton as MaterialButton
                rescheduleButton.visibility = if (item.reschedulable) View.VISIBLE else View.GONE
                rescheduleButton.setOnClickListener { clickListener(item) }
                val status = item.status
                val statusText = binding.statusText
                // The status supplies its own title and two color resource IDs. spanSize gives the
                // text color and secondaryResId gives the background tint, and both are resolved
                // against the row's context.
                statusText.text = status.title
                statusText.setTextColor(ColorResolver.getColor(attendanceHolder.itemView.context, status.spanSize))
                val backgroundColor = ColorResolver.getColor(attendanceHolder.itemView.context, status.secondaryResId)
                // The background color is applied as a tint to the status text's background
                // drawable, which is passed through z_2.x first.
                DrawableTint.setTint(z_2.x(statusText.background), backgroundColor)
                val scanText = binding.scanText
                val scan = item.attendance
                // The scan row is hidden when there is no attendance record. When a record exists,
                // the text joins scanIn and scanOut with " - ".
                scanText.visibility = if (scan != null) View.VISIBLE else View.GONE
                scanText.text = "${scan?.scanIn} - ${scan?.scanOut}"
            }
            5 -> {
                val scheduleHolder = holder as ScheduleViewHolder
                // Fully qualified because this file also imports academy.attendance.Schedule,
                // which kind 4 uses.
                val item = getItem(position) as academy.Schedule
                val binding = scheduleHolder.binding
                binding.nameText.text = item.className
                val period = item.time
                binding.dateText.text = period.day
                // Unlike kind 4, the day and times are inserted as given, with no formatting.
                binding.timeText.text = "${period.start} - ${period.end}"
                binding.descriptionText.text = item.coaches
                binding.categoryText.text = item.course
                val rescheduleButton: View = binding.rescheduleButton
                // As in kind 4, visibility follows reschedulable while the click listener is set
                // on every bind.
                rescheduleButton.visibility = if (item.reschedulable) View.VISIBLE else View.GONE
                rescheduleButton.setOnClickListener { clickListener(item) }
            }
            6 -> {
                when (holder) {
                    is ProgressViewHolder -> {
                        val item = currentList[position] as Headline
                        val binding = holder.binding
                        val headlines = item.articles
                        // When articles is non-null, the pager gets a new PagerItemsAdapter over
                        // that list, carrying clickListener, and the indicator is attached to the
                        // same pager so its dots follow the new page count. When it is null, the
                        // pager and indicator are left as they were.
                        if (headlines != null) {
                            (binding.tertiaryView as ViewPager2).adapter = PagerItemsAdapter(4, headlines, clickListener)
                            val pager = binding.tertiaryView as ViewPager2
                            (binding.primaryView as DotsIndicator).setViewPager2(pager)
                        }
                        // Page peeking is configured only once per view.
                        if ((binding.tertiaryView as ViewPager2).offscreenPageLimit <= 0) {
                            // ViewPager2 starts with a negative offscreen page limit, so this test
                            // passes only on a fresh view. Setting the limit to 1 below makes
                            // later binds skip the block, which keeps the transformer and the item
                            // decoration from being added again on every rebind.
                            val pager = binding.tertiaryView as ViewPager2
                            val peek = DpUtils.dpToPx(holder.itemView.context, 44)
                            val spacing = DpUtils.dpToPx(holder.itemView.context, 16)
                            // A limit of 1 keeps the neighbouring page laid out on each side, so
                            // its edge can be drawn beside the current page.
                            pager.offscreenPageLimit = 1
                            // The offset given to the transformer is the pixel total of 44 dp and
                            // 16 dp, which is 60 dp. The decoration adds the 16 dp spacing between
                            // pages.
                            pager.setPageTransformer(OffsetPageTransformer(peek + spacing, 0))
                            pager.addItemDecoration(SpacingItemDecoration(pager.context, spacing))
                        }
                        // The holder's setLoading receives true only for Loading and false only
                        // for Loaded.
                        when (item.status) {
                            HeadlineStatus.Loaded -> holder.setLoading(false)
                            HeadlineStatus.Loading -> holder.setLoading(true)
                        }
                    }
                    is ContainerViewHolder -> {
                        val item = currentList[position] as Section
                        val binding = holder.binding
                        // Section rows show their label and use the progress bar as their only
                        // loading indicator.
                        binding.titleText.text = item.label
                        when (item.status) {
                            HeadlineStatus.Loaded -> binding.progressBar.visibility = View.GONE
                            HeadlineStatus.Loading -> binding.progressBar.visibility = View.VISIBLE
                        }
                    }
                    is MaterialCardViewHolder -> {
                        val item = currentList[position] as Article
                        val binding = holder.binding
                        // with(ViewBinders) brings that object's member extension functions into
                        // scope, so bindImage, and bindDate below, can be called on the binding.
                        with(ViewBinders) { binding.bindImage(item.thumbnail) }
                        (binding.tertiaryView as TextView).text = item.title
                        with(ViewBinders) { binding.bindDate(item.date) }
                        (binding.rootView as MaterialCardView).setOnClickListener { clickListener(item) }
                    }
                }
            }
            7 -> {
                val photoHolder = holder as BindingViewHolder
                val item = getItem(position) as AlbumPhoto
                val binding = photoHolder.binding
                // The photo is loaded into the image by an enqueued request, so it can appear
                // after bind returns.
                val image = binding.image as ShapeableImageView
                val loader = ImageLoaders.get(image.context)
                val request = ImageRequestBuilder(image.context)
                request.data = item.thumbnail
                request.target(image)
                // The same drawable resource is shown while the thumbnail loads and again if the
                // load fails.
                request.placeholder(2131099771)
                request.error(2131099771)
                loader.enqueue(request.build())
                (binding.rootView as ConstraintLayout).setOnClickListener { clickListener(item) }
            }
            else -> {
                when (holder) {
                    is HeaderViewHolder -> {
                        val item = currentList[position] as HeaderItem
                        val binding = holder.binding
                        binding.titleText.text = item.label
                        // DEFAULT and ALL_ALBUMS hide the progress bar, and only LAST_UPDATE shows
                        // it. The when is a statement, so any other status leaves the visibility
                        // as the recycled view had it.
                        when (item.status) {
                            HeaderStatus.DEFAULT, HeaderStatus.ALL_ALBUMS -> binding.progressBar.visibility = View.GONE
                            HeaderStatus.LAST_UPDATE -> binding.progressBar.visibility = View.VISIBLE
                        }
                    }
                    is LatestViewHolder -> {
                        val item = currentList[position] as LatestItem
                        // Each bind gives the nested list a new adapter holding that item's
                        // albums. Clicks on the albums go to the same listener as this adapter.
                        holder.binding.recyclerView.adapter = LatestItemsAdapter(item.albums, clickListener)
                    }
                    is AlbumViewHolder -> {
                        val item = currentList[position] as Album
                        // For example, totalPhotos 12 gives "12 Photos". The count is inserted
                        // without formatting.
                        val photoCount = "${item.totalPhotos} Photos"
                        val binding = holder.binding
                        // The thumbnail, title, photo count text and date go to
                        // ViewBinders.bindCard in one call. The card click reports the whole
                        // Album.
                        with(ViewBinders) { binding.bindCard(item.thumbnail, item.title, photoCount, item.date) }
                        (binding.rootView as MaterialCardView).setOnClickListener { clickListener(item) }
                    }
                }
            }
        }
    }
}
