/*
 * Holds a doctor profile as read from JSON by Gson. The doctor's clinic data comes in three
 * shapes: flat fields such as clinicId and clinicName, a nested clinic, and a clinics list.
 * createClinic turns the flat fields into a partial Clinic. Five getters lazily join a list of
 * named items into one comma-separated string and cache it in a public field. Each string is
 * therefore built once per instance, and later list changes are not seen until that field is set
 * back to null. The feature flags and country have no @SerializedName and are set by callers.
 */
package com.galvoro.evrovik.data.model.home;

import com.google.gson.annotations.SerializedName;
import com.galvoro.core.data.model.patient.IssueCountry;
import com.galvoro.evrovik.data.model.appointment.TimeSlot;

import java.util.ArrayList;
import java.util.List;

public class Doctor {

    @SerializedName("distance")
    private Double distance;

    @SerializedName("clinic_name")
    private String clinicName;

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private Integer id;

    @SerializedName("gender")
    private String gender;

    @SerializedName("clinic_id")
    private Integer clinicId;

    @SerializedName("clinic_tz_offset")
    private String clinicTZOffset;

    @SerializedName("available_at")
    private Long availableAt;

    @SerializedName("title")
    private String title;

    @SerializedName("email")
    private String email;

    @SerializedName("practise_area")
    private String practiseArea;

    @SerializedName("avatar_url")
    private String avatarUrl;

    @SerializedName("favourite")
    private Boolean favourite;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("website")
    private String website;

    @SerializedName("office_hours")
    private String officeHours;

    /**
     * Boxed so a missing key stays null; getCoOpMember turns null into FALSE.
     */
    @SerializedName("is_co_operative_member")
    private Boolean isCoOpMember;

    @SerializedName("currency")
    private String currency;

    public List<TimeSlot> timeSlots;
    @SerializedName("clinic")
    private Clinic clinic;

    /**
     * Starts empty so getClinics is non-null when the key is absent, unless setClinics is later
     * given null.
     */
    @SerializedName("clinics")
    private List<Clinic> clinics = new ArrayList<>();

    /**
     * Each element's getName feeds getLanguageList. The list starts empty so that the join gives
     * an empty string when the key is absent.
     */
    @SerializedName("languages")
    private List<AppointmentType> languages = new ArrayList<>();
    /**
     * Cache for getLanguageList. Null means not built yet, so assigning null forces a rebuild on
     * the next call.
     */
    public String languageList;

    @SerializedName("medical_schools")
    private List<AppointmentType> medicalSchools = new ArrayList<>();
    public String medicalSchoolList;

    /**
     * Profession names from this list are joined into medicalRegistrations.
     */
    @SerializedName("professions")
    private List<Profession> professions = new ArrayList<>();
    /**
     * Cache for getMedicalRegistrations; null means not built yet.
     */
    public String medicalRegistrations;

    @SerializedName("qualifications")
    private List<AppointmentType> qualifications = new ArrayList<>();
    public String qualificationList;

    @SerializedName("specialties")
    private List<AppointmentType> specialties = new ArrayList<>();
    public String specialityList;

    public boolean hasPriorityQueue;
    public boolean isEnableHouseCall;
    public boolean isEnableChat;
    public boolean isEnableVideo;

    /**
     * Public and not annotated; it stays null unless setCountry or a caller assigns it.
     */
    public IssueCountry country;

    /**
     * Copies only distance, clinic name, clinic id, timezone offset and availableAt into a new
     * Clinic. Every other Clinic field keeps its default, so images is an empty list and trusted
     * is false. The copied clinicId becomes the Clinic's identity in equals and hashCode, so a
     * null clinicId makes the result throw when it is hashed.
     */
    public Clinic createClinic() {
        Clinic clinic = new Clinic();
        clinic.setDistance(this.getDistance());
        clinic.setName(this.getClinicName());
        clinic.setId(this.getClinicId());
        clinic.setTimezoneOffset(this.getClinicTZOffset());
        clinic.setAvailableAt(this.getAvailableAt());
        return clinic;
    }

