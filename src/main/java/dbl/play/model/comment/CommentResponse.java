/*
 * Wraps one page of comments with the total count, and incrementTotalComments raises that total
 * locally without a request.
 */
package dbl.play.model.comment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentResponse {
    List<Comment> comments;

    @SerializedName("total_comments")
    int totalComments;

    public List<Comment> getComments() {
        return comments;
    }

    public int getTotalComments() {
        return totalComments;
    }

    public void incrementTotalComments() {
        totalComments++;
    }
}
