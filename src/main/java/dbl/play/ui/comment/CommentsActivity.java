/*
 * Shows the paginated comment thread for one content id and lets a logged-in user post comments or
 * replies. BaseListActivity supplies paging and loadCurrentPage sends CommentRepository.list
 * through the presenter, whose results end in setComments or an error path that shows a message in
 * place of the list. Reply state lives in parentComment and childComment: startReply sets the
 * target, shows the reply bar and adds bottom padding to the list, while cancel clears both and
 * removes the padding. Login state picks between the logged-in and logged-out views and is
 * rechecked when a login request returns.
 */
package dbl.play.ui.comment;

import app.click.ChapterReadPresenter;

import app.layout.PreDrawAction;

import app.ui.list.BaseListActivity;

import span.TextSpanHelper;

import app.binding.ClickActionListener;

import request.RequestCallback;

import app.dispatch.TaskDispatcher;

import adapters.CommentActionListener;
import ui.adapter.ContentAdapter;

import network.NetworkUtils;

import checks.Preconditions;

import prefs.AuthSessionManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.play_billing.z_2;

import dbl.play.model.comment.Comment;
import dbl.play.model.comment.CommentRepository;
import dbl.play.model.comment.CommentResponse;
import dbl.play.ui.widget.recyclerView.EmptyRecyclerView;

import java.util.List;

import parcel.BundleParcels;

