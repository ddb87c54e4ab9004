package ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dbl.play.R;
import dbl.play.model.comment.Comment;

/**
 * Row of a comment: its author, text, date, likes and replies. A tap on the like or reply view
 * goes to the listener, with the thread's top comment as parent when the row is a reply.
 */
public final class CommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public Comment comment;
    public Comment parentComment;
    public CommentListener listener;
    public TextView nameView;
    public ImageView avatarView;
    public TextView textView;
    public TextView dateView;
    public TextView likesView;
    public TextView likesCountView;
    public RecyclerView repliesView;
    public View replyView;

    public CommentViewHolder(View itemView) {
        super(itemView);
    }

    /** Finds the row's views and keeps the listener. */
    public void setup(View itemView, CommentListener listener) {
        this.listener = listener;
        nameView = itemView.findViewById(R.id.comment_name);
        avatarView = itemView.findViewById(R.id.comment_avatar);
        textView = itemView.findViewById(R.id.comment_text);
        dateView = itemView.findViewById(R.id.comment_date);
        likesView = itemView.findViewById(R.id.likeButton);
        likesCountView = itemView.findViewById(R.id.comment_likes_count);
        repliesView = itemView.findViewById(R.id.comment_replies);
        replyView = itemView.findViewById(R.id.replyButton);
    }

    @Override
    public void onClick(View view) {
        if (listener == null) {
            return;
        }
        if (parentComment == null) {
            listener.onCommentClick(view, comment);
        } else {
            listener.onCommentChildClick(view, parentComment, comment);
        }
    }
}
