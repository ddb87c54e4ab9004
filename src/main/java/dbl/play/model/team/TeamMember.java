/*
 * Holds one team member's profile as plain data: identity and invitation links, role and player
 * position, school and ID documents, family contacts, body sizes and social media handles. Gson
 * fills it from JSON through the field names or the SerializedName keys, and @Parcel pairs it with
 * TeamMember$$Parcelable for Android parcels. The class has getters only, with no setters or logic
 * of its own.
 */
package dbl.play.model.team;

import dbl.play.domain.team.SchoolSubject;
import dbl.play.model.UserLegacy;
import dbl.play.model.data.EmploymentStatus;
import dbl.play.model.data.Grade;

import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;

import org.parceler.Parcel;

/**
 * The fields are package-private, which lets TeamMember$$Parcelable in the same package assign
 * them directly, and its read relies on the implicit no-argument constructor. Making the fields
 * private, or adding a field without a matching write and read line there, breaks parcel round
 * trips.
 */
@Parcel
public class TeamMember {
  /**
   * Fields with no SerializedName, such as user, id, role, nisn, nik, shun and address, take their
   * JSON key from the field name under the Gson instance's naming policy.
   */
  UserLegacy user;
  @SerializedName("invitation_status")
  TeamInvitationStatus invitationStatus;
  /**
   * The int fields default to 0 and the doubles to 0.0 when their JSON key is missing, and that
   * default cannot be told apart from a real zero.
   */
  int id;
  @SerializedName("invitation_id")
  int invitationId;
  TeamRole role;
  /**
   * Stays false when the key is absent. In a parcel it travels as the int 1 or 0.
   */
  @SerializedName("biodata_completed")
  boolean biodataCompleted;
  @SerializedName("formal_photo")
  String formalPhoto;
  String nisn;
  @SerializedName("nisn_kemendiknas")
  String nisnKemendiknas;
  @SerializedName("id_card")
  String idCard;
  String nik;
  @SerializedName("jersey_number")
  String jerseyNumber;
  @SerializedName("father_name")
  String fatherName;
  @SerializedName("mother_name")
  String motherName;
  String address;
  String shun;
  /**
   * Here the Java name differs from the JSON key (shoes_size). The same holds for shirtSize,
   * dapodik, nonAcademicRole, nonAcademicRoleDescription, employmentStatus, position and
   * schoolSubject, so match by key when tracing payloads.
   */
  @SerializedName("shoes_size")
  int shoeSize;
  @SerializedName("tshirt_size")
  String shirtSize;
  double height;
  double weight;
  @SerializedName("instagram_username")
  String instagramUsername;
  /**
   * BigInteger gives follower counts no upper bound, unlike int. The value is null rather than 0
   * when the key is missing.
   */
  @SerializedName("instagram_followers")
  BigInteger instagramFollowers;
  @SerializedName("mother_instagram")
  String motherInstagram;
  @SerializedName("father_instagram")
  String fatherInstagram;
  @SerializedName("tiktok_username")
  String tiktokUsername;
  @SerializedName("tiktok_followers")
  BigInteger tiktokFollowers;
  String essay;
  @SerializedName("qr_code")
  String qrCode;
  @SerializedName("line_username")
  String lineUsername;
  @SerializedName("student_card")
  String studentCard;
  String license;
  @SerializedName("teacher_non_academic_role")
  String nonAcademicRole;
  @SerializedName("teacher_non_academic_role_description")
  String nonAcademicRoleDescription;
  @SerializedName("teacher_employment_status")
  EmploymentStatus employmentStatus;
  @SerializedName("birth_certificate")
  String birthCertificate;
  @SerializedName("teacher_dapodik_attachment")
  String dapodik;
  @SerializedName("report_card")
  String reportCard;
  @SerializedName("report_card_cover")
  String reportCardCover;
  @SerializedName("raport_identity")
  String raportIdentity;
  @SerializedName("sttb_year")
  int sttbYear;
  @SerializedName("license_photo")
  String licensePhoto;
  @SerializedName("assignment_letter")
  String assignmentLetter;
  @SerializedName("player_position")
  PlayerPosition position;
  Grade grade;
  @SerializedName("father_phone")
  String fatherPhone;
  @SerializedName("mother_phone")
  String motherPhone;
  @SerializedName("year_of_school_entry")
  int yearOfSchoolEntry;
  /**
   * The key is plural, but the field holds one SchoolSubject object. The parcel wrapper writes it
   * with writeParcelable rather than a nested wrapper.
   */
  @SerializedName("school_subjects")
  SchoolSubject schoolSubject;

