/*
 * Holds the verification reply's image path, contact person and message, which Gson fills and
 * TeamVerification$$Parcelable reads and writes through the package-private fields.
 */
package dbl.play.model.team;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class TeamVerification {

	@SerializedName("image_path")
	String imagePath;

	@SerializedName("contact_person")
	String contactPerson;

	String message;

	public String getImagePath() {
		return imagePath;
	}

	public String getContactPerson() {
		return contactPerson;
	}

	public String getMessage() {
		return message;
	}
}
