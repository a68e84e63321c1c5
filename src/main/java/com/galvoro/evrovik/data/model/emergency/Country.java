/*
 * Holds one country's codes, display name and titled emergency phone numbers, as read from JSON by
 * Gson.
 */
package com.galvoro.evrovik.data.model.emergency;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Country {
/**
 * Emergency number
 * Country data
 */

    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("country_code")
    public String countryCode;
    @Expose
    @SerializedName("iso3")
    public String iso3;
    @Expose
    @SerializedName("nice_name")
    public String niceName;
    @Expose
    @SerializedName("phone_country_code")
    public String phoneCountryCode;
    @Expose
    @SerializedName("iso")
    public String iso;
    @Expose
    @SerializedName("emergency_phone_numbers")
    public List<EmergencyPhoneNumber> emergencyPhoneNumbers = null;

    public String title;
}
