/*
 * Home-screen card section that shows the user's coin count, a number badge for explore, and four
 * clickable areas. init inflates the layout, finds each required child by id and throws if one is
 * missing, then builds the binding by hand. The coin and exploreBadge setters update the views
 * directly whenever they are assigned.
 */
package dbl.play.ui.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import app.home.CoinSectionClickListener
import app.ui.binding3.HomeCoinSectionBinding
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.card.MaterialCardView
import dbl.play.R
import coroutines.CoroutineLauncher
import util.ViewFinder

class HomeCoinSectionView(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs, 0) {

  val binding: HomeCoinSectionBinding
  /**
   * Created on first use. The same drawable is attached and detached each time the badge changes.
   */
  private val badgeDrawable: BadgeDrawable by lazy { BadgeDrawable.create(context) }

  var coin: Int? = null
    set(value) {
      field = value
      // A value such as 1234 shows its formatted text with main_coin_label. Null hides the count
      // and switches the label to main_coin_login_label.
      binding.tvCoin.text = if (value != null) CoroutineLauncher.formatNumber(value) else null
      binding.tvCoin.visibility = if (value != null) View.VISIBLE else View.GONE
      binding.coinLabel.setText(if (value != null) R.string.main_coin_label else R.string.main_coin_login_label)
    }

  var exploreBadge: Int = 0
    set(value) {
      field = value
      // A value of 3 shows the number 3 on badgeAnchor. Zero or a negative value removes the
      // badge.
      if (value > 0) {
        badgeDrawable.number = value
        BadgeUtils.attachBadgeDrawable(badgeDrawable, binding.badgeAnchor)
      } else {
        BadgeUtils.detachBadgeDrawable(badgeDrawable, binding.badgeAnchor)
      }
    }

  init {
    LayoutInflater.from(context).inflate(R.layout.home_coin_section_layout, this)

    // The results are discarded. These calls only make init throw when the layout lacks these
    // views.
    requireChildView<MaterialCardView>(R.id.coin_section_card)
    requireChildView<AppCompatImageView>(R.id.coin_icon)
    // The arguments are passed by position, so their order must match HomeCoinSectionBinding's
    // constructor.
    binding = HomeCoinSectionBinding(
      this,
      requireChildView(R.id.badge_anchor),
      requireChildView(R.id.coin_card),
      requireChildView(R.id.explore_card),
      requireChildView(R.id.second_card),
      requireChildView(R.id.coin_text),
      requireChildView(R.id.coin_label)
    )

    setupMenu(binding)
  }

  // Находит дочерний View или бросает исключение, если его нет
  @Suppress("UNCHECKED_CAST")
  private fun <T : View> requireChildView(id: Int): T {
    // T is erased, so the cast is unchecked. A view of the wrong type fails where the caller uses
    // it, not here. The error message names the missing id by its resource name.
    return ViewFinder.findChildViewById(this, id) as T?
        ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
  }

  /**
   * Each area passes its own index, from 0 to 3, to CoinSectionClickListener. Changing these
   * numbers changes which index each card reports.
   */
  private fun setupMenu(binding: HomeCoinSectionBinding) {
    // Настройка кликов
    binding.exploreCard.setOnClickListener(CoinSectionClickListener(this, 0))
    binding.secondCard.setOnClickListener(CoinSectionClickListener(this, 1))
    binding.coinCard.setOnClickListener(CoinSectionClickListener(this, 2))
    binding.badgeAnchor.setOnClickListener(CoinSectionClickListener(this, 3))
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
