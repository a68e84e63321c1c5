/*
 * Gson-mapped pair of an integer id and a name, read and set directly through public fields.
 */
package com.galvoro.evrovik.data.model.housecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilterStatus {

    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("name")
    @Expose
    public String name;

}
