package app.team;

import android.view.View;
import android.widget.TextView;

/**
 * A screen's content and the message shown in its place when loading fails: one of the two is
 * visible at a time.
 */
public final class ContentStateView {
   public final View content;
   public final TextView errorView;

   public ContentStateView(View content, TextView errorView) {
      this.content = content;
      this.errorView = errorView;
   }

   /** Sets the message that showError reveals; a null message clears it. */
   public final void onError(String message) {
      this.errorView.setText(message);
   }

   public final void showError() {
      this.content.setVisibility(View.GONE);
      this.errorView.setVisibility(View.VISIBLE);
   }

   public final void showContent() {
      this.errorView.setVisibility(View.GONE);
      this.content.setVisibility(View.VISIBLE);
   }
}
