/*
 * One emergency contact, a title paired with its phone number string, both read from JSON.
 */
package com.galvoro.evrovik.data.model.emergency;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmergencyPhoneNumber {

    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("phone_number")
    public String phoneNumber;

}
