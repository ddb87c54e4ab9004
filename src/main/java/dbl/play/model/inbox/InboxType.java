/*
 * Numeric id and name for the kind of an inbox entry, with two known ids kept as constants.
 */
package dbl.play.model.inbox;

import org.parceler.Parcel;

@Parcel
public class InboxType {
	public static final int MESSAGE = 1;
	public static final int TEAM_INVITATION = 2;
	int id;
	String name;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
