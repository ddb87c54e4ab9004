package dbl.play.model.comment;

import g7.b_2;

import java.util.List;

public class CommentResponse {
    List<Comment> comments;

    @b_2("total_comments")
    int totalComments;

    public List<Comment> getComments() {
        return comments;
    }

    public int getTotalComments() {
        return totalComments;
    }

    /**
     * Changes only this local copy; the server total is not re-read.
     */
    public void incrementTotalComments() {
        totalComments++;
    }
}
