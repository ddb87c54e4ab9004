/*
 * A single callback class implements several listener and parser interfaces, and the int kind
 * chosen at construction decides which branch of onError and onSuccess runs. The target field
 * holds whatever object that branch casts to. The ticket and comment callbacks cast target to
 * TeamPresenter and reach its view activity. They clear that activity's loading or sending
 * indicator first, then update its views only if it is not finishing. The byte-reading, skip and
 * parse methods instead treat target as an InputStream or an XmlPullParserFactory, and
 * onSettingsLoaded treats it as a TaskDispatcher whose secondary is a CrashController.
 */
package callback;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.util.Log;

import androidx.core.widget.NestedScrollView;

import app.ui.adapter2.MultiViewAdapter;

import tasks.Result;
import async.ShowMessageEvent;

import app.util2.AppUtils;

import com.google.zxing.BarcodeFormat;

import app.ui2.ClickHandler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.e_2;

import app.dispatch3.DateFormatUtil;
import app.dispatch3.TaskDispatcher;

import colors.ColorResolver;

import app.crash.CrashController;

import com.google.android.exoplayer2.upstream.ParsingLoadable;

import dbl.play.model.comment.Comment;
import dbl.play.model.match.CompetitionType;
import dbl.play.model.match.Match;
import dbl.play.model.ticket.Audience;
import dbl.play.model.ticket.Ticket;
import dbl.play.model.ticket.TicketClass;
import dbl.play.model.ticket.TicketTransaction;
import dbl.play.model.ticket.TribuneSeat;
import dbl.play.ui.news.detail.NewsWebViewActivity;
import dbl.play.ui.ticket.detail.TicketDetailActivity;
import dbl.play.ui.ticket.myticket.audience.TicketAudienceDetailActivity;
import dbl.play.ui.ticket.order.TicketOrderActivity;

import extension.ActivityExtensionKt;

import imaging.BitmapFileSaver;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import listener.CommentCallback;
import listener.DataCallback;

import com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifestParser;

import ui.audience.AudienceDetailAdapter;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import parsing.ManifestParseException;

import app.team.detail.TeamPresenter;

import reader.LoadedState;
import reader.LoginRequiredEvent;

import app.billing.RefreshRunnable;

import toggle.ToggleLoadingRunnable;

/**
 * Shared callback whose behaviour is selected by {@link #kind}.
 */
public final class MultiTypeCallback implements DataCallback, callback.DataCallback, LoginRequiredEvent, ParsingLoadable.Parser<Object>, ShowMessageEvent, CommentCallback, callback.CommentCallback {
   /**
    * Chooses the branch in onError and onSuccess: 0 for the ticket detail screen, 6 for the
    * audience detail screen, and any other value for the ticket order screen; the one-argument
    * constructor also switches on it to build target.
    */
   public final int kind;
   /**
    * Its runtime type must match what the invoked method casts it to, or the cast throws
    * ClassCastException, so an instance must only be handed to the interface its kind and target
    * were built for.
    */
   public final Object target;

