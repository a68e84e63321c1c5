/*
 * Maps one bookable time slot from JSON, with its clinic, doctor, appointment type and id. Start
 * and end come in three forms: as raw strings, as UTC Dates parsed by Gson, and as integer start
 * and end times. A separate long date and an rfc date string sit alongside them. Three public
 * fields, dateTime, isHeader and title, are not tied to named JSON keys and are filled through
 * setters.
 */
package com.galvoro.evrovik.data.model.appointment;

import com.google.gson.annotations.SerializedName;
import com.galvoro.evrovik.data.model.home.AppointmentType;

import java.io.Serializable;
import java.util.Date;

public class TimeSlot implements Serializable {
    @SerializedName("appointment_type")
    private AppointmentType appointmentType;
    /**
     * Ids and times use Integer, so a key absent from JSON leaves the field null. Unboxing one of
     * these getters into an int then throws NullPointerException.
     */
    @SerializedName("clinic_id")
    private Integer clinicId;
    @SerializedName("clinic_name")
    private String clinicName;
    /**
     * The time zone offset is kept as the string sent, and nothing in this class applies it to the
     * start or end values.
     */
    @SerializedName("clinic_tz_offset")
    private String clinicTzOffset;
    /**
     * Unlike the Integer fields, date is a primitive long, so a missing key reads as 0 and cannot
     * be told apart from a real zero.
     */
    @SerializedName("date")
    private long date;
    @SerializedName("doctor_id")
    private Integer doctorId;
    @SerializedName("end_at")
    private String endAt;
    @SerializedName("end_at_utc")
    private Date endAtUtc;
    @SerializedName("end_time")
    private Integer endTime;
    @SerializedName("id")
    private Integer id;
    /**
     * Filled from the JSON key named true, and left null when that key is absent.
     */
    @SerializedName("true")
    private Boolean itsTrue;
    @SerializedName("rfc_date")
    private String rfcDate;
    @SerializedName("start_at")
    private String startAt;
    @SerializedName("start_at_utc")
    private Date startAtUtc;
    @SerializedName("start_time")
    private Integer startTime;
    /**
     * These three fields have no SerializedName, so Gson reads and writes them under their Java
     * field names. They are public and also have accessors.
     */
    public String dateTime;
    public boolean isHeader;
    public String title;

    public AppointmentType getAppointmentType() {
        return appointmentType;
    }

    public Integer getClinicId() {
        return clinicId;
    }

    public String getClinicName() {
        return clinicName;
    }

    public String getClinicTzOffset() {
        return clinicTzOffset;
    }

    public long getDate() {
        return date;
    }

    public String getDateTime() {
        return dateTime;
    }

    public Integer getDoctorId() {
        return doctorId;
    }

    public String getEndAt() {
        return endAt;
    }

    public Date getEndAtUtc() {
        return endAtUtc;
    }

    public Integer getEndTime() {
        return endTime;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getItsTrue() {
        return itsTrue;
    }

    public String getRfcDate() {
        return rfcDate;
    }

    public String getStartAt() {
        return startAt;
    }

    public Date getStartAtUtc() {
        return startAtUtc;
    }

    public Integer getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setAppointmentType(AppointmentType appointmentType) {
        this.appointmentType = appointmentType;
    }

    public void setClinicId(Integer clinicId) {
        this.clinicId = clinicId;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }

    public void setClinicTzOffset(String clinicTzOffset) {
        this.clinicTzOffset = clinicTzOffset;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public void setEndAtUtc(Date endAtUtc) {
        this.endAtUtc = endAtUtc;
    }

    public void setEndTime(Integer endTime) {
        this.endTime = endTime;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setItsTrue(Boolean itsTrue) {
        this.itsTrue = itsTrue;
    }

    public void setRfcDate(String rfcDate) {
        this.rfcDate = rfcDate;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public void setStartAtUtc(Date startAtUtc) {
        this.startAtUtc = startAtUtc;
    }

    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
