/*
 * Builds a view-binding object for one screen: the index passed in picks which activity type the
 * host is cast to, which layout is inflated, which view IDs are required and which binding class
 * is built. invoke() runs one branch of a `when`. Each branch inflates a fresh view tree from the
 * host's inflater, then looks up the required children one at a time through ViewFinder.findChild
 * and stops at the first null. On success it passes the found views, sometimes with nested
 * bindings, to a binding constructor. On failure it throws NullPointerException whose message
 * carries the resource name of the ID that was not found.
 */
package app.binding

import util.ViewFinder
import android.app.Activity as AddressLoadedEvent
import app.ui.binding3.AlbumDetailBinding
import app.ui.binding3.BankOptionBinding
import databinding.CoinsBinding
import app.ui.binding3.CoordinatorBinding
import app.ui.binding3.DetailPagerBinding
import app.ui.binding3.FeedScreenBinding
import app.ui.binding3.IndicatorPagerBinding
import app.ui.binding3.ItemViewHolder
import app.ui.binding3.MultiLayoutBinding
import app.ui.binding3.PlayerBinding
import databinding.SearchBinding
import app.ui.binding3.SwipeDetailBinding
import app.ui.binding3.SwipeHeaderBinding
import app.ui.binding3.SwipeListBinding
import app.ui.binding3.TabListBinding
import app.ui.binding3.TabPagerBinding
import app.ui.binding3.ToolbarBinding
import app.ui.binding3.ToolbarScreenBinding
import app.ui.binding3.WebViewBinding
import kotlin.Function0 as Action0
import layoutbinding.ScannerBinding
import app.ui.binding3.ToolbarBinding as ScannerToolbarBinding

import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.ChipGroup
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.journeyapps.barcodescanner.BarcodeView
import com.nshmura.recyclertablayout.RecyclerTabLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.zhpan.indicator.IndicatorView

import dbl.play.core.presentation.scanner.QrScannerActivity
import dbl.play.ui.coin.MyCoinsActivity
import dbl.play.ui.explore.ExploreActivity
import dbl.play.ui.gallery.album.detail.AlbumDetailActivity
import dbl.play.ui.gallery.photo.PhotoDetailActivity
import dbl.play.ui.inbox.InboxActivity
import dbl.play.ui.inbox.detail.InboxDetailActivity
import dbl.play.ui.match.detail.shortVideo.detail.ShortVideoDetailActivity
import dbl.play.ui.onboarding.OnboardingActivity
import dbl.play.ui.payment.PaymentWebviewActivity
import dbl.play.ui.payment.result.PaymentResultActivity
import dbl.play.ui.profile.cs.CustomerServiceActivity
import dbl.play.ui.profile.myGallery.MyGalleryActivity
import dbl.play.ui.profile.publicProfile.PublicProfileActivity
import dbl.play.ui.school.detail.SchoolDetailTabActivity
import dbl.play.ui.search.SearchActivity
import dbl.play.ui.video.player.YoutubePlayerActivity
import dbl.play.ui.widget.CalligraphyDefaultTabLayout
import dbl.play.ui.widget.DynamicHeightViewPager
import dbl.play.ui.widget.recyclerView.EmptyRecyclerView