public class CommentsActivity extends BaseListActivity
        implements View.OnClickListener, CommentActionListener {

    public ChapterReadPresenter presenter;

    /**
     * Added to the list's bottom padding while a reply target exists; replyPaddingApplied records
     * whether it is currently added, so the delta is added and removed exactly once each.
     */
    public int replyPaddingDelta;
    public boolean replyPaddingApplied;

    /**
     * Used by the error paths, which create an empty CommentResponse when none is held and show
     * its comments.
     */
    public CommentResponse response;
    /**
     * Backing list of the adapter: replaced on page 1 and appended to on later pages.
     */
    public List<Comment> comments;

    /**
     * Top-level comment of the thread being replied to.
     */
    public Comment parentComment;
    /**
     * The exact comment a reply targets; its id is sent with a new post, and null means a
     * top-level comment.
     */
    public Comment childComment;
    public long contentId;

    public TextView emptyText;
    public ProgressBar loadingProgress;
    public ViewGroup loggedInView;
    public ViewGroup replyBar;
    public TextView replyLabel;
    public ImageView cancelReplyButton;
    public EditText commentInput;
    public TextView sendButton;
    public ProgressBar sendProgress;
    public ViewGroup loggedOutView;
    public TextView loginPrompt;

    // -----------------------------------------------------------------------------------------------
    // # Lifecycle Methods
    // -----------------------------------------------------------------------------------------------

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558433);

        // Requires the content id extra
        boolean hasExtra = getIntent().hasExtra("content_id");
        // Without "content_id" the list request would use 0, so presence is checked first.
        Preconditions.check(this.getClass().getSimpleName() + " must be called from instance method", hasExtra);

        emptyText = (TextView) this.findViewById(2131362107);
        loadingProgress = (ProgressBar) this.findViewById(2131362726);
        recyclerView = (EmptyRecyclerView) this.findViewById(2131362093);
        loggedInView = (ViewGroup) this.findViewById(2131362090);
        replyBar = (ViewGroup) this.findViewById(2131362100);
        replyLabel = (TextView) this.findViewById(2131362101);
        cancelReplyButton = (ImageView) this.findViewById(2131362099);
        commentInput = (EditText) this.findViewById(2131362089);
        sendButton = (TextView) this.findViewById(2131362095);
        sendProgress = (ProgressBar) this.findViewById(2131362096);
        loggedOutView = (ViewGroup) this.findViewById(2131362104);
        loginPrompt = (TextView) this.findViewById(2131362105);

        Toolbar toolbar = (Toolbar) this.findViewById(2131363251);
        setToolbarTitle(toolbar, null);

        // Setup title bar back button
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);


        // The pre-draw listener is registered on the reply bar before the first frame is drawn.
        replyBar.getViewTreeObserver()
                .addOnPreDrawListener(new PreDrawAction(1, this));

        // The same one-element texts array goes to both span helpers, so the colour and the Barlow
        // Bold typeface apply to the same part of the login prompt.
        String[] texts = {getString(2131951744)};
        int[] colors = {2131099730};
        TextSpanHelper.setSpanColors(loginPrompt, texts, colors);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Barlow-Bold.otf");
        TextSpanHelper.setSpanTypeface(loginPrompt, texts, typeface);
        loginPrompt.setOnClickListener(new ClickActionListener(15, this));

        // Exactly one of the two views is visible, chosen from the session.
        boolean isLoggedIn = AuthSessionManager.isLoggedIn();
        loggedInView.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        loggedOutView.setVisibility(!isLoggedIn ? View.VISIBLE : View.GONE);

        // Setup presenter
        basePresenter = presenter = new ChapterReadPresenter(this);

        // contentId must be read before loadCurrentPage, because the list request is built from
        // it.
        contentId = getIntent().getLongExtra("content_id", 0L);
        loadCurrentPage();

        // When opened for a reply, the parent comes from the intent and the reply target is the
        // child if one was given, otherwise the parent itself.
        if (getIntent().hasExtra("parent_comment")) {
            Comment parentComment = (Comment) BundleParcels.unwrap(getIntent().getParcelableExtra("parent_comment"));
            this.parentComment = parentComment;

            if (getIntent().hasExtra("child_comment")) {
                Comment childComment = (Comment) BundleParcels.unwrap(getIntent().getParcelableExtra("child_comment"));
                startReply(childComment);
            } else {
                startReply(parentComment);
            }
        }
    }

    @Override
    public final boolean isPaginated() {
        return true;
    }

    @Override
    public final RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }


    @Override
    public final void loadCurrentPage() {
        // Offline, only a message is shown; the loading indicator is never started.
        if (!NetworkUtils.isConnected(this)) {
            e_2.M(this, getString(2131951874));
        } else {
            ((CommentsActivity) presenter.view).setRefreshing(true);
            presenter.addCall(CommentRepository.list(contentId, this.page, new TaskDispatcher(6, presenter)));
        }
    }

    @Override
    public final void setRefreshing(boolean isLoading) {
        loadingProgress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        emptyText.setVisibility(View.GONE);
    }

    public final void setComments(List<Comment> comments) {
        // The send and cancel listeners are attached only here, so those buttons do nothing until
        // the first list result or error fallback arrives.
        cancelReplyButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);

        // Page 1 or a missing adapter rebuilds the adapter around the new list; later pages append
        // into the existing list, for example 20 held plus 20 fetched gives 40 in the same list
        // object before the adapter is notified.
        if (page == 1 || adapter == null) {
            this.comments = comments;
            adapter = new ContentAdapter(comments, this);
            adapter.setHasStableIds(true);
            recyclerView.setAdapter(adapter);
        } else {
            this.comments.addAll(comments);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void showError(String message) {
        // Don't show any error for onScrolling event
        if (isFinishing()) {
            // Failures on pages after the first are ignored so the list already shown stays
            // visible.
            return;
        } else if (page > 1) {
            return;
        }

        // Fall back to an empty response
        if (response == null) {
            response = new CommentResponse();
        }
        setComments(response.getComments());
        // The title count shows zero while the error message replaces the list.
        updateCount(0);

        // Setup empty text
        emptyText.setText(message);
        emptyText.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Same fallback as showError but without the page check, so it replaces the list on any page.
     */
    public final void onLoadFailed(String message) {
        if (isFinishing()) {
            return;
        }

        // Fall back to an empty response
        if (response == null) {
            response = new CommentResponse();
        }
        setComments(response.getComments());
        updateCount(0);

        // Setup empty text
        emptyText.setText(message);
        emptyText.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }


    // -----------------------------------------------------------------------------------------------
    // # Callbacks
    // -----------------------------------------------------------------------------------------------

    @Override
    public final void onCommentAction(View itemView, Comment comment) {
        int itemId = itemView.getId();
        if (itemId == 2131362092) {
            toggleLike(comment);
        } else if (itemId == 2131362098) {
            parentComment = comment;
            startReply(comment);
        }
    }

    @Override
    public final void onCommentAction(View itemView, Comment parentComment, Comment childComment) {
        int itemId = itemView.getId();
        if (itemId == 2131362092) {
            toggleLike(childComment);
        } else if (itemId == 2131362098) {
            this.parentComment = parentComment;
            startReply(childComment);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 101010 is the request code startReply and toggleLike pass to z_2.k, so only that request
        // re-evaluates which of the two views to show.
        int loginRequestCode = 101010;
        if (requestCode == loginRequestCode && resultCode == Activity.RESULT_OK) {
            boolean isLoggedIn = AuthSessionManager.isLoggedIn();
            loggedInView.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
            loggedOutView.setVisibility(!isLoggedIn ? View.VISIBLE : View.GONE);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    // Implemented from View.OnClickListener
    @Override
    public void onClick(View view) {
        // Cancelling clears both reply fields before updateReplyPadding, which then sees no target
        // and removes the added padding.
        if (view.getId() == 2131362099) {
            parentComment = null;
            childComment = null;

            replyBar.setVisibility(View.GONE);

            updateReplyPadding();
        } else if (view.getId() == 2131362095) {

            if (!NetworkUtils.isConnected(this)) {
                e_2.M(this, getString(2131951874));
            } else if (commentInput.getText().length() != 0) {
                // Save data
                String title = commentInput.getText().toString();

                // Save in reply content
                Long replyContentId = null;
                // Only childComment decides the reply id; with no target the post is a top-level
                // comment.
                if (childComment != null) {
                    replyContentId = childComment.getId();
                }

                ((CommentsActivity) presenter.view).showSending(true);
                CommentRepository.post(contentId, replyContentId, title, new RequestCallback(7, presenter));
            }

        }
    }


    // -----------------------------------------------------------------------------------------------
    // # Helpers
    // -----------------------------------------------------------------------------------------------

    public final void updateCount(int count) {
        // The count is formatted into a string resource and written to a custom title view.
        String title = String.format(getString(2131951745), count);

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        // To show custom toolbar title
        if (actionBar != null) {
            // The built-in title is hidden so it does not show alongside the custom title view.
            actionBar.setDisplayShowTitleEnabled(false);
        }

        if (!TextUtils.isEmpty(title)) {
            TextView titleView = (TextView) this.findViewById(2131363249);
            titleView.setText(title);
        }
    }

    public final void startReply(Comment commentReply) {
        // Without a session no reply state changes; z_2.k is called with the login request code
        // instead.
        if (!AuthSessionManager.isLoggedIn()) {
            int REQUEST_LOGIN = 101010;
            z_2.k(this, REQUEST_LOGIN, null);
        } else {
            // childComment is set before updateReplyPadding because the padding decision is read
            // from that field.
            this.childComment = commentReply;

            updateReplyPadding();

            String replyText = String.format(getString(2131951742), commentReply.getUser().getName());
            replyLabel.setText(replyText);
            replyBar.setVisibility(View.VISIBLE);

            // Focus on the edit text
            commentInput.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The input is focused first, so the soft keyboard opens for it.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    public final void showSending(boolean isSending) {
        sendProgress.setVisibility(isSending ? View.VISIBLE : View.GONE);
        // INVISIBLE keeps the send button's space while the progress bar shows, so the row does
        // not shift.
        sendButton.setVisibility(isSending ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * The local liked flag flips right after the like or unlike call, without waiting for a
     * result, and the adapter redraws every item to show it.
     */
    public final void toggleLike(Comment comment) {
        if (!AuthSessionManager.isLoggedIn()) {
            int REQUEST_LOGIN = 101010;
            z_2.k(this, REQUEST_LOGIN, null);
            return;
        } else if (comment.isLiked()) {
            CommentRepository.unlike(comment.getId());
            comment.setLiked(false);
        } else {
            CommentRepository.like(comment.getId());
            comment.setLiked(true);
        }

        // Reflect new status in view
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Add some padding to not hide behind comment reply bar.
     */
    public final void updateReplyPadding() {
        // Reply bar visibility is inferred from childComment. For example, with a delta of 48 and
        // padding 16, starting a reply gives 64; starting another keeps 64 because of the flag,
        // and cancelling returns to 16.
        boolean replyBarVisible = childComment != null;
        if (replyBarVisible && !replyPaddingApplied) {
            recyclerView.setPadding(0, 0, 0, recyclerView.getPaddingBottom() + replyPaddingDelta);

            replyPaddingApplied = true;
        } else if (!replyBarVisible && replyPaddingApplied) {
            recyclerView.setPadding(0, 0, 0, recyclerView.getPaddingBottom() - replyPaddingDelta);

            replyPaddingApplied = false;
        }
    }
}
