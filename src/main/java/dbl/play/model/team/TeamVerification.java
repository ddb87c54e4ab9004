package dbl.play.model.team;

import json.JsonField;

import org.parceler.Parcel;

@Parcel
public class TeamVerification {

	@JsonField("image_path")
	String imagePath;

	@JsonField("contact_person")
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
