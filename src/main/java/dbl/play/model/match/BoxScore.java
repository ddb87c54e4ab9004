/*
 * Holds match statistics parsed by Gson: BoxScore wraps an AiSummary, which holds Stats, a list of
 * Breakdown entries that may each name Players. Stats, Breakdown and Player implement Parcelable,
 * so the breakdown list can be written to a Parcel. Each writes its fields in a fixed order that
 * its Parcel constructor reads back in the same order. Stats writes Breakdowns through
 * Breakdown.CREATOR, and Breakdown writes Players through Player.CREATOR. Breakdown and Player
 * compare by value over every field.
 */
package dbl.play.model.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/** A match's box score, with the AI summary of its statistics that the breakdowns tab lists. */
public class BoxScore {
    /**
     * Gson fills this field from the JSON key ai_summary rather than from the field's own name.
     */
    @SerializedName("ai_summary")
    AiSummary aiSummary;

    public AiSummary getAiSummary() {
        return aiSummary;
    }

    /** The AI-written summary of a match: its statistics, as breakdowns. */
    public static class AiSummary {
        Stats stats;

        public Stats getStats() {
            return stats;
        }

        /** The breakdowns of a match's statistics, passed to the breakdowns page in its arguments. */
        public static class Stats implements Parcelable {
            /**
             * Stays null when Gson finds no breakdowns; that null survives a parcel round trip as
             * null, not as an empty list.
             */
            List<Breakdown> breakdowns;

            public Stats() {
            }

            protected Stats(Parcel in) {
                // Reads the count writeTypedList wrote, then each Breakdown through its CREATOR; a
                // count of -1 gives null.
                this.breakdowns = in.createTypedArrayList(Breakdown.CREATOR);
            }

            public List<Breakdown> getBreakdowns() {
                return breakdowns;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes a count and then each breakdown through its own writeToParcel; a null
                // list writes -1.
                dest.writeTypedList(this.breakdowns);
            }

            @Override
            public int describeContents() {
                // 0: nothing written here is a file descriptor.
                return 0;
            }

            public static final Parcelable.Creator<Stats> CREATOR = new Parcelable.Creator<Stats>() {
                @Override
                public Stats createFromParcel(Parcel source) {
                    return new Stats(source);
                }

                @Override
                public Stats[] newArray(int size) {
                    return new Stats[size];
                }
            };
        }

        /**
         * One breakdown: a "free_text" one has a description (HTML), a "user_list" one the players
         * it names. Either may carry a message (HTML) to show when it has nothing.
         */
        public static class Breakdown implements Parcelable {
            String type;
            String title;
            String description;
            List<Player> users;
            @SerializedName("empty_message")
            String emptyMessage;

            public Breakdown() {
            }

            /**
             * Must match writeToParcel: three strings, the player list, then emptyMessage; moving
             * one read without its write shifts every later field.
             */
            protected Breakdown(Parcel in) {
                this.type = in.readString();
                this.title = in.readString();
                this.description = in.readString();
                // Player.CREATOR rebuilds each entry that writeTypedList wrote at this spot.
                this.users = in.createTypedArrayList(Player.CREATOR);
                this.emptyMessage = in.readString();
            }

            public String getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public List<Player> getUsers() {
                return users;
            }

            public String getEmptyMessage() {
                return emptyMessage;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Breakdown)) return false;
                Breakdown that = (Breakdown) o;
                // users is compared with List.equals, which calls Player.equals pair by pair, so
                // two breakdowns are equal only when they hold equal players in the same order.
                return Objects.equals(type, that.type) && Objects.equals(title, that.title)
                        && Objects.equals(description, that.description) && Objects.equals(users, that.users)
                        && Objects.equals(emptyMessage, that.emptyMessage);
            }

            @Override
            public int hashCode() {
                // Hashes the same five fields that equals compares, so equal breakdowns give equal
                // hash codes, as hash-based collections need.
                return Objects.hash(type, title, description, users, emptyMessage);
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.type);
                dest.writeString(this.title);
                dest.writeString(this.description);
                dest.writeTypedList(this.users);
                dest.writeString(this.emptyMessage);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Used by createTypedArrayList in Stats to rebuild each Breakdown.
             */
            public static final Parcelable.Creator<Breakdown> CREATOR = new Parcelable.Creator<Breakdown>() {
                @Override
                public Breakdown createFromParcel(Parcel source) {
                    return new Breakdown(source);
                }

                @Override
                public Breakdown[] newArray(int size) {
                    return new Breakdown[size];
                }
            };
        }

        /** A player a breakdown names: the user's id, name, avatar and what the breakdown says of them (HTML). */
        public static class Player implements Parcelable {
            /**
             * A boxed Long, so a missing id stays null rather than 0.
             */
            Long id;
            String name;
            String avatar;
            String description;

            public Player() {
            }

            protected Player(Parcel in) {
                // readValue reads the type tag that writeValue wrote, so a null id comes back null
                // and 42 comes back as 42L; readLong could not carry the null.
                this.id = (Long) in.readValue(Long.class.getClassLoader());
                this.name = in.readString();
                this.avatar = in.readString();
                this.description = in.readString();
            }

            public Long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getDescription() {
                return description;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Player)) return false;
                Player that = (Player) o;
                // Objects.equals treats two null ids as equal, so players without ids are compared
                // on name, avatar and description alone.
                return Objects.equals(id, that.id) && Objects.equals(name, that.name)
                        && Objects.equals(avatar, that.avatar) && Objects.equals(description, that.description);
            }

            @Override
            public int hashCode() {
                return Objects.hash(id, name, avatar, description);
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeValue, not writeLong, because id may be null.
                dest.writeValue(this.id);
                dest.writeString(this.name);
                dest.writeString(this.avatar);
                dest.writeString(this.description);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Parcelable.Creator<Player> CREATOR = new Parcelable.Creator<Player>() {
                @Override
                public Player createFromParcel(Parcel source) {
                    return new Player(source);
                }

                @Override
                public Player[] newArray(int size) {
                    return new Player[size];
                }
            };
        }
    }
}
