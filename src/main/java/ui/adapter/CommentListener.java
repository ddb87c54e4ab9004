package ui.adapter;

import android.view.View;

import app.ui.list.ItemActionListener;
import dbl.play.model.comment.Comment;

/**
 * Told of taps on a comment row's like and reply views. A comment list keeps its listener as an
 * item action listener, whose actions a comment screen has none of.
 */
public interface CommentListener extends ItemActionListener {

    void onCommentClick(View view, Comment comment);

    void onCommentChildClick(View view, Comment parent, Comment target);

    @Override
    default void onItemAction(int actionId, View view, Object item) {
    }
}
