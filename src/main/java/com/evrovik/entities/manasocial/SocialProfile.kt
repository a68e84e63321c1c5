package com.evrovik.entities.manasocial

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

/**
 * Throws if the element is not an object or lacks "provider_editable_fields"; only that object's
 * key names are returned, not values.
 */
val JsonElement.providerEditableFields: Set<String>
    get() = this.jsonObject.getValue("provider_editable_fields").jsonObject.keys
