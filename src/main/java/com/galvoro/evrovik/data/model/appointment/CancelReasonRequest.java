/*
 * Wraps a cancellation reason so that Gson writes it as a JSON object under the key reason.
 */
package com.galvoro.evrovik.data.model.appointment;

import com.google.gson.annotations.SerializedName;

public class CancelReasonRequest {

    @SerializedName("reason")
    String reason;

    public CancelReasonRequest(String reason) {
        this.reason = reason;
    }
}
