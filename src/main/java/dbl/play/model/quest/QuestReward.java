/*
 * Holds one reward as read-only data: its id, name, image path, stock, claimed count, points and
 * lock flag. Gson maps the JSON keys image_path and is_locked onto imagePath and locked, and the
 * Parcelable wrapper copies all seven fields.
 */
package dbl.play.model.quest;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class QuestReward {
   long id;
   int stock;
   int claimed;
   int points;
   String name;
   @SerializedName("image_path")
   String imagePath;
   @SerializedName("is_locked")
   boolean locked;

   public int getClaimed() {
      return claimed;
   }

   public long getId() {
      return id;
   }

   public String getImagePath() {
      return imagePath;
   }

   public String getName() {
      return name;
   }

   public int getPoints() {
      return points;
   }

   public int getStock() {
      return stock;
   }

   public boolean isLocked() {
      return locked;
   }
}
