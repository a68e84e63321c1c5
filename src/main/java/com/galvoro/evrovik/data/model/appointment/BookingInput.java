/*
 * Carries the inputs for starting a booking in one of four ways, recorded in bookingType. Each
 * constructor and the createFromClinic factory sets bookingType together with only the identifiers
 * that way needs, and leaves the other fields at 0 or null. Getters and setters then read or
 * change single fields. No setter touches bookingType, so a caller that changes fields must keep
 * bookingType in step itself.
 */
package com.galvoro.evrovik.data.model.appointment;

import com.evrovik.entities.appt.ApptTimeSlot;
import com.evrovik.entities.appt.ApptType;

public class BookingInput {

    // Identification
    public BookingType bookingType;
    /**
     * The ids are primitive ints, so an id that a booking way does not use reads as 0, never null.
     */
    public int doctorId, clinicId, appointmentId;
    public ApptType appointmentType;

    // information
    public String reason;
    public ApptTimeSlot timeSlot;

    public BookingInput() {
    }

    // Leaves every field at its default; the arguments are ignored
    public BookingInput(int ignored, int alsoIgnored) {
    }

    // Constructor for Booking with Doctor Id only
    public BookingInput(int doctorId, int clinicId, String reason) {
        this.bookingType = BookingType.WITH_DOCTOR;
        this.doctorId = doctorId;
        this.clinicId = clinicId;
        this.reason = reason;
    }

    // Constructor for Booking with timeslot
    public BookingInput(int doctorId, int clinicId, ApptType appointmentType, ApptTimeSlot timeSlot) {
        this.bookingType = BookingType.WITH_TIMESLOT;
        this.doctorId = doctorId;
        this.clinicId = clinicId;
        this.appointmentType = appointmentType;
        this.timeSlot = timeSlot;
        // Reason is set to an empty string here and in the appointment id constructor. It stays
        // null when the object comes from the no-argument constructor or from createFromClinic.
        this.reason = "";
    }

    // Constructor for Booking with AppointmentId only
    public BookingInput(int appointmentId) {
        // Example: new BookingInput(42) gives bookingType WITH_APPOINTMENT_ID and appointmentId
        // 42, leaves doctorId and clinicId at 0, and leaves appointmentType and timeSlot null.
        this.bookingType = BookingType.WITH_APPOINTMENT_ID;
        this.appointmentId = appointmentId;
        this.reason = "";
    }

    // Factory for Booking with clinic only
    public static BookingInput createFromClinic(int clinicId) {
        BookingInput obj = new BookingInput();
        obj.bookingType = BookingType.WITH_CLINIC;
        obj.clinicId = clinicId;
        return obj;
    }

    public int getAppointmentId() {
        return appointmentId;
    }

    public ApptType getAppointmentType() {
        return appointmentType;
    }

    public BookingType getBookingType() {
        return bookingType;
    }

    public int getClinicId() {
        return clinicId;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public String getReason() {
        return reason;
    }

    public ApptTimeSlot getTimeSlot() {
        return timeSlot;
    }

    public void setAppointmentId(int appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setAppointmentType(ApptType appointmentType) {
        this.appointmentType = appointmentType;
    }

    public void setBookingType(BookingType bookingType) {
        this.bookingType = bookingType;
    }

    public void setClinicId(int clinicId) {
        this.clinicId = clinicId;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public void setTimeSlot(ApptTimeSlot timeSlot) {
        this.timeSlot = timeSlot;
    }
}
