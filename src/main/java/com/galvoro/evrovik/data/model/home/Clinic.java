/*
 * Holds a clinic as read from JSON by Gson and also serves as a map cluster item, giving its
 * coordinates through getPosition. Identity rests on id alone: hashCode returns it and equals
 * compares hash codes, so two instances with the same id are equal whatever their other fields
 * hold. timeSlots and isShowTimeSlot have no @SerializedName and are set through their setters.
 * Doctor.createClinic builds a partial Clinic from a doctor's flat clinic fields.
 */
package com.galvoro.evrovik.data.model.home;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.google.maps.android.clustering.ClusterItem;
import com.galvoro.evrovik.data.model.appointment.TimeSlot;

import java.util.ArrayList;
import java.util.List;

public class Clinic implements ClusterItem {

    @SerializedName("distance")
    private Double distance;

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private Integer id;

    @SerializedName("clinic_tz_offset")
    private String timezoneOffset;

    @SerializedName("available_at")
    private Long availableAt;

    @SerializedName("primary")
    private Boolean primary;

    @SerializedName("profile_image_url")
    private String profileImageUrl;

    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    /**
     * Boxed so a missing key stays null; getCoOpMember maps that null to FALSE.
     */
    @SerializedName("is_co_operative_member")
    private Boolean isCoOpMember;

    @SerializedName("address")
    private String address;

    @SerializedName("email")
    private String email;

    @SerializedName("phone")
    private String phone;

    @SerializedName("number_of_doctors")
    private Integer numberOfDoctors;

    @SerializedName("working_week_days")
    private List<Integer> workingWeekDays;

    @SerializedName("type")
    private String type;

    /**
     * Boxed and possibly null; isPhpc treats null as false.
     */
    @SerializedName("is_phpc")
    private Boolean isPhpc;

    public List<TimeSlot> timeSlots;
    public boolean isShowTimeSlot;

    /**
     * Primitive, so a missing key leaves it false.
     */
    @SerializedName("is_offer_chas")
    private boolean isOfferChas;

    @SerializedName("is_offer_medisave")
    private boolean isOfferMedisave;

    /**
     * Starts as an empty list so getImages is non-null when the key is absent, unless setImages is
     * later given null.
     */
    @SerializedName("images")
    private List<Image> images = new ArrayList<>();

    @SerializedName("trusted")
    private boolean trusted;

    /**
     * Equal to another Clinic when their hash codes, which are their ids, match, so two clinics
     * with id 7 compare equal even if their names differ. For null or a non-Clinic argument,
     * Object.equals compares identity, which gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (null != obj && obj instanceof Clinic) {
            return ((Clinic) obj).hashCode() == this.hashCode();
        }
        return super.equals(obj);
    }

    public String getAddress() {
        return address;
    }

    public Long getAvailableAt() {
        return availableAt;
    }

    /**
     * Never returns null: a missing flag reads as FALSE.
     */
    public Boolean getCoOpMember() {
        return null == isCoOpMember ? Boolean.FALSE : isCoOpMember;
    }

    public Double getDistance() {
        return distance;
    }

    public String getEmail() {
        return email;
    }

    public Integer getId() {
        return id;
    }

    public List<Image> getImages() {
        return images;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public Integer getNumberOfDoctors() {
        return numberOfDoctors;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Builds a new LatLng on every call by unboxing both coordinates. A null latitude or longitude
     * throws NullPointerException, so any clinic handed to clustering needs both set.
     */
    @Override
    public LatLng getPosition() {
        return new LatLng(latitude, longitude);
    }

    public Boolean getPrimary() {
        return primary;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    /**
     * Returns null, so this item gives no snippet text to a marker.
     */
    @Override
    public String getSnippet() {
        return null;
    }

    public List<TimeSlot> getTimeSlots() {
        return timeSlots;
    }

    public String getTimezoneOffset() {
        return timezoneOffset;
    }

    /**
     * Returns null, so this item gives no title to a marker; the clinic name is only available
     * through getName.
     */
    @Override
    public String getTitle() {
        return null;
    }

    public String getType() {
        return type;
    }

    public List<Integer> getWorkingWeekDays() {
        return workingWeekDays;
    }

    /**
     * Returns null, so the item sets no z-index of its own.
     */
    @Override
    @Nullable
    public Float getZIndex() {
        return null;
    }

    /**
     * Unboxes id, so a clinic whose id is null throws NullPointerException here. The same happens
     * in equals and when the clinic is placed in any hash-based collection. Set id before doing
     * any of these.
     */
    @Override
    public int hashCode() {
        return getId();
    }

    public boolean isOfferChas() {
        return isOfferChas;
    }

    public boolean isOfferMedisave() {
        return isOfferMedisave;
    }

    /**
     * Null and false both give false; only an explicit true gives true.
     */
    public boolean isPhpc() {
        return (isPhpc != null && isPhpc);
    }

    public boolean isShowTimeSlot() {
        return isShowTimeSlot;
    }

    public boolean isTrusted() {
        return trusted;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvailableAt(Long availableAt) {
        this.availableAt = availableAt;
    }

    public void setCoOpMember(Boolean coOpMember) {
        isCoOpMember = coOpMember;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Replaces the list as given, so passing null makes getImages return null.
     */
    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberOfDoctors(Integer numberOfDoctors) {
        this.numberOfDoctors = numberOfDoctors;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrimary(Boolean primary) {
        this.primary = primary;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public void setShowTimeSlot(boolean showTimeSlot) {
        isShowTimeSlot = showTimeSlot;
    }

    public void setTimeSlots(List<TimeSlot> timeSlots) {
        this.timeSlots = timeSlots;
    }

    public void setTimezoneOffset(String timezoneOffset) {
        this.timezoneOffset = timezoneOffset;
    }

    public void setTrusted(boolean trusted) {
        this.trusted = trusted;
    }

    public void setType(String type) {
        this.type = type;
    }
}
