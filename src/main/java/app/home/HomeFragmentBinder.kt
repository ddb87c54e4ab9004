/*
 * Builds the home screen's binding object from an inflated root view by looking up every child
 * view it needs and wrapping them in typed sub-bindings. A single invoke walks the views in a
 * fixed order, one nested null check per view. It groups the children of each section root into
 * BankOptionBinding, ListLayoutBinding or MaterialCardBinding before passing them, with the loose
 * top-level views, to HomeFragmentBinding. The first absent view ends the walk with a
 * NullPointerException carrying that view's resource name. The companion holds one shared
 * instance, so callers can pass it wherever a (View) -> HomeFragmentBinding function is expected.
 */
package app.home

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.gridlayout.widget.GridLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding3.BankOptionBinding
import app.ui.binding3.HomeFragmentBinding
import app.ui.binding3.ListLayoutBinding
import app.ui.binding3.MaterialCardBinding
import app.ui.binding3.MultiLayoutBinding
import util.ViewFinder
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import dbl.play.ui.home.HomeCoinSectionView
import dbl.play.ui.quest.QuestSummaryView
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to the home fragment binding's bind(View).
 * Throws a NullPointerException naming the first required view that is missing.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class HomeFragmentBinder(
  arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<View, HomeFragmentBinding> {
  /**
   * Takes the root of the inflated home layout and returns the binding only when every lookup
   * below succeeds. Views are searched in a fixed order: coin section, bank option, first list,
   * card, image, second and third lists, grid, quest views, two recyclers, tabbed section, title,
   * fourth list. Only the first missing view is reported. If the coin section and the grid are
   * both absent, the message names the coin section's ID alone, because the walk never reaches the
   * grid.
   */
  override fun invoke(p1: View): HomeFragmentBinding {
    // This is assigned on exactly one fall-through path and never initialised up front. Every else
    // branch either assigns it, throws, or returns. That lets Kotlin prove it is set before the
    // shared throw at the end.
    val id: Int
    val view = p1
    // Each lookup casts to a nullable type. A missing view yields null and takes the else branch,
    // while a view of the wrong class fails the cast with a ClassCastException instead.
    val coinSection = ViewFinder.findChildViewById(view, 2131362063) as HomeCoinSectionView?
    if (coinSection != null) {
      // A missing section root is a top-level miss, so its else branch only records the ID for the
      // shared throw at the end. A miss among its children throws straight away, using the section
      // root's resources.
      val bankOptionRoot = ViewFinder.findChildViewById(view, 2131362299)
      if (bankOptionRoot != null) {
        // Child lookups pass the section root rather than the whole fragment view, so the search
        // covers only that section's subtree.
        val dotsIndicator = ViewFinder.findChildViewById(bankOptionRoot, 2131362390) as DotsIndicator?
        if (dotsIndicator != null) {
          // The same child ID is looked up again under the first list, second list, third list,
          // tabbed and fourth list roots. Scoping each search to its own root keeps those same-ID
          // children apart.
          val bankOptionIcon = ViewFinder.findChildViewById(bankOptionRoot, 2131362432) as AppCompatImageView?
          if (bankOptionIcon != null) {
            val viewPager = ViewFinder.findChildViewById(bankOptionRoot, 2131363457) as ViewPager2?
            if (viewPager != null) {
              // The section root must be a RelativeLayout. The cast runs only after all three
              // children are found, so a root of another class fails here with a
              // ClassCastException.
              val bankOptionBinding = BankOptionBinding((bankOptionRoot as RelativeLayout), dotsIndicator, bankOptionIcon, viewPager, 2)
              val listRoot = ViewFinder.findChildViewById(view, 2131362331)
              if (listRoot != null) {
                val listIcon = ViewFinder.findChildViewById(listRoot, 2131362432) as AppCompatImageView?
                if (listIcon != null) {
                  val listRecycler = ViewFinder.findChildViewById(listRoot, 2131362829) as RecyclerView?
                  if (listRecycler != null) {
                    // The first list section is complete at this point, and the walk returns to
                    // searching from the fragment root.
                    val listLayoutBinding = ListLayoutBinding((listRoot as RelativeLayout), listIcon, listRecycler, 0)
                    val cardRoot = ViewFinder.findChildViewById(view, 2131362352)
                    if (cardRoot != null) {
                      // The app bar lives inside the card section, so it is found under the card
                      // root and bound before any of the card's other children are checked.
                      val appBarView = ViewFinder.findChildViewById(cardRoot, 2131361904)
                      if (appBarView != null) {
                        // The app bar's own sub-binding is made here, while the card section is
                        // only half checked. Anything bindAppBar does happens even if a later card
                        // child turns out to be missing.
                        val appBarBinding = MultiLayoutBinding.bindAppBar(appBarView)
                        val cardButton = ViewFinder.findChildViewById(cardRoot, 2131362002) as MaterialButton?
                        if (cardButton != null) {
                          val cardImage = ViewFinder.findChildViewById(cardRoot, 2131362407) as ShapeableImageView?
                          if (cardImage != null) {
                            val cardDecoration = ViewFinder.findChildViewById(cardRoot, 2131362408) as AppCompatImageView?
                            if (cardDecoration != null) {
                              val cardIcon = ViewFinder.findChildViewById(cardRoot, 2131362440) as AppCompatImageView?
                              if (cardIcon != null) {
                                val cardText = ViewFinder.findChildViewById(cardRoot, 2131363360) as TextView?
                                if (cardText != null) {
                                  val cardLayout = ViewFinder.findChildViewById(cardRoot, 2131363372) as RelativeLayout?
                                  if (cardLayout != null) {
                                    // The card binding is built only after all seven card lookups
                                    // above pass.
                                    val materialCardBinding = MaterialCardBinding(cardRoot as RelativeLayout, appBarBinding, cardButton, cardImage, cardIcon, cardText, cardLayout)
                                    // From here until the tabbed section, the views are looked up
                                    // directly under the fragment root. A miss on this image
                                    // records its ID for the final throw.
                                    val homeImage = ViewFinder.findChildViewById(view, 2131362430) as ShapeableImageView?
                                    if (homeImage != null) {
                                      val listRoot2 = ViewFinder.findChildViewById(view, 2131362454)
                                      if (listRoot2 != null) {
                                        val listIcon2 = ViewFinder.findChildViewById(listRoot2, 2131362432) as AppCompatImageView?
                                        if (listIcon2 != null) {
                                          val listRecycler2 = ViewFinder.findChildViewById(listRoot2, 2131362834) as RecyclerView?
                                          if (listRecycler2 != null) {
                                            // This list uses its own recycler ID inside its own
                                            // root, separate from the recyclers of the other list
                                            // sections.
                                            val listLayoutBinding2 = ListLayoutBinding((listRoot2 as RelativeLayout), listIcon2, listRecycler2, 1)
                                            val listRoot3 = ViewFinder.findChildViewById(view, 2131362475)
                                            if (listRoot3 != null) {
                                              val listIcon3 = ViewFinder.findChildViewById(listRoot3, 2131362432) as AppCompatImageView?
                                              if (listIcon3 != null) {
                                                val listRecycler3 = ViewFinder.findChildViewById(listRoot3, 2131362832) as RecyclerView?
                                                if (listRecycler3 != null) {
                                                  val listLayoutBinding3 = ListLayoutBinding((listRoot3 as RelativeLayout), listIcon3, listRecycler3, 2)
                                                  // The next five lookups are plain top-level views.
                                                  // Each miss assigns its own ID to id, and the walk
                                                  // moves on in the order grid, quest card, quest
                                                  // summary, recycler, second recycler.
                                                  val gridLayout = ViewFinder.findChildViewById(view, 2131362544) as GridLayout?
                                                  if (gridLayout != null) {
                                                    val questCard = ViewFinder.findChildViewById(view, 2131362743) as MaterialCardView?
                                                    if (questCard != null) {
                                                      val questSummary = ViewFinder.findChildViewById(view, 2131362744) as QuestSummaryView?
                                                      if (questSummary != null) {
                                                        val recyclerView = ViewFinder.findChildViewById(view, 2131362837) as RecyclerView?
                                                        if (recyclerView != null) {
                                                          val secondRecyclerView = ViewFinder.findChildViewById(view, 2131362841) as RecyclerView?
                                                          if (secondRecyclerView != null) {
                                                            // The root is cast only once the other top-level
                                                            // views before it have been found. If the layout's
                                                            // root is not a SwipeRefreshLayout, this throws a
                                                            // ClassCastException rather than the missing-view
                                                            // exception.
                                                            val swipeRefreshLayout = view as SwipeRefreshLayout
                                                            // The tabbed section follows the same pattern as the
                                                            // bank option section, with a recycler and a
                                                            // TabLayout in place of the pager and dots.
                                                            val tabbedRoot = ViewFinder.findChildViewById(view, 2131362972)
                                                            if (tabbedRoot != null) {
                                                              val tabbedIcon = ViewFinder.findChildViewById(tabbedRoot, 2131362432) as AppCompatImageView?
                                                              if (tabbedIcon != null) {
                                                                val tabbedRecycler = ViewFinder.findChildViewById(tabbedRoot, 2131362840) as RecyclerView?
                                                                if (tabbedRecycler != null) {
                                                                  val tabLayout = ViewFinder.findChildViewById(tabbedRoot, 2131362990) as TabLayout?
                                                                  if (tabLayout != null) {
                                                                    // BankOptionBinding is used again here with a
                                                                    // RecyclerView and a TabLayout in the slots that
                                                                    // held a ViewPager2 and a DotsIndicator above. The
                                                                    // constructor's parameter types must accept both
                                                                    // pairs.
                                                                    val bankOptionBinding2 = BankOptionBinding((tabbedRoot as RelativeLayout), tabbedIcon, tabbedRecycler, tabLayout, 3)
                                                                    val titleText = ViewFinder.findChildViewById(view, 2131363333) as AppCompatTextView?
                                                                    if (titleText != null) {
                                                                      // The fourth list is the last section to be checked.
                                                                      // Its binding is built inline in the return below,
                                                                      // so it never gets a local variable.
                                                                      val listRoot4 = ViewFinder.findChildViewById(view, 2131363438)
                                                                      if (listRoot4 != null) {
                                                                        val listIcon4 = ViewFinder.findChildViewById(listRoot4, 2131362432) as AppCompatImageView?
                                                                        if (listIcon4 != null) {
                                                                          val listRecycler4 = ViewFinder.findChildViewById(listRoot4, 2131362845) as RecyclerView?
                                                                          if (listRecycler4 != null) {
                                                                            // The same root object fills the first and
                                                                            // fourteenth arguments. This is the only normal
                                                                            // exit, and it is reached only when every lookup
                                                                            // above has found its view.
                                                                            return HomeFragmentBinding(swipeRefreshLayout, coinSection, bankOptionBinding, listLayoutBinding, materialCardBinding, homeImage, listLayoutBinding2, listLayoutBinding3, gridLayout, questCard, questSummary, recyclerView, secondRecyclerView, swipeRefreshLayout, bankOptionBinding2, titleText, ListLayoutBinding((listRoot4 as RelativeLayout), listIcon4, listRecycler4, 3))
                                                                          }
                                                                          // A child missing under a section root is named
                                                                          // through that root's resources, so the throw
                                                                          // happens here and never reaches the shared throw at
                                                                          // the end.
                                                                          val resourceName = listRoot4.resources.getResourceName(2131362845)
                                                                          throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                        } else {
                                                                          val resourceName = listRoot4.resources.getResourceName(2131362432)
                                                                          throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                        }
                                                                      } else {
                                                                        // A top-level miss only records which ID was absent.
                                                                        // The name lookup and the throw are left to the
                                                                        // single exit point at the end of the method.
                                                                        id =  2131363438
                                                                      }
                                                                    } else {
                                                                      id =  2131363333
                                                                    }
                                                                  } else {
                                                                    // Missing tabbed children are checked in reverse
                                                                    // order on the way out, but only one else branch can
                                                                    // run, so only the first missing child is reported.
                                                                    val resourceName = tabbedRoot.resources.getResourceName(2131362990)
                                                                    throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                  }
                                                                } else {
                                                                  val resourceName = tabbedRoot.resources.getResourceName(2131362840)
                                                                  throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                }
                                                              } else {
                                                                val resourceName = tabbedRoot.resources.getResourceName(2131362432)
                                                                throw NullPointerException("Missing required view with ID: " + resourceName)
                                                              }
                                                            } else {
                                                              // The tabbed section root itself is a top-level
                                                              // view, so its absence uses the shared fall-through.
                                                              id =  2131362972
                                                            }
                                                          } else {
                                                            id =  2131362841
                                                          }
                                                        } else {
                                                          id =  2131362837
                                                        }
                                                      } else {
                                                        id =  2131362744
                                                      }
                                                    } else {
                                                      id =  2131362743
                                                    }
                                                  } else {
                                                    id =  2131362544
                                                  }
                                                } else {
                                                  // The third list's recycler has its own ID, so the
                                                  // message points at this section and not at the
                                                  // other lists.
                                                  val resourceName = listRoot3.resources.getResourceName(2131362832)
                                                  throw NullPointerException("Missing required view with ID: " + resourceName)
                                                }
                                              } else {
                                                val resourceName = listRoot3.resources.getResourceName(2131362432)
                                                throw NullPointerException("Missing required view with ID: " + resourceName)
                                              }
                                            } else {
                                              id =  2131362475
                                            }
                                          } else {
                                            val resourceName = listRoot2.resources.getResourceName(2131362834)
                                            throw NullPointerException("Missing required view with ID: " + resourceName)
                                          }
                                        } else {
                                          val resourceName = listRoot2.resources.getResourceName(2131362432)
                                          throw NullPointerException("Missing required view with ID: " + resourceName)
                                        }
                                      } else {
                                        id =  2131362454
                                      }
                                    } else {
                                      id =  2131362430
                                    }
                                  } else {
                                    // The card's children are reported through the card root's
                                    // resources, matching how the other sections handle their
                                    // children.
                                    val resourceName = cardRoot.resources.getResourceName(2131363372)
                                    throw NullPointerException("Missing required view with ID: " + resourceName)
                                  }
                                } else {
                                  val resourceName = cardRoot.resources.getResourceName(2131363360)
                                  throw NullPointerException("Missing required view with ID: " + resourceName)
                                }
                              } else {
                                val resourceName = cardRoot.resources.getResourceName(2131362440)
                                throw NullPointerException("Missing required view with ID: " + resourceName)
                              }
                            } else {
                              val resourceName = cardRoot.resources.getResourceName(2131362408)
                              throw NullPointerException("Missing required view with ID: " + resourceName)
                            }
                          } else {
                            val resourceName = cardRoot.resources.getResourceName(2131362407)
                            throw NullPointerException("Missing required view with ID: " + resourceName)
                          }
                        } else {
                          val resourceName = cardRoot.resources.getResourceName(2131362002)
                          throw NullPointerException("Missing required view with ID: " + resourceName)
                        }
                      } else {
                        // A missing app bar stops the walk before bindAppBar runs.
                        val resourceName = cardRoot.resources.getResourceName(2131361904)
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                      }
                    } else {
                      // A missing card root means none of its eight children are looked up.
                      id =  2131362352
                    }
                  } else {
                    val resourceName = listRoot.resources.getResourceName(2131362829)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                  }
                } else {
                  val resourceName = listRoot.resources.getResourceName(2131362432)
                  throw NullPointerException("Missing required view with ID: " + resourceName)
                }
              } else {
                id =  2131362331
              }
            } else {
              // A missing pager is reported only after the dots and icon in the same section were
              // found.
              val resourceName = bankOptionRoot.resources.getResourceName(2131363457)
              throw NullPointerException("Missing required view with ID: " + resourceName)
            }
          } else {
            val resourceName = bankOptionRoot.resources.getResourceName(2131362432)
            throw NullPointerException("Missing required view with ID: " + resourceName)
          }
        } else {
          val resourceName = bankOptionRoot.resources.getResourceName(2131362390)
          throw NullPointerException("Missing required view with ID: " + resourceName)
        }
      } else {
        // The bank option root is the second view checked, so a miss here also means the coin
        // section was found.
        id =  2131362299
      }
    } else {
      // The coin section is the first lookup, so when it is absent no other view is searched.
      id =  2131362063
    }
    // Every top-level miss ends here. getResourceName turns the recorded ID into its full resource
    // name for the message, and it can itself throw if the ID does not resolve.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
  /**
   * Holds one shared instance, so the binder is created once and reused.
   */
  companion object {
    @JvmField
    val binder = HomeFragmentBinder(1, HomeFragmentBinding::class.java, "bind", "bind(Landroid/view/View;)Ldbl/play/databinding/FragmentHomeBinding;", 0)
  }
}
