/*
 * Holds chat and video availability flags with an id, as read from JSON by Gson. Each getter
 * returns a boxed value that is null when its key is missing, so callers must check for null
 * before unboxing.
 */
package com.galvoro.evrovik.data.model.doctor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DoctorChatStatus {

    @Expose
    @SerializedName("available_chat")
    private Boolean availableChat;

    @Expose
    @SerializedName("available_video")
    private Boolean availableVideo;

    @Expose
    @SerializedName("id")
    private Integer id;

    public Boolean getAvailableChat() {
        return availableChat;
    }

    public Boolean getAvailableVideo() {
        return availableVideo;
    }

    public Integer getId() {
        return id;
    }

    public void setAvailableChat(Boolean availableChat) {
        this.availableChat = availableChat;
    }

    public void setAvailableVideo(Boolean availableVideo) {
        this.availableVideo = availableVideo;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
