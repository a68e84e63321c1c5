/*
 * Maps one clinic holiday from JSON: the clinic id, plus the date kept as the raw string from the
 * payload rather than parsed.
 */
package com.galvoro.evrovik.data.model.appointment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClinicHoliday implements Serializable {
    @SerializedName("clinic_id")
    private int clinicId;

    @SerializedName("date")
    private String date;

    public int getClinicId() {
        return clinicId;
    }

    public String getDate() {
        return date;
    }

    public void setClinicId(int clinicId) {
        this.clinicId = clinicId;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
