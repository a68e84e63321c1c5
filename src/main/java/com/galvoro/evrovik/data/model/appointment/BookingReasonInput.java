/*
 * Bundles an appointment type id, a doctor id, a clinic id and a house-call flag into one value.
 * The constructor sets all four at once, and the setters change them one field at a time.
 */
package com.galvoro.evrovik.data.model.appointment;

public class BookingReasonInput {
    public int appointmentTypeId;
    public int doctorId;
    public int clinicId;
    public boolean isHouseCall;

    public BookingReasonInput(int appointmentTypeId, int doctorId, int clinicId, boolean isHouseCall) {
        this.appointmentTypeId = appointmentTypeId;
        this.doctorId = doctorId;
        this.clinicId = clinicId;
        this.isHouseCall = isHouseCall;
    }

    public int getAppointmentTypeId() {
        return appointmentTypeId;
    }

    public int getClinicId() {
        return clinicId;
    }

    public int getDoctorId() {
        return doctorId;
    }

    /**
     * This getter and setHouseCall follow the bean naming for a boolean property, and both work on
     * the isHouseCall field.
     */
    public boolean isHouseCall() {
        return isHouseCall;
    }

    public void setAppointmentTypeId(int appointmentTypeId) {
        this.appointmentTypeId = appointmentTypeId;
    }

    public void setClinicId(int clinicId) {
        this.clinicId = clinicId;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public void setHouseCall(boolean houseCall) {
        isHouseCall = houseCall;
    }
}
