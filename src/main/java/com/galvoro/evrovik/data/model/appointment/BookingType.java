/*
 * Names the four ways a BookingInput can identify what to book.
 */
package com.galvoro.evrovik.data.model.appointment;

public enum BookingType {
    WITH_DOCTOR,
    WITH_TIMESLOT,
    WITH_APPOINTMENT_ID,
    WITH_CLINIC
}
