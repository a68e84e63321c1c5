/*
 * Request body carrying acknowledged and viewed flags; each with-method sets one flag and returns
 * the same instance for chaining. An unset flag stays null, which Gson leaves out by default.
 */
package com.galvoro.evrovik.data.model.labresult;

import com.google.gson.annotations.SerializedName;

public class UpdateLabResultRequest {

    @SerializedName("acknowledged")
    private Boolean acknowledged;
    @SerializedName("viewed")
    private Boolean viewed;

    public Boolean getAcknowledged() {
        return acknowledged;
    }

    public Boolean getViewed() {
        return viewed;
    }

    public UpdateLabResultRequest withAcknowledged(Boolean acknowledged) {
        this.acknowledged = acknowledged;
        return this;
    }

    public UpdateLabResultRequest withViewed(Boolean viewed) {
        this.viewed = viewed;
        return this;
    }

}