// Inflates the layout of the activity picked by index and binds its required views;
// throws when a required view is missing.
class ViewBindingFactory(
    @JvmField val host: AddressLoadedEvent,
    @JvmField val index: Int
) : Action0<Any> {

    /**
     * Returns the binding for the layout chosen by index, typed only as Any, so the caller must
     * cast it to the binding class that matches the index. Nothing is cached: each call inflates a
     * new view tree and does every lookup again, so two calls with the same index return two
     * bindings over two separate trees. The function either returns from inside a branch or
     * throws; no path falls out of the `when`.
     */
    override fun invoke(): Any {
        // Indexes 0 through 15 each have their own branch. Every other value, including negative
        // ones and anything above 15, goes to the `else` branch, which casts host to
        // PaymentWebviewActivity. Index and host type must therefore agree, or the cast at the top
        // of the branch fails before anything is inflated.
        when (index) {
            0 -> {
                // If host is not a PaymentResultActivity, this cast throws ClassCastException.
                // That is a different failure from the missing-view NullPointerException thrown
                // further down.
                val layoutInflater: LayoutInflater = (host as PaymentResultActivity).layoutInflater
                // A null parent means the inflated tree is not attached to anything and the root
                // of the layout itself is returned. That root is later cast to the binding's root
                // type, here CoordinatorLayout.
                val view = layoutInflater.inflate(2131558456, null, false)
                // id always holds the ID of the lookup in progress. Each step sets it before
                // calling findChild, so when a check fails and control drops to the shared throw
                // below, id names the view that was missing. Example: if the app bar at 2131361904
                // is found but the button at 2131362006 is not, id is 2131362006 when the throw
                // runs.
                var id = 2131361904
                // The app bar is fetched as a plain View, not cast to a widget type, because it is
                // handed to ToolbarBinding.bind rather than stored directly.
                val appBar = ViewFinder.findChild(view, 2131361904)
                if (appBar != null) {
                    // The binding returned by bind is not kept, and FeedScreenBinding receives no
                    // toolbar binding. Only the effect of calling bind on the app bar remains.
                    ToolbarBinding.bind(appBar)
                    id = 2131362006
                    // The `as Button?` cast only tolerates null. If a view with this ID exists but
                    // is not a Button, a ClassCastException is thrown here instead of the
                    // missing-view message.
                    val button = ViewFinder.findChild(view, 2131362006) as Button?
                    if (button != null) {
                        id = 2131362128
                        val constraintLayout = ViewFinder.findChild(view, 2131362128) as ConstraintLayout?
                        if (constraintLayout != null) {
                            id = 2131362147
                            // The card is only checked for presence. Its absence stops the chain
                            // and reports 2131362147, but the card itself is not passed to
                            // FeedScreenBinding.
                            if ((ViewFinder.findChild(view, 2131362147) as CardView?) != null) {
                                id = 2131362417
                                val imageView = ViewFinder.findChild(view, 2131362417) as ImageView?
                                if (imageView != null) {
                                    id = 2131362722
                                    val linearLayout = ViewFinder.findChild(view, 2131362722) as LinearLayout?
                                    if (linearLayout != null) {
                                        id = 2131362838
                                        val recyclerView = ViewFinder.findChild(view, 2131362838) as RecyclerView?
                                        if (recyclerView != null) {
                                            id = 2131362947
                                            val swipeRefreshLayout =
                                                ViewFinder.findChild(view, 2131362947) as SwipeRefreshLayout?
                                            if (swipeRefreshLayout != null) {
                                                id = 2131363297
                                                val firstText = ViewFinder.findChild(view, 2131363297) as TextView?
                                                if (firstText != null) {
                                                    id = 2131363324
                                                    val secondText = ViewFinder.findChild(view, 2131363324) as TextView?
                                                    if (secondText != null) {
                                                        id = 2131363349
                                                        val thirdText = ViewFinder.findChild(view, 2131363349) as TextView?
                                                        if (thirdText != null) {
                                                            id = 2131363353
                                                            val fourthText =
                                                                ViewFinder.findChild(view, 2131363353) as AppCompatTextView?
                                                            if (fourthText != null) {
                                                                // The root is cast to CoordinatorLayout only after
                                                                // every child was found, so a wrong root type
                                                                // surfaces as ClassCastException at this point. The
                                                                // argument order has to match FeedScreenBinding's
                                                                // constructor, because several arguments share the
                                                                // type TextView.
                                                                return FeedScreenBinding(
                                                                    view as CoordinatorLayout, button,
                                                                    constraintLayout, imageView, linearLayout, recyclerView,
                                                                    swipeRefreshLayout, firstText, secondText, thirdText,
                                                                    fourthText
                                                                )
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
                // Reached only when one of the nested checks saw null. The checks stop at the
                // first failure, so at most one missing view is reported even if several are
                // absent. getResourceName turns the numeric ID into its package:type/entry name
                // for the message.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            1 -> {
                // Same pattern as index 0, for CustomerServiceActivity and layout 2131558435,
                // producing a ToolbarScreenBinding whose root is a ConstraintLayout.
                val layoutInflater: LayoutInflater = (host as CustomerServiceActivity).layoutInflater
                val view = layoutInflater.inflate(2131558435, null, false)
                var id = 2131361904
                // Here the app bar is only checked for presence as AppBarLayout. No nested binding
                // is built from it, unlike index 0.
                if ((ViewFinder.findChild(view, 2131361904) as AppBarLayout?) != null) {
                    id = 2131362011
                    val button = ViewFinder.findChild(view, 2131362011) as MaterialButton?
                    if (button != null) {
                        id = 2131362123
                        val scrollView = ViewFinder.findChild(view, 2131362123) as NestedScrollView?
                        if (scrollView != null) {
                            id = 2131362234
                            val firstEdit = ViewFinder.findChild(view, 2131362234) as EditText?
                            if (firstEdit != null) {
                                id = 2131362235
                                val secondEdit = ViewFinder.findChild(view, 2131362235) as EditText?
                                if (secondEdit != null) {
                                    id = 2131362723
                                    val progressBar = ViewFinder.findChild(view, 2131362723) as ProgressBar?
                                    if (progressBar != null) {
                                        id = 2131362824
                                        val recyclerView = ViewFinder.findChild(view, 2131362824) as RecyclerView?
                                        if (recyclerView != null) {
                                            id = 2131363251
                                            val toolbar = ViewFinder.findChild(view, 2131363251) as MaterialToolbar?
                                            if (toolbar != null) {
                                                id = 2131363289
                                                // Four of the five text views in this chain
                                                // (2131363289, 2131363303, 2131363341 and
                                                // 2131363361) are required to exist but are not
                                                // passed to the binding. Only the one at 2131363302
                                                // reaches ToolbarScreenBinding.
                                                if ((ViewFinder.findChild(view, 2131363289) as TextView?) != null) {
                                                    id = 2131363302
                                                    val text = ViewFinder.findChild(view, 2131363302) as TextView?
                                                    if (text != null) {
                                                        id = 2131363303
                                                        if ((ViewFinder.findChild(view, 2131363303) as TextView?) != null) {
                                                            id = 2131363341
                                                            if ((ViewFinder.findChild(view, 2131363341) as TextView?) != null) {
                                                                id = 2131363349
                                                                // 2131363349 is also required in the layouts for
                                                                // indexes 0, 9, 10, 13 and 14, and each of those
                                                                // branches reports it through the same path when it
                                                                // is missing.
                                                                if ((ViewFinder.findChild(view, 2131363349) as TextView?) != null) {
                                                                    id = 2131363361
                                                                    if ((ViewFinder.findChild(view, 2131363361) as TextView?) != null) {
                                                                        // Nine values are passed: the root cast to
                                                                        // ConstraintLayout plus eight children. The view IDs
                                                                        // checked only for presence above contribute nothing
                                                                        // beyond making the chain fail when they are
                                                                        // missing.
                                                                        return ToolbarScreenBinding(
                                                                            view as ConstraintLayout,
                                                                            button, scrollView, firstEdit, secondEdit,
                                                                            progressBar, recyclerView, toolbar, text
                                                                        )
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
                // id holds the last ID assigned before the failing check. Example: if the progress
                // bar is missing, id was set to 2131362723 just before its lookup, and that is the
                // name reported.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            2 -> {
                // Builds a TabPagerBinding for MyGalleryActivity from the nested toolbar binding,
                // a TabLayout and a ViewPager.
                val layoutInflater: LayoutInflater = (host as MyGalleryActivity).layoutInflater
                val view = layoutInflater.inflate(2131558450, null, false)
                var id = 2131361904
                // id already equals 2131361904, so a missing app bar is reported under that ID
                // without any further assignment.
                val appBar = ViewFinder.findChild(view, 2131361904)
                if (appBar != null) {
                    // ScannerToolbarBinding is an import alias for the same ToolbarBinding class,
                    // so this is ToolbarBinding.bind. Here, unlike index 0, its result is kept and
                    // passed on.
                    val toolbarBinding = ScannerToolbarBinding.bind(appBar)
                    // id is not updated before this lookup. Instead the `else` branch below
                    // assigns 2131362991 after the failure, which gives the same reported ID as
                    // the assign-first pattern the other branches use.
                    val tabLayout = ViewFinder.findChild(view, 2131362991) as TabLayout?
                    if (tabLayout != null) {
                        val viewPager = ViewFinder.findChild(view, 2131363457) as ViewPager?
                        if (viewPager != null) {
                            return TabPagerBinding(view as CoordinatorLayout, toolbarBinding, tabLayout, viewPager)
                        }
                        // Reached only when the tab layout was found but the view pager at
                        // 2131363457 was not. id is assigned after the fact so that the shared
                        // throw names the pager.
                        id = 2131363457
                    } else {
                        id = 2131362991
                    }
                }
                // Three outcomes arrive here: a missing app bar (id unchanged at 2131361904), a
                // missing tab layout (2131362991) or a missing view pager (2131363457).
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            3 -> {
                val layoutInflater: LayoutInflater = (host as YoutubePlayerActivity).layoutInflater
                val view = layoutInflater.inflate(2131558494, null, false)
                // YoutubePlayerActivity's layout has no app bar, so the first required ID,
                // 2131362329, seeds id directly.
                var id = 2131362329
                val frameLayout = ViewFinder.findChild(view, 2131362329) as FrameLayout?
                if (frameLayout != null) {
                    id = 2131362710
                    val relativeLayout = ViewFinder.findChild(view, 2131362710) as RelativeLayout?
                    if (relativeLayout != null) {
                        id = 2131362711
                        // The cast uses YouTubePlayerView from the androidyoutubeplayer library.
                        // Index 14 uses the same ID, 2131362711, but casts it to ExoPlayer's
                        // PlayerView, so each layout must hold the matching class.
                        val playerView = ViewFinder.findChild(view, 2131362711) as YouTubePlayerView?
                        if (playerView != null) {
                            // PlayerBinding gets the root as a CoordinatorLayout and the three
                            // views found above.
                            return PlayerBinding(view as CoordinatorLayout, frameLayout, relativeLayout, playerView)
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            4 -> {
                val layoutInflater: LayoutInflater = (host as PublicProfileActivity).layoutInflater
                val view = layoutInflater.inflate(2131558489, null, false)
                var id = 2131361904
                val appBar = ViewFinder.findChild(view, 2131361904)
                if (appBar != null) {
                    // Two nested bindings are built before any typed lookup: one from the app bar
                    // through MultiLayoutBinding.bindAppBar and one from the included view at
                    // 2131362221 through BankOptionBinding.bind. Both are kept and passed to
                    // DetailPagerBinding.
                    val appBarBinding = MultiLayoutBinding.bindAppBar(appBar)
                    id = 2131362221
                    val includedView = ViewFinder.findChild(view, 2131362221)
                    if (includedView != null) {
                        val includedBinding = BankOptionBinding.bind(includedView)
                        id = 2131362407
                        val shapeableImage = ViewFinder.findChild(view, 2131362407) as ShapeableImageView?
                        if (shapeableImage != null) {
                            id = 2131362408
                            // The image at 2131362408 is required but not passed on. Only the
                            // ShapeableImageView found just before it is kept.
                            if ((ViewFinder.findChild(view, 2131362408) as AppCompatImageView?) != null) {
                                id = 2131362415
                                // Five MaterialCardView lookups follow in a row (2131362415,
                                // 2131362420, 2131362422, 2131362437, 2131362439). All five are
                                // passed to the binding in this order.
                                val firstCard = ViewFinder.findChild(view, 2131362415) as MaterialCardView?
                                if (firstCard != null) {
                                    id = 2131362420
                                    val secondCard = ViewFinder.findChild(view, 2131362420) as MaterialCardView?
                                    if (secondCard != null) {
                                        id = 2131362422
                                        val thirdCard = ViewFinder.findChild(view, 2131362422) as MaterialCardView?
                                        if (thirdCard != null) {
                                            id = 2131362437
                                            val fourthCard = ViewFinder.findChild(view, 2131362437) as MaterialCardView?
                                            if (fourthCard != null) {
                                                id = 2131362439
                                                val fifthCard = ViewFinder.findChild(view, 2131362439) as MaterialCardView?
                                                if (fifthCard != null) {
                                                    // The root is cast to SwipeRefreshLayout midway
                                                    // through the chain. If the root has another type, a
                                                    // ClassCastException is thrown here even though
                                                    // every earlier lookup succeeded, and the later
                                                    // lookups never run.
                                                    val rootLayout = view as SwipeRefreshLayout
                                                    id = 2131362995
                                                    val recyclerTabLayout =
                                                        ViewFinder.findChild(view, 2131362995) as RecyclerTabLayout?
                                                    if (recyclerTabLayout != null) {
                                                        id = 2131363312
                                                        val firstText = ViewFinder.findChild(view, 2131363312) as TextView?
                                                        if (firstText != null) {
                                                            id = 2131363321
                                                            val secondText =
                                                                ViewFinder.findChild(view, 2131363321) as AppCompatTextView?
                                                            if (secondText != null) {
                                                                id = 2131363330
                                                                val thirdText =
                                                                    ViewFinder.findChild(view, 2131363330) as TextView?
                                                                if (thirdText != null) {
                                                                    id = 2131363358
                                                                    val fourthText =
                                                                        ViewFinder.findChild(view, 2131363358) as AppCompatTextView?
                                                                    if (fourthText != null) {
                                                                        id = 2131363478
                                                                        val viewPager =
                                                                            ViewFinder.findChild(view, 2131363478) as DynamicHeightViewPager?
                                                                        if (viewPager != null) {
                                                                            // DetailPagerBinding takes sixteen arguments, and
                                                                            // rootLayout is passed both first and tenth, so the
                                                                            // same SwipeRefreshLayout fills two constructor
                                                                            // slots. The text views alternate between TextView
                                                                            // and AppCompatTextView, which must match each
                                                                            // slot's declared type.
                                                                            return DetailPagerBinding(
                                                                                rootLayout, appBarBinding,
                                                                                includedBinding, shapeableImage, firstCard,
                                                                                secondCard, thirdCard, fourthCard, fifthCard,
                                                                                rootLayout, recyclerTabLayout, firstText,
                                                                                secondText, thirdText, fourthText, viewPager
                                                                            )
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
                // As in the other branches, id names the first required ID whose lookup returned
                // null, for example 2131362995 when the RecyclerTabLayout is missing.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            5 -> {
                val layoutInflater: LayoutInflater = (host as MyCoinsActivity).layoutInflater
                val view = layoutInflater.inflate(2131558449, null, false)
                var id = 2131361904
                // The labeled run block lets failures deep in the nesting leave with
                // return@lookup. That return exits only the lambda, not invoke, so control
                // continues to the shared throw after the block with id already set.
                run lookup@{
                    if ((ViewFinder.findChild(view, 2131361904) as AppBarLayout?) != null) {
                        id = 2131362125
                        // The header is found in the outer tree, but its own children are then
                        // searched only inside the header, so the same ID elsewhere in the layout
                        // would not satisfy these checks.
                        val header = ViewFinder.findChild(view, 2131362125)
                        if (header != null) {
                            // Views inside the header are looked up in the header itself.
                            var headerId = 2131362407
                            // headerId is separate from id so that a failure inside the header can
                            // be reported by its own throw below, without changing the id used by
                            // the outer path.
                            val shapeableImage = ViewFinder.findChild(header, 2131362407) as ShapeableImageView?
                            if (shapeableImage != null) {
                                headerId = 2131363299
                                val firstText = ViewFinder.findChild(header, 2131363299) as TextView?
                                if (firstText != null) {
                                    headerId = 2131363321
                                    val secondText = ViewFinder.findChild(header, 2131363321) as TextView?
                                    if (secondText != null) {
                                        // The header binding is built directly through
                                        // MultiLayoutBinding's constructor rather than a bind
                                        // helper. The header is cast to CardView here, so a header
                                        // of another type fails with ClassCastException after its
                                        // three children were found.
                                        val headerBinding =
                                            MultiLayoutBinding(header as CardView, shapeableImage, firstText, secondText, 7)
                                        // The tab layout is searched in the whole tree again, not
                                        // in the header. id is not assigned before this lookup;
                                        // the code after the matching `if` sets it to 2131362995
                                        // on failure.
                                        val tabLayout =
                                            ViewFinder.findChild(view, 2131362995) as CalligraphyDefaultTabLayout?
                                        if (tabLayout != null) {
                                            val toolbar = ViewFinder.findChild(view, 2131363251)
                                            if (toolbar != null) {
                                                // The binding returned by bindToolbar is discarded,
                                                // and CoinsBinding gets no toolbar argument. The
                                                // toolbar only has to exist.
                                                ToolbarBinding.bindToolbar(toolbar)
                                                val viewPager = ViewFinder.findChild(view, 2131363478) as ViewPager?
                                                if (viewPager != null) {
                                                    return CoinsBinding(
                                                        view as CoordinatorLayout, headerBinding, tabLayout, viewPager
                                                    )
                                                }
                                                // Each of these assign-then-return@lookup pairs
                                                // records which outer lookup failed, in reverse
                                                // order of the lookups: view pager 2131363478,
                                                // toolbar 2131363251, tab layout 2131362995.
                                                id = 2131363478
                                                return@lookup
                                            }
                                            id = 2131363251
                                            return@lookup
                                        }
                                        id = 2131362995
                                        return@lookup
                                    }
                                }
                            }
                            // Reached only when the header exists but one of its three children is
                            // missing. The name is resolved through the header's resources and
                            // headerId. Example: if the image at 2131362407 is found but the text
                            // at 2131363299 is not, the message names 2131363299.
                            val resourceName = header.resources.getResourceName(headerId)
                            throw NullPointerException("Missing required view with ID: " + resourceName)
                        }
                    }
                }
                // Reached when the app bar or the header is missing, with id at 2131361904 or
                // 2131362125, or after any return@lookup, with id set just before it.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            6 -> {
                val layoutInflater: LayoutInflater = (host as QrScannerActivity).layoutInflater
                val view = layoutInflater.inflate(2131558461, null, false)
                var id = 2131361904
                val appBar = ViewFinder.findChild(view, 2131361904)
                if (appBar != null) {
                    // This goes through bindAppBarWithToolbar rather than bind, and the resulting
                    // binding is the second argument to ScannerBinding.
                    val toolbarBinding = ToolbarBinding.bindAppBarWithToolbar(appBar)
                    id = 2131361968
                    // Eight of the required views in this branch (2131361968 to 2131361971 and
                    // 2131363256 to 2131363259) are kept as plain Views with no cast, so any view
                    // class satisfies them. Only the barcode view at 2131362857 is type-checked.
                    val firstView = ViewFinder.findChild(view, 2131361968)
                    if (firstView != null) {
                        id = 2131361969
                        val secondView = ViewFinder.findChild(view, 2131361969)
                        if (secondView != null) {
                            id = 2131361970
                            val thirdView = ViewFinder.findChild(view, 2131361970)
                            if (thirdView != null) {
                                id = 2131361971
                                val fourthView = ViewFinder.findChild(view, 2131361971)
                                if (fourthView != null) {
                                    id = 2131362857
                                    val barcodeView = ViewFinder.findChild(view, 2131362857) as BarcodeView?
                                    if (barcodeView != null) {
                                        id = 2131363256
                                        val fifthView = ViewFinder.findChild(view, 2131363256)
                                        if (fifthView != null) {
                                            id = 2131363257
                                            val sixthView = ViewFinder.findChild(view, 2131363257)
                                            if (sixthView != null) {
                                                id = 2131363258
                                                val seventhView = ViewFinder.findChild(view, 2131363258)
                                                if (seventhView != null) {
                                                    id = 2131363259
                                                    val eighthView = ViewFinder.findChild(view, 2131363259)
                                                    if (eighthView != null) {
                                                        // The root must be a LinearLayout. The eleven
                                                        // arguments follow lookup order, with the
                                                        // BarcodeView placed between the first four plain
                                                        // views and the last four.
                                                        return ScannerBinding(
                                                            view as LinearLayout, toolbarBinding, firstView,
                                                            secondView, thirdView, fourthView, barcodeView, fifthView,
                                                            sixthView, seventhView, eighthView
                                                        )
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
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            7 -> {
                val layoutInflater: LayoutInflater = (host as SchoolDetailTabActivity).layoutInflater
                val view = layoutInflater.inflate(2131558467, null, false)
                var id = 2131361904
                val appBar = ViewFinder.findChild(view, 2131361904)
                if (appBar != null) {
                    // Through the alias, this is the same ToolbarBinding.bindAppBarWithToolbar
                    // call as index 6 and index 12. Its result is passed to TabListBinding.
                    val toolbarBinding = ScannerToolbarBinding.bindAppBarWithToolbar(appBar)
                    id = 2131362425
                    val imageView = ViewFinder.findChild(view, 2131362425) as ImageView?
                    if (imageView != null) {
                        id = 2131362486
                        // The CardView at 2131362486 is required but not passed on, so
                        // TabListBinding only receives the image, list, tabs, three texts and
                        // pager.
                        if ((ViewFinder.findChild(view, 2131362486) as CardView?) != null) {
                            id = 2131362830
                            val recyclerView = ViewFinder.findChild(view, 2131362830) as RecyclerView?
                            if (recyclerView != null) {
                                id = 2131362995
                                val tabLayout = ViewFinder.findChild(view, 2131362995) as TabLayout?
                                if (tabLayout != null) {
                                    id = 2131363318
                                    val firstText = ViewFinder.findChild(view, 2131363318) as AppCompatTextView?
                                    if (firstText != null) {
                                        id = 2131363321
                                        val secondText = ViewFinder.findChild(view, 2131363321) as TextView?
                                        if (secondText != null) {
                                            id = 2131363358
                                            val thirdText = ViewFinder.findChild(view, 2131363358) as AppCompatTextView?
                                            if (thirdText != null) {
                                                id = 2131363478
                                                // Unlike index 2, which casts 2131363457 to the
                                                // older ViewPager, this layout's pager at 2131363478
                                                // is cast to ViewPager2.
                                                val viewPager = ViewFinder.findChild(view, 2131363478) as ViewPager2?
                                                if (viewPager != null) {
                                                    return TabListBinding(
                                                        view as CoordinatorLayout, toolbarBinding, imageView,
                                                        recyclerView, tabLayout, firstText, secondText, thirdText,
                                                        viewPager
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            8 -> {
                val layoutInflater: LayoutInflater = (host as ExploreActivity).layoutInflater
                val view = layoutInflater.inflate(2131558436, null, false)
                var id = 2131361904
                val appBar = ViewFinder.findChild(view, 2131361904)
                if (appBar != null) {
                    val toolbarBinding = ToolbarBinding.bind(appBar)
                    // The root is cast to LinearLayout right after the app bar binding, before the
                    // list lookups. A wrong root type fails here with ClassCastException rather
                    // than with a missing-view message.
                    val rootLayout = view as LinearLayout
                    // As in index 2, id is only assigned after a failure: the `else` below records
                    // 2131362827 when the list is missing, and the inner assignment records
                    // 2131362947 when the refresh layout is missing.
                    val recyclerView = ViewFinder.findChild(view, 2131362827) as RecyclerView?
                    if (recyclerView != null) {
                        val swipeRefreshLayout = ViewFinder.findChild(view, 2131362947) as SwipeRefreshLayout?
                        if (swipeRefreshLayout != null) {
                            return SwipeListBinding(rootLayout, toolbarBinding, recyclerView, swipeRefreshLayout)
                        }
                        id = 2131362947
                    } else {
                        id = 2131362827
                    }
                }
                // With the app bar missing, id keeps its starting value 2131361904.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            9 -> {
                val layoutInflater: LayoutInflater = (host as AlbumDetailActivity).layoutInflater
                val view = layoutInflater.inflate(2131558428, null, false)
                // There is no app bar in this layout, so the chain starts at the RelativeLayout
                // 2131361965, which becomes AlbumDetailBinding's second argument, separate from
                // the root.
                var id = 2131361965
                val relativeLayout = ViewFinder.findChild(view, 2131361965) as RelativeLayout?
                if (relativeLayout != null) {
                    id = 2131362003
                    val button = ViewFinder.findChild(view, 2131362003) as MaterialButton?
                    if (button != null) {
                        id = 2131362048
                        val chipGroup = ViewFinder.findChild(view, 2131362048) as ChipGroup?
                        if (chipGroup != null) {
                            // The root is also a RelativeLayout and is cast before the included
                            // view is looked up, so a root of another type stops the chain with
                            // ClassCastException at this point.
                            val rootLayout = view as RelativeLayout
                            id = 2131362224
                            val includedView = ViewFinder.findChild(view, 2131362224)
                            if (includedView != null) {
                                // BankOptionBinding.bind is called on the included view, but its
                                // result is not kept and does not reach AlbumDetailBinding.
                                BankOptionBinding.bind(includedView)
                                id = 2131362786
                                // EmptyRecyclerView comes from the app's own widget package. A
                                // plain RecyclerView at this ID would fail the cast with
                                // ClassCastException.
                                val recyclerView = ViewFinder.findChild(view, 2131362786) as EmptyRecyclerView?
                                if (recyclerView != null) {
                                    id = 2131362787
                                    val swipeRefreshLayout = ViewFinder.findChild(view, 2131362787) as SwipeRefreshLayout?
                                    if (swipeRefreshLayout != null) {
                                        id = 2131363297
                                        val firstText = ViewFinder.findChild(view, 2131363297) as TextView?
                                        if (firstText != null) {
                                            id = 2131363349
                                            val secondText = ViewFinder.findChild(view, 2131363349) as TextView?
                                            if (secondText != null) {
                                                return AlbumDetailBinding(
                                                    rootLayout, relativeLayout, button, chipGroup,
                                                    recyclerView, swipeRefreshLayout, firstText, secondText
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if the chip group at 2131362048 is missing, id was set to 2131362048
                // just before its lookup, and that ID's name goes into the message.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            10 -> {
                val layoutInflater: LayoutInflater = (host as PhotoDetailActivity).layoutInflater
                val view = layoutInflater.inflate(2131558458, null, false)
                // PhotoDetailActivity's chain starts at the MaterialButton 2131362008, the same
                // first ID and type as index 14.
                var id = 2131362008
                val button = ViewFinder.findChild(view, 2131362008) as MaterialButton?
                if (button != null) {
                    id = 2131362141
                    val relativeLayout = ViewFinder.findChild(view, 2131362141) as RelativeLayout?
                    if (relativeLayout != null) {
                        id = 2131362412
                        // The image at 2131362412 is required but not kept. The same ID is checked
                        // the same way in index 14.
                        if ((ViewFinder.findChild(view, 2131362412) as AppCompatImageView?) != null) {
                            id = 2131362427
                            val imageView = ViewFinder.findChild(view, 2131362427) as ImageView?
                            if (imageView != null) {
                                id = 2131362433
                                val firstIcon = ViewFinder.findChild(view, 2131362433) as AppCompatImageView?
                                if (firstIcon != null) {
                                    id = 2131362441
                                    val secondIcon = ViewFinder.findChild(view, 2131362441) as AppCompatImageView?
                                    if (secondIcon != null) {
                                        // The root cast to SwipeRefreshLayout happens only after
                                        // the first six children were found. It is then passed
                                        // twice to SwipeHeaderBinding, as the first and seventh
                                        // arguments.
                                        val rootLayout = view as SwipeRefreshLayout
                                        id = 2131363251
                                        // The toolbar at 2131363251 is required but, unlike in
                                        // index 14, it is not passed to the binding.
                                        if ((ViewFinder.findChild(view, 2131363251) as Toolbar?) != null) {
                                            id = 2131363292
                                            val firstText = ViewFinder.findChild(view, 2131363292) as AppCompatTextView?
                                            if (firstText != null) {
                                                id = 2131363296
                                                val secondText = ViewFinder.findChild(view, 2131363296) as TextView?
                                                if (secondText != null) {
                                                    id = 2131363304
                                                    val thirdText =
                                                        ViewFinder.findChild(view, 2131363304) as AppCompatTextView?
                                                    if (thirdText != null) {
                                                        id = 2131363317
                                                        val fourthText =
                                                            ViewFinder.findChild(view, 2131363317) as AppCompatTextView?
                                                        if (fourthText != null) {
                                                            id = 2131363349
                                                            val fifthText = ViewFinder.findChild(view, 2131363349) as TextView?
                                                            if (fifthText != null) {
                                                                // The twelve arguments follow lookup order except
                                                                // the root, which comes first and again before the
                                                                // texts. The text types alternate between
                                                                // AppCompatTextView and TextView exactly as they
                                                                // were cast.
                                                                return SwipeHeaderBinding(
                                                                    rootLayout, button, relativeLayout,
                                                                    imageView, firstIcon, secondIcon, rootLayout, firstText,
                                                                    secondText, thirdText, fourthText, fifthText
                                                                )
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
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            11 -> {
                val layoutInflater: LayoutInflater = (host as InboxActivity).layoutInflater
                val view = layoutInflater.inflate(2131558438, null, false)
                // InboxActivity's layout has a single required child, a FragmentContainerView, so
                // no id variable is needed and the ID is named directly in the throw.
                if ((ViewFinder.findChild(view, 2131362174) as FragmentContainerView?) == null) {
                    val resourceName = view.resources.getResourceName(2131362174)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                // The container is only checked for presence. The binding wraps nothing but the
                // root cast to CoordinatorLayout.
                return CoordinatorBinding(view as CoordinatorLayout)
            }
            12 -> {
                val layoutInflater: LayoutInflater = (host as SearchActivity).layoutInflater
                val view = layoutInflater.inflate(2131558468, null, false)
                var id = 2131361904
                val appBar = ViewFinder.findChild(view, 2131361904)
                if (appBar != null) {
                    val toolbarBinding = ToolbarBinding.bindAppBarWithToolbar(appBar)
                    // This is the same pair of nested bindings as index 4, except that the app bar
                    // goes through ToolbarBinding.bindAppBarWithToolbar.
                    id = 2131362221
                    val includedView = ViewFinder.findChild(view, 2131362221)
                    if (includedView != null) {
                        // The included view is bound through MultiLayoutBinding.bindScrollView,
                        // and that nested binding is SearchBinding's third argument, after the
                        // toolbar binding.
                        val includedBinding = MultiLayoutBinding.bindScrollView(includedView)
                        id = 2131362947
                        val swipeRefreshLayout = ViewFinder.findChild(view, 2131362947) as SwipeRefreshLayout?
                        if (swipeRefreshLayout != null) {
                            id = 2131362991
                            val tabLayout = ViewFinder.findChild(view, 2131362991) as TabLayout?
                            if (tabLayout != null) {
                                id = 2131363243
                                // TextInputLayout comes from the Material library; a plain
                                // EditText at 2131363243 would fail this cast.
                                val textInputLayout = ViewFinder.findChild(view, 2131363243) as TextInputLayout?
                                if (textInputLayout != null) {
                                    id = 2131363457
                                    val viewPager = ViewFinder.findChild(view, 2131363457) as ViewPager2?
                                    if (viewPager != null) {
                                        // SearchBinding's root is a LinearLayout. A missing view
                                        // in this chain is reported through the shared throw below
                                        // with id pointing at it.
                                        return SearchBinding(
                                            view as LinearLayout, toolbarBinding, includedBinding,
                                            swipeRefreshLayout, tabLayout, textInputLayout, viewPager
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // With the app bar present but the included view missing, id is 2131362221 here.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            13 -> {
                val layoutInflater: LayoutInflater = (host as InboxDetailActivity).layoutInflater
                val view = layoutInflater.inflate(2131558439, null, false)
                // InboxDetailActivity's layout starts the chain at a plain Button, 2131361992.
                var id = 2131361992
                val button = ViewFinder.findChild(view, 2131361992) as Button?
                if (button != null) {
                    id = 2131362123
                    // The RelativeLayout at 2131362123 is checked for presence only. The same ID
                    // is a NestedScrollView in index 1's layout, which shows that casts are made
                    // per layout, not per ID.
                    if ((ViewFinder.findChild(view, 2131362123) as RelativeLayout?) != null) {
                        id = 2131362418
                        val shapeableImage = ViewFinder.findChild(view, 2131362418) as ShapeableImageView?
                        if (shapeableImage != null) {
                            id = 2131362947
                            val swipeRefreshLayout = ViewFinder.findChild(view, 2131362947) as SwipeRefreshLayout?
                            if (swipeRefreshLayout != null) {
                                id = 2131363295
                                val firstText = ViewFinder.findChild(view, 2131363295) as TextView?
                                if (firstText != null) {
                                    id = 2131363297
                                    val secondText = ViewFinder.findChild(view, 2131363297) as TextView?
                                    if (secondText != null) {
                                        id = 2131363347
                                        val thirdText = ViewFinder.findChild(view, 2131363347) as TextView?
                                        if (thirdText != null) {
                                            id = 2131363349
                                            val fourthText = ViewFinder.findChild(view, 2131363349) as TextView?
                                            if (fourthText != null) {
                                                // SwipeDetailBinding gets the root as a
                                                // CoordinatorLayout, the button, the image, the
                                                // refresh layout and the four text views in lookup
                                                // order.
                                                return SwipeDetailBinding(
                                                    view as CoordinatorLayout, button, shapeableImage,
                                                    swipeRefreshLayout, firstText, secondText, thirdText, fourthText
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: with the ShapeableImageView 2131362418 missing, id was set to
                // 2131362418 just before its lookup, and that ID's name is reported.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            14 -> {
                val layoutInflater: LayoutInflater = (host as ShortVideoDetailActivity).layoutInflater
                val view = layoutInflater.inflate(2131558470, null, false)
                var id = 2131362008
                val button = ViewFinder.findChild(view, 2131362008) as MaterialButton?
                if (button != null) {
                    id = 2131362141
                    val relativeLayout = ViewFinder.findChild(view, 2131362141) as RelativeLayout?
                    if (relativeLayout != null) {
                        id = 2131362412
                        if ((ViewFinder.findChild(view, 2131362412) as AppCompatImageView?) != null) {
                            // This chain follows index 10's, except that the image ID is
                            // 2131362428 instead of 2131362427, only one AppCompatImageView icon
                            // is kept, and a player view plus a progress bar are added.
                            id = 2131362428
                            val imageView = ViewFinder.findChild(view, 2131362428) as ImageView?
                            if (imageView != null) {
                                id = 2131362433
                                val icon = ViewFinder.findChild(view, 2131362433) as AppCompatImageView?
                                if (icon != null) {
                                    id = 2131362711
                                    // ExoPlayer's PlayerView is required here, at the same ID that
                                    // index 3 casts to YouTubePlayerView.
                                    val playerView = ViewFinder.findChild(view, 2131362711) as PlayerView?
                                    if (playerView != null) {
                                        id = 2131362723
                                        val progressBar = ViewFinder.findChild(view, 2131362723) as ProgressBar?
                                        if (progressBar != null) {
                                            // As in index 10, the root is cast to
                                            // SwipeRefreshLayout midway through and later passed
                                            // twice to the result.
                                            val rootLayout = view as SwipeRefreshLayout
                                            id = 2131363251
                                            // Unlike index 10, the toolbar found here is kept and
                                            // passed to ItemViewHolder.
                                            val toolbar = ViewFinder.findChild(view, 2131363251) as Toolbar?
                                            if (toolbar != null) {
                                                id = 2131363292
                                                val firstText =
                                                    ViewFinder.findChild(view, 2131363292) as AppCompatTextView?
                                                if (firstText != null) {
                                                    id = 2131363296
                                                    val secondText = ViewFinder.findChild(view, 2131363296) as TextView?
                                                    if (secondText != null) {
                                                        id = 2131363304
                                                        val thirdText =
                                                            ViewFinder.findChild(view, 2131363304) as AppCompatTextView?
                                                        if (thirdText != null) {
                                                            id = 2131363317
                                                            val fourthText =
                                                                ViewFinder.findChild(view, 2131363317) as AppCompatTextView?
                                                            if (fourthText != null) {
                                                                id = 2131363349
                                                                val fifthText =
                                                                    ViewFinder.findChild(view, 2131363349) as TextView?
                                                                if (fifthText != null) {
                                                                    // ItemViewHolder takes fourteen arguments, with
                                                                    // rootLayout in the first and eighth positions. The
                                                                    // rest follow lookup order.
                                                                    return ItemViewHolder(
                                                                        rootLayout, button, relativeLayout,
                                                                        imageView, icon, playerView, progressBar,
                                                                        rootLayout, toolbar, firstText, secondText,
                                                                        thirdText, fourthText, fifthText
                                                                    )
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
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            15 -> {
                val layoutInflater: LayoutInflater = (host as OnboardingActivity).layoutInflater
                val view = layoutInflater.inflate(2131558455, null, false)
                // OnboardingActivity's layout needs only an IndicatorView and a ViewPager2, and
                // the chain starts at the indicator.
                var id = 2131362390
                val indicatorView = ViewFinder.findChild(view, 2131362390) as IndicatorView?
                if (indicatorView != null) {
                    id = 2131363457
                    val viewPager = ViewFinder.findChild(view, 2131363457) as ViewPager2?
                    if (viewPager != null) {
                        // The root must be a ConstraintLayout. The indicator and the pager are
                        // passed as found.
                        return IndicatorPagerBinding(view as ConstraintLayout, indicatorView, viewPager)
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            else -> {
                // The fallback for every index outside 0 to 15: host must be a
                // PaymentWebviewActivity, or this cast throws ClassCastException.
                val layoutInflater: LayoutInflater = (host as PaymentWebviewActivity).layoutInflater
                val view = layoutInflater.inflate(2131558457, null, false)
                val webView = ViewFinder.findChild(view, 2131363488) as WebView?
                if (webView == null) {
                    val resourceName = view.resources.getResourceName(2131363488)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                // WebViewBinding pairs the root, cast to CoordinatorLayout, with the WebView found
                // above.
                return WebViewBinding(view as CoordinatorLayout, webView)
            }
        }
    }
}