   public MultiTypeCallback(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   private void notifyUser(String message) {
   }

   private void report(String message) {
   }

   private void showNotice(String message) {
   }

   @Override
   public void onError(String message) {
      switch (kind) {
         case 0: {
            TeamPresenter presenter = (TeamPresenter) target;
            TicketDetailActivity activity = (TicketDetailActivity) presenter.view;
            // The refresh indicator is stopped by posting to refreshLayout before the isFinishing
            // check, so it is switched off even when the screen is closing and no message is
            // shown.
            activity.refreshLayout.post(new RefreshRunnable(activity, false, 27));
            Activity detailActivity = (TicketDetailActivity) presenter.view;
            if (!detailActivity.isFinishing()) {
               e_2.y(detailActivity, message);
            }
            return;
         }
         case 6: {
            TeamPresenter presenter = (TeamPresenter) target;
            TicketAudienceDetailActivity activity = (TicketAudienceDetailActivity) presenter.view;
            activity.refreshLayout.post(new ToggleLoadingRunnable(activity, false, 1));
            Activity audienceActivity = (TicketAudienceDetailActivity) presenter.view;
            if (!audienceActivity.isFinishing()) {
               e_2.y(audienceActivity, message);
            }
            return;
         }
         default: {
            TeamPresenter presenter = (TeamPresenter) target;
            ((TicketOrderActivity) presenter.view).setLoading(false);
            TicketOrderActivity activity = (TicketOrderActivity) presenter.view;
            if (!activity.isFinishing()) {
               // Only this branch substitutes a string resource when message is null; cases 0 and
               // 6 pass message on unchanged.
               e_2.O(activity, message == null ? activity.getString(2131951880) : message);
            }
            return;
         }
      }
   }

   @Override
   public void onSuccess(Object result) {
      switch (kind) {
         case 0: {
            Ticket ticket = (Ticket) result;
            TeamPresenter presenter = (TeamPresenter) target;
            TicketDetailActivity activity = (TicketDetailActivity) presenter.view;
            // As in onError, the indicator is stopped before the finishing check, so a closing
            // screen still has it cleared.
            activity.refreshLayout.post(new RefreshRunnable(activity, false, 27));
            TicketDetailActivity detailActivity = (TicketDetailActivity) presenter.view;
            if (!detailActivity.isFinishing()) {
               detailActivity.ticket = ticket;
               // Match tickets hide buyPanel (8 is GONE) and show ticketCard (0 is VISIBLE) with
               // competition details; other tickets do the reverse and load the ticket logo into
               // ticketImage instead.
               if (ticket.isMatchTicket()) {
                  Match match = ticket.getMatch();
                  detailActivity.buyPanel.setVisibility(8);
                  detailActivity.ticketCard.setVisibility(0);
                  CompetitionType competitionType = match.getCompetitionType();
                  // The parsed colour int tints both dateText and priceText, so the two labels
                  // always share the competition's colour.
                  int color = Color.parseColor(competitionType.getColorCode());
                  detailActivity.matchTitle.setText(match.getTeamA().getName());
                  detailActivity.venueText.setText(match.getTeamB().getName());
                  detailActivity.dateText.setText(competitionType.getShortName());
                  ActivityExtensionKt.setBackgroundTint(detailActivity.dateText, color);
                  ActivityExtensionKt.setBackgroundTint(detailActivity.priceText, color);
               } else {
                  detailActivity.buyPanel.setVisibility(0);
                  detailActivity.ticketCard.setVisibility(8);
                  ((RequestBuilder) Glide.with(detailActivity.ticketImage).load(ticket.getLogo()).placeholder(2131231324))
                        .into(detailActivity.ticketImage);
                  detailActivity.statusText.setText(ticket.getName());
               }
               ((RequestBuilder) Glide.with(detailActivity.posterImage).load(ticket.getImage()).placeholder(2131231567))
                     .into(detailActivity.posterImage);
               // Terms arrive as HTML, so fromHtml turns the markup into styled text before
               // display.
               detailActivity.classCountText.setText(Html.fromHtml(ticket.getTerms()));
               detailActivity.ticketName.setText(ticket.getDisplayedDate());
               detailActivity.ticketDate.setText(ticket.getVenue().getName());
               // setHasStableIds must be called before the adapter gets observers, which is why it
               // comes before setAdapter; reversing the two lines would make RecyclerView reject
               // the call.
               MultiViewAdapter adapter = new MultiViewAdapter(ticket.getClasses(), new AttendanceFilter(detailActivity), 11);
               adapter.setHasStableIds(true);
               detailActivity.classList.setAdapter(adapter);
            }
            return;
         }
         case 6: {
            TicketTransaction transaction = (TicketTransaction) result;
            TeamPresenter presenter = (TeamPresenter) target;
            TicketAudienceDetailActivity activity = (TicketAudienceDetailActivity) presenter.view;
            activity.refreshLayout.post(new ToggleLoadingRunnable(activity, false, 1));
            TicketAudienceDetailActivity audienceActivity = (TicketAudienceDetailActivity) presenter.view;
            if (!audienceActivity.isFinishing()) {
               Ticket ticket = transaction.getTicket();
               // Exactly one of matchView and eventView is made visible, chosen by isMatchTicket,
               // and only that one is bound below.
               audienceActivity.matchView.setVisibility(ticket.isMatchTicket() ? 0 : 8);
               audienceActivity.eventView.setVisibility(ticket.isMatchTicket() ? 8 : 0);
               if (ticket.isMatchTicket()) {
                  audienceActivity.matchView.bindMatch(ticket.getMatch(), ticket.getDisplayedDate(), ticket.getVenue());
               } else {
                  audienceActivity.eventView.bindTicket(ticket);
               }
               // Only the audience member this screen was opened for is shown.
               Iterator<Audience> iterator = transaction.getAudiences().iterator();
               Audience audience;
               // Linear search by id; if no audience matches audienceId the method returns here,
               // leaving the ticket header bound but every audience field untouched.
               do {
                  if (!iterator.hasNext()) {
                     return;
                  }
                  audience = iterator.next();
               } while (audience.getId() != audienceActivity.audienceId);
               TicketClass ticketClass = transaction.getTicketClass();
               TribuneSeat seat = audience.getSeat();
               audienceActivity.matchDateText.setText(audience.getName());
               audienceActivity.venueText.setText(ticketClass.getName());
               audienceActivity.gateText.setText(audience.getPhone());
               audienceActivity.orderText.setText(audience.getStatus().getName());
               // Converts the stored yyyy-MM-dd form to a form with the full month name; under
               // these patterns 2001-03-05 becomes 05 March 2001.
               String birthDate = DateFormatUtil.reformat(audience.getBirthDate(), "yyyy-MM-dd", "dd MMMM yyyy");
               audienceActivity.priceText.setText(birthDate);
               // The gender value is compared with one string resource; an exact match picks one
               // label resource, and anything else, null included, picks the other.
               String gender = audienceActivity.getString(audienceActivity.getString(2131951950).equals(audience.getGender())
                     ? 2131951949 : 2131951947);
               audienceActivity.statusText.setText(gender);
               // Without a seat the seat line is hidden rather than left blank.
               if (seat != null) {
                  audienceActivity.seatText.setText(audience.getSeatInfo());
               } else {
                  audienceActivity.seatText.setVisibility(8);
               }
               audienceActivity.shareButton.setOnClickListener(new ClickHandler(14, audienceActivity, audience));
               String qrCode = audience.getQrCode();
               // The QR bitmap is square at 70% of screen width; a 1080 px screen gives (int)
               // 756.0 = 756 px per side.
               int qrSize = (int) (ActivityExtensionKt.getScreenWidth(audienceActivity) * 0.7);
               int qrColor = ColorResolver.getColor(audienceActivity, 2131099732);
               BarcodeFormat format = BarcodeFormat.QR_CODE;
               Bitmap qrBitmap = BitmapFileSaver.createBarcode(audienceActivity, qrCode, format, qrSize, qrSize, qrColor);
               audienceActivity.ticketImage.setImageBitmap(qrBitmap);
               // The second code is optional: when present, ticketCard is shown with it drawn in
               // black at the same 70% size, otherwise the card is hidden.
               String bapendaQrCode = audience.getBapendaQrCode();
               if (bapendaQrCode != null) {
                  audienceActivity.ticketCard.setVisibility(0);
                  int bapendaSize = (int) (ActivityExtensionKt.getScreenWidth(audienceActivity) * 0.7);
                  Bitmap bapendaBitmap = BitmapFileSaver.createBarcode(audienceActivity, bapendaQrCode, format, bapendaSize, bapendaSize,
                        ColorResolver.getColor(audienceActivity, android.R.color.black));
                  audienceActivity.qrImage.setImageBitmap(bapendaBitmap);
                  return;
               }
               audienceActivity.ticketCard.setVisibility(8);
            }
            return;
         }
         default: {
            Ticket ticket = (Ticket) result;
            TeamPresenter presenter = (TeamPresenter) target;
            ((TicketOrderActivity) presenter.view).setLoading(false);
            TicketOrderActivity activity = (TicketOrderActivity) presenter.view;
            if (!activity.isFinishing()) {
               activity.ticket = ticket;
               // Picks the class whose id equals ticketClassId; if none matches,
               // activity.ticketClass keeps whatever value it held before this call.
               for (TicketClass ticketClass : ticket.getClasses()) {
                  if (activity.ticketClassId == ticketClass.getId()) {
                     activity.ticketClass = ticketClass;
                     break;
                  }
               }
               Ticket currentTicket = activity.ticket;
               TicketClass selectedClass = activity.ticketClass;
               ((RequestBuilder) Glide.with(activity.ticketImage).load(selectedClass.getImagePath()).placeholder(2131231568))
                     .into(activity.ticketImage);
               activity.dateText.setText(Html.fromHtml(selectedClass.getDescription()));
               activity.titleText.setText(selectedClass.getClassName());
               // A stock of 12 shows "Seats available: 12".
               activity.statusText.setText(String.format("Seats available: %d", Integer.valueOf(selectedClass.getStock())));
               activity.matchView.setVisibility(currentTicket.isMatchTicket() ? 0 : 8);
               activity.eventView.setVisibility(currentTicket.isMatchTicket() ? 8 : 0);
               if (currentTicket.isMatchTicket()) {
                  activity.matchView.bindMatch(currentTicket.getMatch(), currentTicket.getDisplayedDate(), currentTicket.getVenue());
               } else {
                  activity.eventView.bindTicket(currentTicket);
               }
               // The label depends on isTribuneSelectionOnly, while the button is shown only when
               // the class allows a seat change.
               activity.addButton.setText(selectedClass.isTribuneSelectionOnly() ? 2131952458 : 2131952457);
               activity.addButton.setVisibility(selectedClass.isSeatChangeable() ? 0 : 8);
               // The adapter is kept on the activity as well as attached, so the activity holds
               // the same instance the list displays.
               AudienceDetailAdapter adapter = activity.adapter = new AudienceDetailAdapter(currentTicket, selectedClass, activity);
               activity.classList.setAdapter(adapter);
               return;
            }
            return;
         }
      }
   }

   @Override
   public short readByteInput() throws IOException {
      // Returns the next byte as 0..255 widened to a short; end of stream (-1) is signalled by
      // throwing LoadedState rather than by returning a sentinel.
      int read = ((InputStream) target).read();
      if (read == -1) {
         throw new LoadedState();
      }
      return (short) read;
   }

   @Override
   public int readShortInput() throws IOException {
      // Java evaluates the left call first, so the first byte becomes the high byte: bytes 0x12
      // then 0x34 give 0x1234, that is 4660; end of stream in either read propagates the
      // exception.
      return readByteInput() << 8 | readByteInput();
   }

   @Override
   public Object parse(Uri uri, InputStream inputStream) throws IOException {
      // An XmlPullParserException from creating or configuring the parser is rethrown as a
      // malformed ManifestParseException with no message; IOException passes through unchanged.
      try {
         XmlPullParser parser = ((XmlPullParserFactory) target).newPullParser();
         parser.setInput(inputStream, null);
         return new SsManifestParser().parse(uri, inputStream);
      } catch (XmlPullParserException e) {
         throw ManifestParseException.malformed(null, e);
      }
   }

   @Override
   public void onMessage(String message) {
   }

   @Override
   public void onCommentPosted(Object result) {
      Comment comment = (Comment) result;
      // The sending indicator is cleared whether or not the activity is finishing; only the list
      // update below is skipped for a closing screen.
      TeamPresenter presenter = (TeamPresenter) target;
      ((NewsWebViewActivity) presenter.view).setSendingVisible(false);
      NewsWebViewActivity activity = (NewsWebViewActivity) presenter.view;
      if (!activity.isFinishing()) {
         ActivityExtensionKt.hideKeyboard(activity);
         List<Comment> comments = activity.commentResponse.getComments();
         activity.emptyText.setVisibility(8);
         activity.commentList.setVisibility(0);
         // Position of the changed comment, used to scroll to it afterwards.
         int position = 0;
         // A non-null replyingTo makes the new comment a reply attached to the top-level comment
         // matching selectedComment; otherwise it goes to the top of the list and an insert at row
         // 0 is announced.
         if (activity.replyingTo != null) {
            for (Comment parent : comments) {
               if (parent.getId() == activity.selectedComment.getId()) {
                  // indexOf returns the index of the element the loop is on, giving its adapter
                  // position; if no parent matches, position stays 0, no reply is added and the
                  // total is not incremented.
                  position = comments.indexOf(parent);
                  parent.addReply(comment);
                  activity.commentResponse.incrementTotalComments();
                  activity.commentAdapter.notifyItemChanged(position);
                  break;
               }
            }
         } else {
            comments.add(0, comment);
            activity.commentResponse.incrementTotalComments();
            activity.commentAdapter.notifyItemInserted(0);
         }
         // The reply state is cleared before updateReplyPadding runs, so the padding is computed
         // for an empty reply target.
         activity.selectedComment = null;
         activity.replyingTo = null;
         activity.updateReplyPadding();
         activity.commentInput.setText("");
         // The string resource is used as a format pattern with the new total as its single
         // integer argument.
         activity.commentCountText.setText(String.format(activity.getString(2131951745),
               Integer.valueOf(activity.commentResponse.getTotalComments())));
         activity.replyBar.setVisibility(8);
         // With exactly one comment the scroll view jumps to the bottom (130 is View.FOCUS_DOWN);
         // otherwise it scrolls to the changed row's offset.
         if (comments.size() == 1) {
            activity.scrollView.fullScroll(130);
         } else {
            int height = activity.webView.getHeight();
            float y = activity.commentList.getChildAt(position).getY();
            NestedScrollView scrollView = activity.scrollView;
            // smoothScrollBy takes deltas, so the current offsets are subtracted: webView height
            // 2000, child y 300 and scrollY 1500 scroll by 800 downward, and any horizontal offset
            // is undone.
            scrollView.smoothScrollBy(0 - scrollView.getScrollX(), (int) (height + y) - scrollView.getScrollY());
         }
      }
   }

   @Override
   public Result onSettingsLoaded(Object settings) {
      Result result;
      // Null settings skip report sending entirely; both paths return an already completed Result
      // with a null value.
      if (settings == null) {
         Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
         result = AppUtils.completedTask(null);
      } else {
         TaskDispatcher dispatcher = (TaskDispatcher) target;
         // Startup handling runs first, then cached reports are sent on the background executor,
         // and reportsHandled is completed only after that send call returns.
         CrashController.handleStartup((CrashController) dispatcher.secondary);
         CrashController controller = (CrashController) dispatcher.secondary;
         controller.reportSender.send(controller.background.executor, null);
         controller.reportsHandled.complete(null);
         result = AppUtils.completedTask(null);
      }
      return result;
   }

   /** CommentRepository's answer to a posted comment: handled as onCommentPosted. */
   @Override
   public void onResult(Object result) {
      onCommentPosted(result);
   }

   /** CommentRepository's failure: handled as onFailure. */
   @Override
   public void onResultError(String message) {
      onFailure(message);
   }

   @Override
   public void onFailure(String message) {
      // Mirrors onCommentPosted: the sending indicator is cleared first, and the message is shown
      // only to a non-finishing activity.
      TeamPresenter presenter = (TeamPresenter) target;
      ((NewsWebViewActivity) presenter.view).setSendingVisible(false);
      Activity activity = (NewsWebViewActivity) presenter.view;
      if (!activity.isFinishing()) {
         e_2.y(activity, message);
      }
   }

   @Override
   public long skip(long count) throws IOException {
      // A negative count skips nothing and returns 0; zero also returns 0 because the loop never
      // runs.
      if (count < 0L) {
         return 0L;
      }
      long remaining = count;
      // InputStream.skip may skip fewer bytes than asked, even zero, so it is called repeatedly
      // until the request is met.
      while (remaining > 0L) {
         InputStream stream = (InputStream) target;
         long skipped = stream.skip(remaining);
         if (skipped > 0L) {
            remaining -= skipped;
            continue;
         }
         // skip() made no progress; read one byte to tell a stall from the end of the stream.
         if (stream.read() == -1) {
            break;
         }
         // The byte just read counts as one skipped byte.
         remaining -= 1L;
      }
      // Returns the bytes actually skipped: asking for 10 on a stream with 6 bytes left returns 6
      // once read reports -1.
      return count - remaining;
   }

   /**
    * Builds target from kind alone; kinds other than 5, 7 and 8 get a new XmlPullParserFactory.
    */
   public MultiTypeCallback(int kind) {
      this.kind = kind;
      switch (kind) {
         case 5:
            // accessOrder true makes iteration follow the most recent get or put rather than
            // insertion; initial capacity 0 and load factor 0.75 are passed explicitly.
            target = new LinkedHashMap<>(0, 0.75F, true);
            return;
         case 7:
            // Kind 7 wraps a kind-8 instance, whose own target is a fresh Result.
            target = new MultiTypeCallback(8);
            return;
         case 8:
            target = new Result();
            return;
         default:
            // A failure to create the factory is rethrown unchecked, so the constructor declares
            // no checked exception.
            try {
               target = XmlPullParserFactory.newInstance();
               return;
            } catch (XmlPullParserException e) {
               throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
            }
      }
   }
}
