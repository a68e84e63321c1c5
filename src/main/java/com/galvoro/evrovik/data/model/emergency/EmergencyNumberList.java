/*
 * Top-level JSON holder for a list of integers under active_countries and a list of Country
 * objects; each stays null when its key is absent.
 */
package com.galvoro.evrovik.data.model.emergency;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmergencyNumberList {

    @Expose
    @SerializedName("active_countries")
    public List<Integer> activeCountries = null;
    @Expose
    @SerializedName("countries")
    public List<Country> countries = null;

}
