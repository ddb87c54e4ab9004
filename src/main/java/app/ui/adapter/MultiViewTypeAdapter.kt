/*
 * Drives several unrelated RecyclerView lists from one adapter, with the mode fixed by viewType at
 * construction: tribunes (0), coin activity (1), coin packages (2), comics with a header card (3),
 * schools (4), photo albums (5), and payment gateway options (any other value). Each secondary
 * constructor fixes viewType and stores a mode-specific object in extra, and onBindViewHolder
 * casts it back, so extra must match the mode. onCreateViewHolder inflates the layout and builds
 * the holder for the mode, and onBindViewHolder fills it in. In mode 3, getItemCount,
 * getItemViewType and both create and bind work together to put one header row ahead of the list.
 * Row clicks go to handler objects built from an integer code, the holder or listener, and the
 * bound item.
 */
package app.ui.adapter

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ClickHandler
import app.billing.BillingTaskHandler
import app.coin.purchase2.CardViewHolder
import kotlin.Pair as ValuePair
import colors.ColorResolver
import androidx.core.content.ContextCompat as DrawableResolver
import app.core.DispatchListener
import app.customerservice.ClickDispatcher
import app.ext.fadeView
import app.ext.formatAmount
import price.formatPrice
import app.image.attach.ImageRequestBuilder
import imageloader.ImageLoaders as ImageLoaderProvider
import inflation.ViewInflater
import app.ui.binding.AlbumItemBinding
import contentbinding.AlbumRowBinding
import app.ui.binding3.InvoiceSummaryBinding
import app.ui.holder.CoinActivityClickListener
import app.ui.holder.ItemViewHolder
import app.ui.list.ItemActionListener
import app.ui.list.ItemAdapter
import app.ui.school.SchoolHolder
import util.formatDate
import util.ViewFinder as ViewLookup
import cards.CardHolder
import cards.ExtendedCardHolder
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import content.AlbumViewType
import content.ContentViewHolder
import content.DetailViewHolder
import dbl.play.model.coin.CoinActivity
import dbl.play.model.coin.CoinPackage
import dbl.play.model.comic.Comic
import dbl.play.model.payment.PaymentGatewayOptionLegacy
import dbl.play.model.photo.PhotoAlbum
import dbl.play.model.school.School
import dbl.play.model.ticket.Tribune
import dbl.play.ui.comic.list.ComicsActivity
import dbl.play.ui.search.SearchActivityLegacy
import dbl.play.ui.widget.textView.StrikeTextView
import ui.payment.PaymentHeaderHolder
import app.ui2.ClickHandler as ClickHandler2

/**
 * Builds on ItemAdapter, which supplies items, listener and getItem, and whose count, view type
 * and id behaviour each override falls back to outside its special modes.
 */
class MultiViewTypeAdapter : ItemAdapter {

  /**
   * Chosen once per instance and checked in every override. The per-position type that
   * RecyclerView passes is consulted only in mode 3.
   */
  @JvmField
  val viewType: Int
  /**
   * Holds the mode payload read during bind: 0 a Long compared with tribune ids, 1 a
   * CoinActivityClickListener, 2 a BillingTaskHandler, 3 a list whose element 0 is the header
   * Comic, 4 a SearchActivityLegacy, 5 an AlbumViewType, otherwise the selected
   * PaymentGatewayOptionLegacy or null. It is a public var, so each bind reads whatever value it
   * holds at that moment.
   */
  @JvmField
  var extra: Any? = null

  /**
   * Passes the list and listener to ItemAdapter. extra stays null unless a secondary constructor
   * or a caller sets it, so mode 0 needs extra assigned before any row binds.
   */
  constructor(
    items: List<Any?>,
    itemActionListener: ItemActionListener?,
    viewType: Int
  ) : super(
    items,
    itemActionListener
  ) {
    // Nothing changes this after construction. Every override branches on this value, so an
    // adapter cannot switch modes later.
    this.viewType = viewType
  }

  /**
   * Mode 1. The ItemAdapter listener is null here, so clicks are routed only through the listener
   * kept in extra.
   */
  constructor(items: ArrayList<Any?>, clickListener: CoinActivityClickListener?)
      : this(items, null, 1) {
    this.extra = clickListener
  }

