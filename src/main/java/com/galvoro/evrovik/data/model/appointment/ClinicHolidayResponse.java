/*
 * Unwraps a JSON response whose data array lists clinic holidays. If the data key is absent,
 * getClinicHolidays returns null, not an empty list.
 */
package com.galvoro.evrovik.data.model.appointment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ClinicHolidayResponse implements Serializable {
    @SerializedName("data")
    private List<ClinicHoliday> clinicHolidays;

    public List<ClinicHoliday> getClinicHolidays() {
        return clinicHolidays;
    }

    public void setClinicHolidays(List<ClinicHoliday> clinicHolidays) {
        this.clinicHolidays = clinicHolidays;
    }
}
