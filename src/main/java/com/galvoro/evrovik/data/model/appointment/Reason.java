/*
 * Maps one booking reason from JSON, with its id, text, parent id, child flag and appointment type
 * id.
 */
package com.galvoro.evrovik.data.model.appointment;

import com.google.gson.annotations.SerializedName;

public class Reason {

    @SerializedName("has_child")
    private boolean has_child;

    @SerializedName("parent_id")
    private String parent_id;

    @SerializedName("id")
    private String id;

    @SerializedName("reason")
    private String reason;

    /**
     * Missing keys leave the int appointment_type_id at 0 and the boolean has_child at false, but
     * leave id, parent_id and reason null. The string ids therefore need a null check before use.
     */
    @SerializedName("appointment_type_id")
    private int appointment_type_id;

    public int getAppointment_type_id() {
        return appointment_type_id;
    }

    public String getId() {
        return id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getReason() {
        return reason;
    }

    public boolean isHas_child() {
        return has_child;
    }

    public void setAppointment_type_id(int appointment_type_id) {
        this.appointment_type_id = appointment_type_id;
    }

    public void setHas_child(boolean has_child) {
        this.has_child = has_child;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