  /**
   * Mode 4. The activity becomes both the ItemAdapter listener and extra, and bind reads it from
   * extra as the ClickDispatcher target.
   */
  constructor(items: ArrayList<Any?>, extra: SearchActivityLegacy?) : this(
    items,
    extra,
    4
  ) {
    this.extra = extra
  }

  /**
   * Mode 5. The listener goes to ItemAdapter and is later used by ClickDispatcher. extra starts as
   * DEFAULT, so the compact row is created unless a caller sets DETAILS before holders are made.
   */
  constructor(items: ArrayList<Any?>, album: DispatchListener?) : this(items, album,
    5) {
    this.extra = AlbumViewType.DEFAULT
  }

  /**
   * Mode 2. The handler serves as both the superclass listener and extra. Bind reads it from
   * extra.
   */
  constructor(itemList: List<Any?>, listener: BillingTaskHandler?) : this(itemList, listener, 2) {
    this.extra = listener
  }

  // The first list holds the header comic, the second the remaining comics.
  constructor(headerItems: List<Any?>, items: List<Any?>, activity: ComicsActivity?) : this(
    items,
    activity,
    3
  ) {
    // Only element 0 of this list is read when the header binds, so it must be non-empty and hold
    // a Comic.
    this.extra = headerItems
  }

