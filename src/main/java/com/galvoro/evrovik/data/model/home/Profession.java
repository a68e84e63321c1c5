/*
 * Holds one profession entry read from JSON, made of an id, a name and a licenseNo, each of which
 * may be null. Doctor joins the names of its professions into the string that
 * getMedicalRegistrations returns.
 */
package com.galvoro.evrovik.data.model.home;

import com.google.gson.annotations.SerializedName;

public class Profession {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("license_no")
    private String licenseNo;

    public Integer getId() {
        return id;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public String getName() {
        return name;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setName(String name) {
        this.name = name;
    }
}
