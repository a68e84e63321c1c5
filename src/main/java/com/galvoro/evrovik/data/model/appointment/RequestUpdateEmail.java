/*
 * Wraps an email address so that Gson writes it as a JSON object under the key email.
 */
package com.galvoro.evrovik.data.model.appointment;

import com.google.gson.annotations.SerializedName;

public class RequestUpdateEmail {

    @SerializedName("email")
    private String email;

    public RequestUpdateEmail(String email) {
        this.email = email;
    }
}