  /**
   * Each hand-written lookup chain sets missingId to the id it is about to look up. When a lookup
   * returns null, control falls out of the nested ifs to the throw, which reports the resource
   * name of the first view not found.
   */
  override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      0 -> TribuneViewHolder(
        ViewInflater.inflate(viewGroup, 2131558717, viewGroup, false), listener
      )
      // The CardView and the first AppCompatImageView are only checked for presence. Neither is
      // passed to the binding, whose root must be a RelativeLayout.
      1 -> {
        val view = ViewInflater.inflate(viewGroup, 2131558636, viewGroup, false)
        var missingId = 2131362368
        // For example, if the CardView is found but the next image view is not, missingId is left
        // holding the second id, and the exception names that view.
        if ((ViewLookup.findChildViewById(view, 2131362368) as CardView?) != null) {
          missingId = 2131362411
          if ((ViewLookup.findChildViewById(view, 2131362411) as AppCompatImageView?) != null) {
            missingId = 2131362417
            val iconView = ViewLookup.findChildViewById(view, 2131362417) as AppCompatImageView?
            if (iconView != null) {
              missingId = 2131363282
              val firstText = ViewLookup.findChildViewById(view, 2131363282) as TextView?
              if (firstText != null) {
                missingId = 2131363297
                val secondText = ViewLookup.findChildViewById(view, 2131363297) as TextView?
                if (secondText != null) {
                  missingId = 2131363301
                  val thirdText = ViewLookup.findChildViewById(view, 2131363301) as TextView?
                  if (thirdText != null) {
                    missingId = 2131363349
                    val fourthText = ViewLookup.findChildViewById(view, 2131363349) as TextView?
                    if (fourthText != null) {
                      val layout = view as RelativeLayout
                      val binding = AlbumItemBinding(layout, iconView, firstText, secondText, thirdText, fourthText, 1)
                      return ItemViewHolder(binding)
                    }
                  }
                }
              }
            }
          }
        }
        // Reached only when some lookup above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
      }
      // Same pattern as mode 1. The image view and LinearLayout are only checked for presence. A
      // root that is not a MaterialCardView fails at the cast.
      2 -> {
        val view = ViewInflater.inflate(viewGroup, 2131558637, viewGroup, false)
        var missingId = 2131362411
        if ((ViewLookup.findChildViewById(view, 2131362411) as AppCompatImageView?) != null) {
          missingId = 2131362619
          if ((ViewLookup.findChildViewById(view, 2131362619) as LinearLayout?) != null) {
            missingId = 2131363316
            val firstText = ViewLookup.findChildViewById(view, 2131363316) as TextView?
            if (firstText != null) {
              missingId = 2131363321
              val secondText = ViewLookup.findChildViewById(view, 2131363321) as TextView?
              if (secondText != null) {
                missingId = 2131363322
                val thirdText = ViewLookup.findChildViewById(view, 2131363322) as TextView?
                if (thirdText != null) {
                  missingId = 2131363326
                  val fourthText = ViewLookup.findChildViewById(view, 2131363326) as TextView?
                  if (fourthText != null) {
                    missingId = 2131363327
                    val strikeView = ViewLookup.findChildViewById(view, 2131363327) as StrikeTextView?
                    if (strikeView != null) {
                      val cardView = view as MaterialCardView
                      val binding = AlbumItemBinding(cardView, firstText, secondText, thirdText, fourthText, strikeView, 2)
                      return CardViewHolder(binding)
                    }
                  }
                }
              }
            }
          }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
      }
      // Type 1 comes only from position 0 in getItemViewType and gets the header CardHolder. Every
      // later position gets an ExtendedCardHolder with a different layout.
      3 -> if (type == 1) CardHolder(
        ViewInflater.inflate(viewGroup, 2131558641, viewGroup, false),
        listener
      ) else ExtendedCardHolder(
        ViewInflater.inflate(viewGroup, 2131558638, viewGroup, false),
        listener
      )
      // Mode 4 needs four views. The root must be a ConstraintLayout.
      4 -> {
        val view = ViewInflater.inflate(viewGroup, 2131558692, viewGroup, false)
        var missingId = 2131362425
        val imageView = ViewLookup.findChildViewById(view, 2131362425) as ShapeableImageView?
        if (imageView != null) {
          missingId = 2131363286
          val firstText = ViewLookup.findChildViewById(view, 2131363286) as TextView?
          if (firstText != null) {
            missingId = 2131363330
            val secondText = ViewLookup.findChildViewById(view, 2131363330) as TextView?
            if (secondText != null) {
              missingId = 2131363351
              val thirdText = ViewLookup.findChildViewById(view, 2131363351) as TextView?
              if (thirdText != null) {
                val layout = view as ConstraintLayout
                val binding = InvoiceSummaryBinding(layout, imageView, firstText, secondText, thirdText, 2)
                return SchoolHolder(binding)
              }
            }
          }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
      }
      // The layout is chosen by the AlbumViewType in extra, and a non-AlbumViewType extra fails
      // the cast. Both branches look up the same five ids, but in different layouts. They pass 1
      // or 0 as the last binding argument and build different holder classes, which bind later
      // tells apart with an is check.
      5 -> {
        when (extra as AlbumViewType) {
          AlbumViewType.DEFAULT -> {
            val view = ViewInflater.inflate(viewGroup, 2131558681, viewGroup, false)
            var missingId = 2131362436
            val imageView = ViewLookup.findChildViewById(view, 2131362436) as ShapeableImageView?
            if (imageView != null) {
              missingId = 2131363297
              val firstText = ViewLookup.findChildViewById(view, 2131363297) as TextView?
              if (firstText != null) {
                missingId = 2131363316
                val secondText = ViewLookup.findChildViewById(view, 2131363316) as TextView?
                if (secondText != null) {
                  missingId = 2131363349
                  val thirdText = ViewLookup.findChildViewById(view, 2131363349) as TextView?
                  if (thirdText != null) {
                    missingId = 2131363354
                    val fourthText = ViewLookup.findChildViewById(view, 2131363354) as TextView?
                    if (fourthText != null) {
                      val layout = view as ConstraintLayout
                      val binding = AlbumRowBinding(layout, imageView, firstText, secondText, thirdText, fourthText, 1)
                      return ContentViewHolder(binding)
                    }
                  }
                }
              }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
          }
          AlbumViewType.DETAILS -> {
            val view = ViewInflater.inflate(viewGroup, 2131558648, viewGroup, false)
            // Unlike the DEFAULT branch, the root is cast before any lookup. A wrong root type
            // therefore fails with a cast error rather than the missing-view message.
            val layout = view as ConstraintLayout
            var missingId = 2131362436
            val imageView = ViewLookup.findChildViewById(view, 2131362436) as ShapeableImageView?
            if (imageView != null) {
              missingId = 2131363297
              val firstText = ViewLookup.findChildViewById(view, 2131363297) as TextView?
              if (firstText != null) {
                missingId = 2131363316
                val secondText = ViewLookup.findChildViewById(view, 2131363316) as TextView?
                if (secondText != null) {
                  missingId = 2131363349
                  val thirdText = ViewLookup.findChildViewById(view, 2131363349) as TextView?
                  if (thirdText != null) {
                    missingId = 2131363354
                    val fourthText = ViewLookup.findChildViewById(view, 2131363354) as TextView?
                    if (fourthText != null) {
                      val binding = AlbumRowBinding(layout, imageView, firstText, secondText, thirdText, fourthText, 0)
                      return DetailViewHolder(binding)
                    }
                  }
                }
              }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
          }
        }

      }
      else -> PaymentHeaderHolder(
        ViewInflater.inflate(viewGroup, 2131558680, viewGroup, false),
        listener
      )
    }
  }

  /**
   * Mode 6 forces stable ids on, since getItemId returns the gateway option's own id there. Other
   * modes use the caller's choice.
   */
  override fun setHasStableIds(isStableIds: Boolean) {
    super.setHasStableIds(
        viewType == 6 || isStableIds)
  }

  /**
   * The extra row is the header. For example, 10 comics give 11 rows, and position 0 is the
   * header.
   */
  override fun getItemCount(): Int = when (viewType) {
    3 -> items.size + 1
    else -> super.getItemCount()
  }

  /**
   * Only mode 6 reads the option id. Other values that fall into the payment branch of create and
   * bind still use the superclass ids.
   */
  override fun getItemId(position: Int): Long = when (viewType) {
    6 -> (items[position] as PaymentGatewayOptionLegacy).id
    else -> super.getItemId(position)
  }

  /**
   * Position 0 maps to type 1 and every other position to type 2. This matches the holder choice
   * in onCreateViewHolder and the is check in bind.
   */
  override fun getItemViewType(position: Int): Int = when (viewType) {
    3 -> if (position == 0) 1 else 2
    else -> super.getItemViewType(position)
  }

  override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
    when (viewType) {
      // Mode 0. The row is highlighted when the tribune id equals the Long held in extra.
      0 -> {
        val data = items[position] as Tribune
        val holder = viewHolder as TribuneViewHolder
        // Any non-Long value here, including null, fails the cast. Callers must set extra before
        // binding in this mode.
        val schoolId = extra as Long

        val title = data.name
        holder.titleView.text = title

        var backgroundColor = if (data.id == schoolId) 2131099678 else android.R.color.white
        var subtitle = "${data.availableSeats} Available"
        val subtitleColor: Int

        // Zero seats overrides both the subtitle and the background, even for the highlighted
        // tribune. For example, 3 seats show "3 Available", while 0 seats show "Sold Out" on the
        // sold-out background.
        if (data.availableSeats == 0) {
          subtitle = "Sold Out"
          subtitleColor = 2131100413
          backgroundColor = 2131099690
        } else {
          subtitleColor = 2131099822
        }

        holder.subtitleView.apply {
          text = subtitle
          setTextColor(ColorResolver.getColor(holder.itemView.context, subtitleColor))
        }
        holder.itemView.apply {
          setBackgroundColor(ColorResolver.getColor(context, backgroundColor))
          // Resets the click listener on each bind, so a recycled row never keeps a previous
          // tribune.
          setOnClickListener(ClickHandler(4, holder, data))
        }
      }
      // Mode 1. The field names in AlbumItemBinding do not match the views they hold here, so each
      // one is cast to the type this layout actually placed in it.
      1 -> {
        val holder = viewHolder as ItemViewHolder
        val data = getItem(position) as CoinActivity
        val listener = extra as CoinActivityClickListener

        holder.binding.titleView.text = data.type.name
        holder.binding.descriptionView.text = data.description
        // Reparses the stored timestamp from the first pattern and writes it in the second,
        // display pattern.
        val date = data.date.formatDate("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy / HH:mm")

        (holder.binding.detailView as TextView).text = date

        // Each supported type id maps to an icon and a text color. Type 2 also depends on whether
        // the payment status equals PAID. Any other id throws, so a new activity type must be
        // added here before it can be listed.
        val pair = when (data.type.id) {
          1 -> ValuePair(2131231371, 2131099727)
          2 -> if (data.paymentStatus == CoinActivity.Status.PAID.value) ValuePair(
            2131231374,
            2131100334
          ) else ValuePair(
            2131231373,
            2131099844
          )
          3 -> ValuePair(2131231372, 2131099727)
          4 -> ValuePair(2131231370, 2131100334)
          5 -> ValuePair(2131231471, 2131099727)
          7 -> ValuePair(2131231375, 2131099727)
          11 -> ValuePair(2131231534, 2131099727)
          else -> throw IllegalArgumentException("Type id not supported: " + data.type.id)
        }

        // The pair's values are boxed, so they are unboxed to Int resource ids before use.
        val iconRes = (pair.first as Number).toInt()
        val colorRes = (pair.second as Number).toInt()
        (holder.binding.imageView as AppCompatImageView).setImageResource(iconRes)
        val color = ColorResolver.getColor(holder.itemView.context, colorRes)
        holder
          .binding
          .amountView
          .setTextColor(color)
        val amount = data.amount.formatAmount()

        // Types 2 and 4 are shown as credits with a plus sign, and every other type gets a minus.
        // For example, type 3 gives a minus followed by the formatted amount.
        holder.binding.amountView.text = if (data.type.id == 2 ||
          data.type.id == 4) "+$amount" else "-$amount"
        (holder.binding.cardView as RelativeLayout).setOnClickListener(ClickHandler(20, listener, data))
      }
      // Mode 2 binds a coin package. Its name goes into the view stored as imageView, which this
      // layout fills with a TextView.
      2 -> {
        val holder = viewHolder as CardViewHolder
        val data = getItem(position) as CoinPackage
        val listener = extra as BillingTaskHandler

        (holder.binding.imageView as TextView).text = data.name
        val detailView = data.price.formatPrice()
        holder.binding.descriptionView.text = detailView
        val labelId = data.label?.id
        val strikeView = holder.binding.titleView as StrikeTextView
        val labelView = holder.binding.detailView as TextView

        // Label id 2 shows labelView with a strike-through paint flag and the pre-promo name.
        // Label id 1 shows the StrikeTextView with the pre-promo price. A missing label or any
        // other id hides both.
        when (labelId) {

          2 -> {
            labelView.visibility = View.VISIBLE
            strikeView.visibility = View.GONE
            labelView.paintFlags = labelView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            data.nameBeforePromo?.let { labelView.text = it }
          }
          1 -> {
            labelView.visibility = View.GONE
            strikeView.apply {
              visibility = View.VISIBLE
              text = data.priceBeforePromo?.formatPrice()
            }
          }
          else -> {
            labelView.visibility = View.GONE
            strikeView.visibility = View.GONE
          }
        }

        // The badge is hidden when there is no label. When there is one, the badge text comes from
        // the label, and the background drawable depends on whether the label id is 2.
        holder.binding.amountView.apply {
          visibility = if (data.label == null) View.GONE else View.VISIBLE
          val label = data.label
          if (label != null) {
            text = label.text

            val imageRes = if (label.id == 2) 2131231518 else 2131231519
            background = DrawableResolver.getDrawable(holder.itemView.context, imageRes)
          }
        }
        // Code 5 tells ClickDispatcher this is a coin package click for the billing handler.
        holder.itemView.setOnClickListener(ClickDispatcher(listener, data, holder, 5))
      }
      // Mode 3. The header row reads its comic from extra, not from items.
      3 -> {
        if (viewHolder is CardHolder) {
          val comic = (extra as List<*>)[0] as Comic
          val holder = viewHolder as CardHolder

          // Glide is bound to the image view, so the load is tied to that view's lifecycle.
          Glide.with(holder.image).load(comic.imagePath).into(holder.image)
          holder.title.text = comic.name
          holder.subtitle.text = comic.excerpt
          holder.description.text = comic.rating.toString()
          // Code 27 marks a header comic click and 28 a list comic click, so the handler can tell
          // the two apart.
          holder.itemView.setOnClickListener(ClickHandler(27, holder, comic))
        } else {
          // Shifts by one to skip the header. For example, position 1 binds items[0], and the last
          // position binds the last item.
          val data: Comic = items[position - 1] as Comic
          val holder = viewHolder as ExtendedCardHolder
          Glide.with(holder.image).load(data.imagePath).into(holder.image)
          holder.title.text = data.name
          holder.description.text = data.excerpt
          holder.subtitle.text = data.rating.toString()
          holder.itemView.setOnClickListener(ClickHandler(28, holder, data))
        }
      }
      // Mode 4 loads the school logo through the shared image loader. The same drawable serves as
      // placeholder, error and fallback, so a missing or failed logo shows the same image.
      4 -> {
        val holder = viewHolder as SchoolHolder
        val data = getItem(position) as School
        val listener = extra as SearchActivityLegacy

        val imageView = holder.binding.imageView as ShapeableImageView
        val logo = data.logo
        val imageLoader = ImageLoaderProvider.get(imageView.context)
        val requestBuilder = ImageRequestBuilder(imageView.context)
        requestBuilder.data = logo
        requestBuilder.target(imageView)
        requestBuilder.placeholder(2131231324)
        requestBuilder.error(2131231324)
        requestBuilder.fallback(2131231324)
        imageLoader.enqueue(requestBuilder.build())

        holder.binding.titleView.text = data.name
        val topRemark = data.topRemark
        (holder.binding.detailTopView as TextView).apply {
          // INVISIBLE rather than GONE keeps the remark's space, so rows line up whether or not a
          // remark exists.
          if (topRemark != null) {
            text = data.topRemark
            visibility = View.VISIBLE
          } else {
            visibility = View.INVISIBLE
          }
        }
        val bottomRemark = data.bottomRemark
        holder.binding.detailBottomView.apply {
          if (bottomRemark != null) {
            text = data.bottomRemark
            visibility = View.VISIBLE
          } else {
            visibility = View.INVISIBLE
          }
        }
        holder.itemView.setOnClickListener(ClickDispatcher(listener, data, holder, 6))
      }
      // Mode 5 fills both album holder types in the same way, apart from the click code and the
      // fade on detail rows.
      5 -> {
        if (viewHolder is ContentViewHolder) {
          val data = getItem(position) as PhotoAlbum
          val imageView = viewHolder.binding.imageView
          val imageLoader = ImageLoaderProvider.get(imageView.context)
          val requestBuilder = ImageRequestBuilder(imageView.context)
          requestBuilder.data = data.thumbnail
          requestBuilder.target(imageView)
          imageLoader.enqueue(requestBuilder.build())
          viewHolder.binding.nameView.text = data.title
          viewHolder.binding.countView.text = String.format("%d Photos",
              data.totalPhotos)
          val date = data.createdAt.formatDate(data.dateFormat(), "dd MMMM yyyy")

          viewHolder.binding.descriptionView.text = date
          viewHolder.binding.labelView
              .apply {
                visibility = if (data.label == null) View.GONE else
                  View.VISIBLE
                // When there is no label, the text is set to null as well as hidden, so a recycled
                // row never shows an old label.
                text = data.label?.text
              }
          // Default album rows dispatch with code 7, while detail rows use 8.
          viewHolder.itemView.setOnClickListener(ClickDispatcher(listener, data, viewHolder, 7))
          // Returning here keeps a ContentViewHolder from reaching the detail branch below.
          return
        }
        if (viewHolder is DetailViewHolder) {
          val holder = viewHolder as DetailViewHolder
          val data = getItem(position) as PhotoAlbum
          val imageView = holder.binding.imageView
          val imageLoader = ImageLoaderProvider.get(imageView.context)
          val requestBuilder = ImageRequestBuilder(imageView.context)
          requestBuilder.data = data.thumbnail
          requestBuilder.target(imageView)
          imageLoader.enqueue(requestBuilder.build())
          holder.binding.nameView.text = data.title
          holder.binding.countView.text = String.format("%d Photos",
              data.totalPhotos)
          val date = data.createdAt.formatDate(data.dateFormat(), "dd MMMM yyyy")

          holder.binding.descriptionView.text = date
          holder.binding.labelView
              .apply {
                visibility = if (data.label == null) View.GONE else
                  View.VISIBLE
                text = data.label?.text
              }
          holder.itemView.setOnClickListener(ClickDispatcher(listener, data, holder, 8))

          // Only detail rows have fadeView applied, using 0.7f.
          holder.itemView.fadeView(0.7f)
        }
      }
      else -> {
        // Payment mode, covering every viewType not handled above. extra is the currently selected
        // option and may be null when nothing is selected.
        val data: PaymentGatewayOptionLegacy = items[position] as PaymentGatewayOptionLegacy
        val holder = viewHolder as PaymentHeaderHolder
        val value = extra as PaymentGatewayOptionLegacy?

        Glide.with(holder.iconView).load(data.logo).placeholder(2131231324).into(holder.iconView)
        holder.titleView.text = data.name
        // Resets to the unchecked icon first, since holders are reused. Only a row whose id equals
        // the selected option's id then gets the checked icon.
        holder.checkView.setImageResource(2131231511)

        if (value != null && data.id == value.id) {
          holder.checkView.setImageResource(2131231510)
        }
        // Uses the second ClickHandler type with code 17, passing the holder and this option.
        holder.itemView.setOnClickListener(ClickHandler2(17, holder, data))
      }
    }
  }
}
