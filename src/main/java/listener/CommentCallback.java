package listener;

/** The result of posting a comment: the posted comment, or the error message. */
public interface CommentCallback {

    void onCommentPosted(Object result);

    void onFailure(String message);
}
