/*
 * Doctor categories, each fixed to an integer from 0 for ALL up to 5, which getValue returns.
 */
package com.galvoro.evrovik.data.model.base;

public enum DoctorTitle {

    ALL(0), DOCTORS(1), DENTISTS(2), SPECIALIST(3), NURSES(4), THERAPISTS(5);

    private int value;

    DoctorTitle(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
