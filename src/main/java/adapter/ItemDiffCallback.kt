/*
 * Supplies DiffUtil identity and content checks for many unrelated list item types through one
 * class, with the constructor's kind picking which type both items are cast to. areItemsTheSame
 * compares a key, usually id, while areContentsTheSame compares whole items with ==. So a row
 * whose key matches but whose fields differ is rebound in place rather than removed and re-added.
 * The kind must match the element type of the list the callback is given, or every cast throws
 * ClassCastException during diffing.
 */
package adapter

import academy.attendance.Schedule
import academy.album.AlbumPhoto
import academy.gallery.Album
import academy.gallery.GalleryItem
import academy.gallery.HeaderItem
import academy.gallery.LatestItem
import academy.invoice.InvoiceItem
import academy.invoice.PriceDetail
import academy.articles.Article
import academy.articles.ArticleItem
import academy.articles.Headline
import academy.articles.Section
import academy.reschedule.History
import academy.sotm.SotmItem
import academy.sotm.detail.Student
import academy.statistics.Match
import androidx.recyclerview.widget.DiffUtil
import app.order.state.Statistic
import payment.methods.LabelItem
import payment.methods.PaymentMethod2
import payment.methods.PaymentMethodItem
import reports.ReportItem

/**
 * kind is fixed per instance: 0 through 17 each name a type below, and any other value, including
 * negatives, falls to GalleryItem.
 */
internal class ItemDiffCallback<T : Any>(val kind: Int) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = when (kind) {
        0 -> (oldItem as InvoiceItem).id == (newItem as InvoiceItem).id
        1 -> (oldItem as PriceDetail).id == (newItem as PriceDetail).id
        2 -> (oldItem as app.invoices.InvoiceItem).id == (newItem as app.invoices.InvoiceItem).id
        3 -> {
            val old = oldItem as PaymentMethodItem
            val new = newItem as PaymentMethodItem
            // Mixed subtypes are never the same row: an old LabelItem against a new PaymentMethod2
            // returns false, so DiffUtil removes one and inserts the other. Labels are keyed by
            // name and methods by methodId.
            when {
                old is LabelItem && new is LabelItem -> old.name == new.name
                old is PaymentMethod2 && new is PaymentMethod2 -> old.methodId == new.methodId
                else -> false
            }
        }

        4 -> (oldItem as academy.payment.result.PriceDetail).id == (newItem as academy.payment.result.PriceDetail).id
        5 -> (oldItem as Student).id == (newItem as Student).id
        6 -> (oldItem as SotmItem).id == (newItem as SotmItem).id
        7 -> (oldItem as Schedule).id == (newItem as Schedule).id
        8 -> (oldItem as History).id == (newItem as History).id
        9 -> (oldItem as academy.leave.history.History).id == (newItem as academy.leave.history.History).id
        10 -> (oldItem as academy.students.Student).id == (newItem as academy.students.Student).id
        11 -> (oldItem as ReportItem).id == (newItem as ReportItem).id
        // Schedules of this type are keyed by className, so two entries with the same className
        // are treated as one row even if their other fields differ.
        12 -> (oldItem as academy.Schedule).className == (newItem as academy.Schedule).className
        13 -> (oldItem as academy.reschedule2.History).id == (newItem as academy.reschedule2.History).id
        // Statistics are keyed by their label text rather than by an id.
        14 -> (oldItem as Statistic).label == (newItem as Statistic).label
        15 -> (oldItem as Match).id == (newItem as Match).id
        16 -> {
            val old = oldItem as ArticleItem
            val new = newItem as ArticleItem
            // This when has no else, so it lists every ArticleItem subtype. A new subtype must
            // be added here. Headline and Section have no key, so any two of the same kind count
            // as one row.
            when (old) {
                is Headline -> new is Headline
                is Section -> new is Section
                is Article -> if (new is Article) old.id == new.id else false
            }
        }

        17 -> (oldItem as AlbumPhoto).id == (newItem as AlbumPhoto).id
        else -> {
            val old = oldItem as GalleryItem
            val new = newItem as GalleryItem

            // As with kind 16, this when must cover every GalleryItem subtype to compile.
            // HeaderItem and LatestItem match any item of their own kind, and Album matches only
            // by id.
            when (old) {
                is HeaderItem -> new is HeaderItem
                is LatestItem -> new is LatestItem
                is Album -> if (new is Album) old.id == new.id else false
            }
        }
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted, so it relies on each
     * type's equals to report changed fields.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = when (kind) {
        0 -> oldItem as InvoiceItem == newItem as InvoiceItem
        1 -> oldItem as PriceDetail == newItem as PriceDetail
        2 -> oldItem as app.invoices.InvoiceItem == newItem as app.invoices.InvoiceItem
        3 -> {
            val old = oldItem as PaymentMethodItem
            val new = newItem as PaymentMethodItem
            // Because areItemsTheSame already rejects mixed-subtype pairs, DiffUtil does not reach
            // this false branch through normal diffing.
            when {
                old is LabelItem && new is LabelItem -> old == new
                old is PaymentMethod2 && new is PaymentMethod2 -> old == new
                else -> false
            }
        }

        4 -> oldItem as academy.payment.result.PriceDetail == newItem as academy.payment.result.PriceDetail
        5 -> oldItem as Student == newItem as Student
        6 -> oldItem as SotmItem == newItem as SotmItem
        7 -> oldItem as Schedule == newItem as Schedule
        8 -> oldItem as History == newItem as History
        9 -> oldItem as academy.leave.history.History == newItem as academy.leave.history.History
        10 -> oldItem as academy.students.Student == newItem as academy.students.Student
        11 -> oldItem as ReportItem == newItem as ReportItem
        12 -> oldItem as academy.Schedule == newItem as academy.Schedule
        13 -> oldItem as academy.reschedule2.History == newItem as academy.reschedule2.History
        14 -> oldItem as Statistic == newItem as Statistic
        15 -> oldItem as Match == newItem as Match
        16 -> oldItem as ArticleItem == newItem as ArticleItem
        17 -> oldItem as AlbumPhoto == newItem as AlbumPhoto
        else -> oldItem as GalleryItem == newItem as GalleryItem
    }
}
