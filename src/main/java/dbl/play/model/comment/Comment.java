/*
 * Holds one comment as Gson parses it, with its author, like state and nested replies; setLiked
 * changes the like flag and count in place, apart from any request.
 */
package dbl.play.model.comment;

import dbl.play.model.UserLegacy;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Comment {
    long id;

    Long parentId;
    String text;
    /**
     * isLiked counts only the value 1 as liked, and setLiked writes 1 or 0.
     */
    @SerializedName("user_like_status")
    private int likeStatus;
    @SerializedName("number_of_like")
    private int totalLikes;
    @SerializedName("created_at")
    String createdAt;
    UserLegacy user;
    /**
     * Stays null when the JSON has no children until addReply creates the list, so getReplies can
     * return null.
     */
    @SerializedName("children")
    List<Comment> replies;

    public void addReply(Comment reply) {
        if (replies == null) replies = new ArrayList<>();
        replies.add(reply);
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public long getId() {
        return id;
    }

    public Long getParentId() {
        return parentId;
    }

    public List<Comment> getReplies() {
        return replies;
    }

    public String getText() {
        return text;
    }

    public int getTotalLikes() {
        return totalLikes;
    }

    public UserLegacy getUser() {
        return user;
    }

    public boolean isLiked() {
        return likeStatus == 1;
    }

    /**
     * The current state is not checked, so each call moves totalLikes by one: calling
     * setLiked(true) twice on a count of 4 gives 6.
     */
    public void setLiked(boolean liked) {
        this.likeStatus = liked ? 1 : 0;
        if (liked) {
            totalLikes++;
        } else {
            totalLikes--;
        }
    }
}
