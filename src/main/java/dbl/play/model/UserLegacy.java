/*
 * Plain user profile model filled by Gson from JSON, with several keys renamed through
 * SerializedName, and marked for Parceler. Its fields are package-private, which lets
 * UserLegacy$$Parcelable in the same package read and write them directly.
 */
package dbl.play.model;

import dbl.play.model.data.City;
import dbl.play.model.data.Occupation;
import dbl.play.model.data.Province;
import dbl.play.model.match.CompetitionYear;
import dbl.play.model.school.School;
import dbl.play.model.team.Team;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class UserLegacy {
    /**
     * A new field travels through a parcel only if both write and read in UserLegacy$$Parcelable
     * handle it at the same position.
     */
    String email;
    String name;
    /**
     * Stays 0 when the JSON has no id.
     */
    int id;
    @SerializedName("avatar_path")
    String avatar;
    String line;
    Occupation occupation;
    City city;
    String address;
    School school;
    String instagram;
    String facebook;
    String whatsapp;
    String gender;
    String twitter;
    String tiktok;
    Province province;
    @SerializedName("birth_date")
    String birthDate;
    @SerializedName("birth_place")
    String birthPlace;
    Team team;
    /**
     * Null when the key is absent, which is distinct from an empty list. The parcel form keeps
     * that difference.
     */
    @SerializedName("competition_years")
    List<CompetitionYear> competitionYears;

    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public City getCity() {
        return city;
    }

    /**
     * The getters return the stored references. This list is returned without copying, so a
     * caller's changes show up in this object.
     */
    public List<CompetitionYear> getCompetitionYears() {
        return competitionYears;
    }

    public String getEmail() {
        return email;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getLine() {
        return line;
    }

    public String getName() {
        return name;
    }

    public Occupation getOccupation() {
        return occupation;
    }

    public Province getProvince() {
        return province;
    }

    public School getSchool() {
        return school;
    }

    public Team getTeam() {
        return team;
    }

    public String getTiktok() {
        return tiktok;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    /**
     * Only six fields have setters, each returning this for chaining, e.g. new
     * UserLegacy().setId(5).setName(n). The other fields are set by Gson's reflection, by code in
     * this package, or from a parcel.
     */
    public UserLegacy setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public UserLegacy setBirthDate(String birthDate) {
        this.birthDate = birthDate;
        return this;
    }

    public UserLegacy setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
        return this;
    }

    public UserLegacy setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public UserLegacy setId(int id) {
        this.id = id;
        return this;
    }

    public UserLegacy setName(String name) {
        this.name = name;
        return this;
    }
}
