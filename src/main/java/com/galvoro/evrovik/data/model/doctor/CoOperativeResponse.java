/*
 * Reads one flag from JSON, and isInCoOperativeGroup returns the Boolean as is, so it is null when
 * the key is absent.
 */
package com.galvoro.evrovik.data.model.doctor;

import com.google.gson.annotations.SerializedName;

public class CoOperativeResponse {

    @SerializedName("in_co_operative_group")
    private Boolean inCoOperativeGroup;

    public Boolean isInCoOperativeGroup() {
        return inCoOperativeGroup;
    }

}
