/*
 * View binding for one list row that can wrap three different layouts, with kind recording which
 * one. bind looks up nine child views by ID and, if all exist, builds a kind 0 binding on a
 * CardView root. The other two constructors take ready-made views for a CardView row (kind 1) or a
 * RelativeLayout row (kind 2). All kinds fill the same shared fields with different widget types,
 * and getRoot uses kind to choose the cast for the root.
 */
package app.ui.binding3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import util.ViewFinder;

public final class ListItemBinding implements ViewBinding {
    /**
     * 0 when built through bind, 1 from the CardView-and-Button constructor, 2 from the
     * RelativeLayout constructor.
     */
    public final int kind;
    /**
     * Kind 2 stores the image, the second text view and the last text view twice: once in the
     * shared fields and again in thumbnail, status and price. Those three fields stay null for the
     * other kinds.
     */
    public ListItemBinding(RelativeLayout rootView, MaterialCardView cardView, ShapeableImageView imageView, TextView textView, AppCompatTextView appCompatTextView, AppCompatTextView tableLayout, TextView linearLayout, TextView textView2) {
       this.kind = 2;
       this.rootView = rootView;
       this.cardView = cardView;
       this.imageView = imageView;
       this.titleView = textView;
       this.subtitleView = appCompatTextView;
       this.contentLayout = tableLayout;
       this.countView = linearLayout;
       this.labelView = textView2;
       this.thumbnail = imageView;
       this.status = tableLayout;
       this.price = linearLayout;
    }

      public final TextView countView;
      public final TextView labelView;
      public final TextView titleView;
      /**
       * Typed as View because the widget in each slot differs by kind. For example, cardView holds
       * a MaterialCardView for kind 2, a Button for kind 1 and a TextView for kind 0.
       */
      public final View cardView, subtitleView, imageView, contentLayout;
      public final ViewGroup rootView;
      /** Kind 2's image, status and price, under the names the live stream rows read. */
      public View thumbnail, status, price;


    public ListItemBinding(CardView rootView, Button cardView, LinearLayout contentLayout, ImageView imageView, TextView titleView, AppCompatTextView subtitleView, TextView countView, TextView labelView) {
        this.kind = 1;

        this.rootView = rootView;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.labelView = labelView;
    }

    /**
     * Kind 0 stores its arguments under other names. Both TableLayouts go to imageView and
     * subtitleView, the LinearLayout goes to contentLayout and the last TextView goes to cardView.
     */
    public ListItemBinding(CardView rootView, TextView titleView, TextView textView, TextView textView2, TableLayout horizontalScrollView, LinearLayout linearLayout, TableLayout linearLayout2, TextView cardView) {
        this.kind = 0;

        this.rootView = rootView;

        this.titleView = titleView;
        this.countView = textView;
        this.labelView = textView2;
        this.imageView = horizontalScrollView;
        this.contentLayout = linearLayout;
        this.subtitleView = linearLayout2;
        this.cardView = cardView;
    }

    public static ListItemBinding bind(View rootView) {
        // id always holds the most recently requested ID, so when a lookup returns null the
        // exception names that view.
        int id;
        TextView textView = (TextView) ViewFinder.findChildView(rootView, id = 2131361983);
           if ( textView != null) {
            TextView textView2 = (TextView) ViewFinder.findChildView(rootView, id = 2131361984);
                if ( textView2 != null) {
                    TextView textView3 = (TextView) ViewFinder.findChildView(rootView, id = 2131361985);
                    if ( textView3 != null) {
                        // The HorizontalScrollView and the LinearLayout found with the
                        // next-but-one ID must exist for binding to succeed, but neither is passed
                        // to the constructor.
                        HorizontalScrollView scrollView = (HorizontalScrollView) ViewFinder.findChildView(rootView, id = 2131362365);
                        if ( scrollView != null) {
                            TableLayout tableLayout = (TableLayout) ViewFinder.findChildView(rootView, id = 2131362498);
                            if ( tableLayout != null) {
                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(rootView, id = 2131362499);
                                if ( linearLayout != null){
                                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildView(rootView, id = 2131362502);
                                    if ( linearLayout2 != null){
                                        TableLayout tableLayout2 = (TableLayout) ViewFinder.findChildView(rootView, id = 2131362505);
                                        if ( tableLayout2 != null) {
                                            TextView textView4 = (TextView) ViewFinder.findChildView(rootView, id = 2131363189);
                                            if ( textView4 != null)
                                            {
                                                // A root that is not a CardView throws
                                                // ClassCastException here instead of the
                                                // missing-view error.
                                                var rootView2 = (CardView)rootView;
                                                         var  res =  new ListItemBinding(rootView2,textView,textView2,textView3,tableLayout,linearLayout,tableLayout2,textView4);
                                                   return res;
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        // Reached only after some lookup returned null. getResourceName turns that ID into its
        // resource name for the message.
        var resourceName = rootView.getResources().getResourceName(id);
          throw new NullPointerException(("Missing required view with ID: "+ resourceName));
    }

   @Override public android.view.View getRoot() {
       // Always returns the same rootView object, and the case only picks the cast. A kind 0 or 1
       // root that is not a CardView, or a kind 2 root that is not a RelativeLayout, throws
       // ClassCastException.
       return switch (kind){
           case 0 ->   (CardView)rootView;
           case 1 -> (CardView)rootView;
           case 2 -> (RelativeLayout)rootView;
           default -> (RelativeLayout)rootView;
       };
    }
}
