/*
 * Generic Gson envelope of a server reply: a payload of type T, a message, and an image path from
 * the key image_path. It has getters only.
 */
package dbl.play.model;

import com.google.gson.annotations.SerializedName;

public class APIResponse<T> {
    @SerializedName("image_path")
    private String image;
    private String message;
    private T data;

    public APIResponse(){
    }
    public T getData() {
        return data;
    }

    public String getImage() {
        return image;
    }

    public String getMessage() {
        return message;
    }
    /**
     * This constructor sets only the image and message, so getData returns null.
     */
    public APIResponse(String image, String message) {
        this.image = image;
        this.message = message;
    }

}
