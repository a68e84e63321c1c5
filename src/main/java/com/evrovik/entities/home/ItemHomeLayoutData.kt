/*
 * Holds one home layout item that Gson reads from JSON. It has text and link strings, an Int
 * priority and two Boolean flags, and each one is nullable with a null default.
 */
package com.evrovik.entities.home

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin also generates a no-argument constructor, and any key
 * missing from the JSON stays null. Callers must handle null on every field. Some property names
 * differ from their JSON keys, such as shopCategoryId, which reads manashop_category_id, so key
 * lookups must use the SerializedName value.
 */
data class ItemHomeLayoutData(
        @SerializedName("icon")
        val icon: String? = null,
        @SerializedName("priority")
        val priority: Int? = null,
        @SerializedName("deep_link")
        val deepLink: String? = null,
        @SerializedName("service_deep_link")
        val serviceDeepLink: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("name_lokalise_key")
        val nameLokaliseKey: String? = null,
        @SerializedName("button_name")
        val buttonName: String?=null,
        @SerializedName("button_name_lokalise_key")
        val buttonNameLokaliseKey: String? = null,
        @SerializedName("manashop_category_id")
        val shopCategoryId: String? = null,
        @SerializedName("specialist_id")
        val specialistId: String? = null,
        @SerializedName("manachat_group_id")
        val manachatGroupId: String? = null,
        @SerializedName("forum_topic_id")
        val forumTopicId: String? = null,
        @SerializedName("support_singaporean_only")
        val supportSingaporeanOnly: Boolean?=null,
        @SerializedName("sub_name")
        val subName: String? = null,
        @SerializedName("sub_name_lokalise_key")
        val subNameLokaliseKey: String? = null,
        @SerializedName("imported_record_only")
        val importedRecordOnly: Boolean? = null,
        @SerializedName("tag")
        val tag: String? = null,
)
