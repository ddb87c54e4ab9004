package dbl.play.model.team;

import dbl.play.domain.team.SchoolSubject;
import dbl.play.model.UserLegacy;
import dbl.play.model.data.EmploymentStatus;
import dbl.play.model.data.Grade;

import g7.b_2;

import java.math.BigInteger;

import org.parceler.Parcel;

/**
 * Fields are package-private so that TeamMember$$Parcelable can read and set them directly. That
 * class builds instances with the no-argument constructor, so the constructor must stay. A new
 * field here is not parceled until it is written and read in TeamMember$$Parcelable at matching
 * positions.
 */
@Parcel
public class TeamMember {
  UserLegacy user;
  @b_2("invitation_status")
  TeamInvitationStatus invitationStatus;
  int id;
  @b_2("invitation_id")
  int invitationId;
  TeamRole role;
  @b_2("biodata_completed")
  boolean biodataCompleted;
  @b_2("formal_photo")
  String formalPhoto;
  String nisn;
  @b_2("nisn_kemendiknas")
  String nisnKemendiknas;
  @b_2("id_card")
  String idCard;
  String nik;
  @b_2("jersey_number")
  String jerseyNumber;
  @b_2("father_name")
  String fatherName;
  @b_2("mother_name")
  String motherName;
  String address;
  String shun;
  @b_2("shoes_size")
  int shoeSize;
  @b_2("tshirt_size")
  String shirtSize;
  double height;
  double weight;
  @b_2("instagram_username")
  String instagramUsername;
  @b_2("instagram_followers")
  BigInteger instagramFollowers;
  @b_2("mother_instagram")
  String motherInstagram;
  @b_2("father_instagram")
  String fatherInstagram;
  @b_2("tiktok_username")
  String tiktokUsername;
  @b_2("tiktok_followers")
  BigInteger tiktokFollowers;
  String essay;
  @b_2("qr_code")
  String qrCode;
  @b_2("line_username")
  String lineUsername;
  @b_2("student_card")
  String studentCard;
  String license;
  @b_2("teacher_non_academic_role")
  String nonAcademicRole;
  @b_2("teacher_non_academic_role_description")
  String nonAcademicRoleDescription;
  @b_2("teacher_employment_status")
  EmploymentStatus employmentStatus;
  @b_2("birth_certificate")
  String birthCertificate;
  @b_2("teacher_dapodik_attachment")
  String dapodik;
  @b_2("report_card")
  String reportCard;
  @b_2("report_card_cover")
  String reportCardCover;
  @b_2("raport_identity")
  String raportIdentity;
  /**
   * Both year fields are ints, so an unset year is 0 rather than null.
   */
  @b_2("sttb_year")
  int sttbYear;
  @b_2("license_photo")
  String licensePhoto;
  @b_2("assignment_letter")
  String assignmentLetter;
  @b_2("player_position")
  PlayerPosition position;
  Grade grade;
  @b_2("father_phone")
  String fatherPhone;
  @b_2("mother_phone")
  String motherPhone;
  @b_2("year_of_school_entry")
  int yearOfSchoolEntry;
  /**
   * Parceled with writeParcelable instead of a generated wrapper, so SchoolSubject itself must
   * implement Parcelable.
   */
  @b_2("school_subjects")
  SchoolSubject schoolSubject;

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
   * Parceled as the int 1 or 0.
   */
  public boolean isBiodataCompleted() {
    return biodataCompleted;
  }
}