  /**
   * Each getter returns its field as stored, with no defaults or conversion, so the String,
   * BigInteger and object getters can return null.
   */
  public String getAddress() {
    return address;
  }

  public String getAssignmentLetter() {
    return assignmentLetter;
  }

  public String getBirthCertificate() {
    return birthCertificate;
  }

  public String getDapodik() {
    return dapodik;
  }

  public EmploymentStatus getEmploymentStatus() {
    return employmentStatus;
  }

  public String getEssay() {
    return essay;
  }

  public String getFatherInstagram() {
    return fatherInstagram;
  }

  public String getFatherName() {
    return fatherName;
  }

  public String getFatherPhone() {
    return fatherPhone;
  }

  public String getFormalPhoto() {
    return formalPhoto;
  }

  public Grade getGrade() {
    return grade;
  }

  public double getHeight() {
    return height;
  }

  public int getId() {
    return id;
  }

  public String getIdCard() {
    return idCard;
  }

  public BigInteger getInstagramFollowers() {
    return instagramFollowers;
  }

  public String getInstagramUsername() {
    return instagramUsername;
  }

  public int getInvitationId() {
    return invitationId;
  }

  public TeamInvitationStatus getInvitationStatus() {
    return invitationStatus;
  }

  public String getJerseyNumber() {
    return jerseyNumber;
  }

  public String getLicense() {
    return license;
  }

  public String getLicensePhoto() {
    return licensePhoto;
  }

  public String getLineUsername() {
    return lineUsername;
  }

  public String getMotherInstagram() {
    return motherInstagram;
  }

  public String getMotherName() {
    return motherName;
  }

  public String getMotherPhone() {
    return motherPhone;
  }

  public String getNik() {
    return nik;
  }

  public String getNisn() {
    return nisn;
  }

  public String getNisnKemendiknas() {
    return nisnKemendiknas;
  }

  public String getNonAcademicRole() {
    return nonAcademicRole;
  }

  public String getNonAcademicRoleDescription() {
    return nonAcademicRoleDescription;
  }

  public PlayerPosition getPosition() {
    return position;
  }

  public String getQrCode() {
    return qrCode;
  }

  public String getRaportIdentity() {
    return raportIdentity;
  }

  public String getReportCard() {
    return reportCard;
  }

  public String getReportCardCover() {
    return reportCardCover;
  }

  public TeamRole getRole() {
    return role;
  }

  public SchoolSubject getSchoolSubject() {
    return schoolSubject;
  }

  public String getShirtSize() {
    return shirtSize;
  }

  public int getShoeSize() {
    return shoeSize;
  }

  public String getShun() {
    return shun;
  }

  public int getSttbYear() {
    return sttbYear;
  }

  public String getStudentCard() {
    return studentCard;
  }

  public BigInteger getTiktokFollowers() {
    return tiktokFollowers;
  }

  public String getTiktokUsername() {
    return tiktokUsername;
  }

  public UserLegacy getUser() {
    return user;
  }

  public double getWeight() {
    return weight;
  }

  public int getYearOfSchoolEntry() {
    return yearOfSchoolEntry;
  }

  /**
   * Returns false both when the JSON said false and when biodata_completed was absent.
   */
  public boolean isBiodataCompleted() {
    return biodataCompleted;
  }
}
