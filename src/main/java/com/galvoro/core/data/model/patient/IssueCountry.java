/*
 * Data object for one country record, read from and written to JSON through Gson's SerializedName
 * keys and made parcelable by Parceler's @Parcel annotation. Every field is a boxed Integer or a
 * String with a plain getter and setter, so any of them may be null when the JSON omits it. equals
 * and hashCode both cover all eleven fields, so two records match only when every value matches.
 */
package com.galvoro.core.data.model.patient;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.parceler.Parcel;

@Parcel
public class IssueCountry {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("currency_code")
    private String currencyCode;
    /**
     * Held as text rather than a number, so a JSON number is kept as its text and no rounding or
     * parsing happens here.
     */
    @SerializedName("sub_currency_amount")
    private String subCurrencyAmount;
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("phone_country_code")
    private String phoneCountryCode;
    @SerializedName("iso")
    private String iso;

    @SerializedName("iso3")
    private String iso3;

    @SerializedName("region")
    private String region;

    @SerializedName("sub_region")
    private String subRegion;

    /**
     * The JSON key nice_name fills name_ice, which getNiceName and setNiceName expose;
     * SerializedName fixes the key, so renaming the field does not change the JSON.
     */
    @SerializedName("nice_name")
    private String name_ice;

    /**
     * The empty constructor lets Parceler and Gson create a blank instance and then fill its
     * fields.
     */
    public IssueCountry() {
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }
    public void setPhoneCountryCode(String phoneCountryCode) {
        this.phoneCountryCode = phoneCountryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getIso3() {
        return iso3;
    }

    public void setIso3(String iso3) {
        this.iso3 = iso3;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNiceName() {
        return name_ice;
    }

    public void setNiceName(String name_ice) {
        this.name_ice = name_ice;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getSubCurrencyAmount() {
        return subCurrencyAmount;
    }
    public void setSubCurrencyAmount(String subCurrencyAmount) {
        this.subCurrencyAmount = subCurrencyAmount;
    }

    public String getIso() {
        return iso;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getSubRegion() {
        return subRegion;
    }

    public void setSubRegion(String subRegion) {
        this.subRegion = subRegion;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an IssueCountry, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        IssueCountry that = (IssueCountry) o;
        // Objects.equals counts two nulls as equal, so records missing the same fields still
        // match; a single differing field, such as iso3, makes the result false.
        return Objects.equals(id, that.id) &&
                Objects.equals(currencyCode, that.currencyCode) &&
                Objects.equals(subCurrencyAmount, that.subCurrencyAmount) &&
                Objects.equals(countryCode, that.countryCode) &&
                Objects.equals(phoneCountryCode, that.phoneCountryCode) &&
                Objects.equals(iso, that.iso) &&
                Objects.equals(iso3, that.iso3) &&
                Objects.equals(region, that.region) &&
                Objects.equals(subRegion, that.subRegion) &&
                Objects.equals(name_ice, that.name_ice) &&
                Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal records give equal hash
        // codes; changing a field after the object is stored in a HashSet or used as a HashMap key
        // leaves it under its old hash.
        return Objects.hash(id, currencyCode, subCurrencyAmount, countryCode, phoneCountryCode, iso, iso3, region, subRegion, name_ice, name);
    }
}