    public Long getAvailableAt() {
        return availableAt;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public Clinic getClinic() {
        return clinic;
    }

    public Integer getClinicId() {
        return clinicId;
    }

    public String getClinicName() {
        return clinicName;
    }

    public String getClinicTZOffset() {
        return clinicTZOffset;
    }

    public List<Clinic> getClinics() {
        return clinics;
    }

    /**
     * Never returns null: a missing flag reads as FALSE.
     */
    public Boolean getCoOpMember() {
        return null == isCoOpMember ? Boolean.FALSE : isCoOpMember;
    }

    public IssueCountry getCountry() {
        return country;
    }

    public String getCurrency() {
        return currency;
    }

    public Double getDistance() {
        return distance;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns a primitive, so a null favourite reads as false.
     */
    public boolean getFavourite() {
        return (favourite != null && favourite);
    }

    public String getGender() {
        return gender;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Built on the first call by appending each name, followed by ", " for all but the last. For
     * example, English, Malay and Tamil give "English, Malay, Tamil". An empty list gives "",
     * which is non-null and so is cached and never rebuilt. languages must not be null, or size()
     * throws.
     */
    public String getLanguageList() {
        if (languageList == null) {
            StringBuilder languageListBuilder = new StringBuilder();
            for (int i = 0; i < languages.size(); i++) {
                languageListBuilder.append(i == languages.size() - 1 ? languages.get(i).getName()
                        : (languages.get(i).getName() + ", "));
            }
            languageList = languageListBuilder.toString();
        }
        return languageList;
    }

    public List<AppointmentType> getLanguages() {
        return languages;
    }

    /**
     * The same lazy join over profession names, stored in medicalRegistrations. A single
     * profession hits the last-index branch at i = 0 and gives just its name with no trailing
     * comma.
     */
    public String getMedicalRegistrations() {
        if (medicalRegistrations == null) {
            StringBuilder professionListBuilder = new StringBuilder();
            for (int i = 0; i < professions.size(); i++) {
                professionListBuilder.append(i == professions.size() - 1 ? professions.get(i).getName()
                        : (professions.get(i).getName() + ", "));
            }
            medicalRegistrations = professionListBuilder.toString();
        }
        return medicalRegistrations;
    }

    /**
     * The same lazy join over medicalSchools names, cached in medicalSchoolList; once cached it
     * ignores later changes to the list.
     */
    public String getMedicalSchoolList() {
        if (medicalSchoolList == null) {
            StringBuilder schoolListBuilder = new StringBuilder();
            for (int i = 0; i < medicalSchools.size(); i++) {
                schoolListBuilder.append(i == medicalSchools.size() - 1 ? medicalSchools.get(i).getName()
                        : (medicalSchools.get(i).getName() + ", "));
            }
            medicalSchoolList = schoolListBuilder.toString();
        }
        return medicalSchoolList;
    }

    public List<AppointmentType> getMedicalSchools() {
        return medicalSchools;
    }

    public String getName() {
        return name;
    }

    public String getOfficeHours() {
        return officeHours;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPractiseArea() {
        return practiseArea;
    }

    public List<Profession> getProfessions() {
        return professions;
    }

    /**
     * The same lazy join over qualifications names, cached in qualificationList. Two names, MBBS
     * and MD, give "MBBS, MD".
     */
    public String getQualificationList() {
        if (qualificationList == null) {
            StringBuilder qualificationListBuilder = new StringBuilder();
            for (int i = 0; i < qualifications.size(); i++) {
                qualificationListBuilder.append(i == qualifications.size() - 1 ? qualifications.get(i).getName()
                        : (qualifications.get(i).getName() + ", "));
            }
            qualificationList = qualificationListBuilder.toString();
        }
        return qualificationList;
    }

    public List<AppointmentType> getQualifications() {
        return qualifications;
    }

    /**
     * Reads the specialties list but caches in specialityList, whose spelling differs. Resetting
     * the cache means nulling specialityList.
     */
    public String getSpecialityList() {
        if (specialityList == null) {
            StringBuilder specialityListBuilder = new StringBuilder();
            for (int i = 0; i < specialties.size(); i++) {
                specialityListBuilder.append(i == specialties.size() - 1 ? specialties.get(i).getName()
                        : (specialties.get(i).getName() + ", "));
            }
            specialityList = specialityListBuilder.toString();
        }
        return specialityList;
    }

    public List<AppointmentType> getSpecialties() {
        return specialties;
    }

    public List<TimeSlot> getTimeSlots() {
        return timeSlots;
    }

    public String getTitle() {
        return title;
    }

    public String getWebsite() {
        return website;
    }

    /**
     * Reads the public field directly, so a caller's direct assignment shows here as well as
     * setHasPriorityQueue.
     */
    public boolean hasPriorityQueue() {
        return hasPriorityQueue;
    }

    public boolean isEnableChat() {
        return isEnableChat;
    }

    public boolean isEnableHouseCall() {
        return isEnableHouseCall;
    }

    /**
     * Returns the chat flag, so it always matches isEnableChat and follows setEnableChat; no
     * separate tele-consult field exists.
     */
    public boolean isEnableTeleConsult() {
        return isEnableChat;
    }

    public boolean isEnableVideo() {
        return isEnableVideo;
    }

    public void setAvailableAt(Long availableAt) {
        this.availableAt = availableAt;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setClinic(Clinic clinic) {
        this.clinic = clinic;
    }

    public void setClinicId(Integer clinicId) {
        this.clinicId = clinicId;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }

    public void setClinicTZOffset(String clinicTZOffset) {
        this.clinicTZOffset = clinicTZOffset;
    }

    public void setClinics(List<Clinic> clinics) {
        this.clinics = clinics;
    }

    public void setCoOpMember(Boolean coOpMember) {
        isCoOpMember = coOpMember;
    }

    public void setCountry(IssueCountry country) {
        this.country = country;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnableChat(boolean enableChat) {
        isEnableChat = enableChat;
    }

    public void setEnableHouseCall(boolean enableHouseCall) {
        isEnableHouseCall = enableHouseCall;
    }

    public void setEnableVideo(boolean enableVideo) {
        isEnableVideo = enableVideo;
    }

    /**
     * Accepts null, which getFavourite then reports as false.
     */
    public void setFavourite(Boolean favourite) {
        this.favourite = favourite;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHasPriorityQueue(boolean enable) {
        hasPriorityQueue = enable;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Replaces the list only; languageList keeps any string already built from the old list.
     */
    public void setLanguages(List<AppointmentType> languages) {
        this.languages = languages;
    }

    public void setMedicalSchools(List<AppointmentType> medicalSchools) {
        this.medicalSchools = medicalSchools;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfficeHours(String officeHours) {
        this.officeHours = officeHours;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPractiseArea(String practiseArea) {
        this.practiseArea = practiseArea;
    }

    /**
     * Replaces the list only; medicalRegistrations keeps any string already built.
     */
    public void setProfessions(List<Profession> professions) {
        this.professions = professions;
    }

    public void setQualifications(List<AppointmentType> qualifications) {
        this.qualifications = qualifications;
    }

    /**
     * Replaces the list only; specialityList keeps any string already built.
     */
    public void setSpecialties(List<AppointmentType> specialties) {
        this.specialties = specialties;
    }

    public void setTimeSlots(List<TimeSlot> timeSlots) {
        this.timeSlots = timeSlots;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

}
