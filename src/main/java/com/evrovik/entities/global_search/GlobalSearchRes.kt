/*
 * Holds the Gson-parsed shape of a global search response: four optional sections for clinics,
 * doctors, products and services. Each section is an Order that wraps an integer and a list of
 * items. Every item pairs a category string with one entity object.
 */
package com.evrovik.entities.global_search

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.marketplace.ShopProduct

data class GlobalSearchRes (

	@SerializedName("clinics") val clinics : Order<Clinic>? = null,
    @SerializedName("doctors") val doctors : Order<Doctor>? = null,
    @SerializedName("products") val products : Order<Product>? = null,
    @SerializedName("services") val services : Order<Service>? = null
){

    /**
     * Generic wrapper shared by all four sections. Both fields are nullable with null defaults, so
     * a section whose key is missing yields null rather than an empty list, and callers must check
     * for that.
     */
    data class Order< T> (
        @SerializedName("order") val order : Int? = null,
        @SerializedName("data") val data : List<T>? = null
    )

    data class Clinic (
        @SerializedName("category") val category : String? = null,
        @SerializedName("clinic") val clinic : ClinicGS? = null
    )

    data class Doctor (
        @SerializedName("category") val category : String? = null,
        @SerializedName("doctor") val doctor : DoctorGS? = null
    )

    data class Product (
        @SerializedName("category") val category : String? = null,
        @SerializedName("product") val product : ShopProduct? = null
    )

    data class Service (
        @SerializedName("category") val category : String? = null,
        @SerializedName("service") val service : ServiceGS? = null
    )



}
