/*
 * Holds one clinic time slot as read from JSON by Gson. It carries the clinic's id, name and
 * timezone offset, an availability flag, and the start and end given twice each: as strings
 * (startAt, endAt) and as Longs (startTime, endTime). Every getter returns a boxed value that is
 * null when its key is absent. tzOffset is kept apart from clinicTzOffset and is only ever set by
 * callers.
 */
package com.galvoro.evrovik.data.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AvailableTime {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("clinic_id")
    private Integer clinicId;

    @Expose
    @SerializedName("available")
    private Boolean available;

    @Expose
    @SerializedName("clinic_name")
    private String clinicName;

    @Expose
    @SerializedName("clinic_tz_offset")
    private String clinicTzOffset;

    @Expose
    @SerializedName("end_at")
    private String endAt;

    @Expose
    @SerializedName("end_time")
    private Long endTime;

    @Expose
    @SerializedName("start_at")
    private String startAt;

    @Expose
    @SerializedName("start_time")
    private Long startTime;

    public String tzOffset;

    public Boolean getAvailable() {
        return available;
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

    public String getEndAt() {
        return endAt;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Integer getId() {
        return id;
    }

    public String getStartAt() {
        return startAt;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getTzOffset() {
        return tzOffset;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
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

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setTzOffset(String tzOffset) {
        this.tzOffset = tzOffset;
    }
}
