/*
 * Holds the same country fields as Country, but here the emergency numbers are plain strings
 * rather than title and number pairs.
 */
package com.galvoro.evrovik.data.model.emergency;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmergencyNumber {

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
    /**
     * Starts as null, so it stays null when the JSON has no such key.
     */
    @Expose
    @SerializedName("emergency_phone_numbers")
    public List<String> emergencyPhoneNumbers = null;

}
