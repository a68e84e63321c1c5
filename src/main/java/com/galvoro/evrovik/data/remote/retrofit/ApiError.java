/*
 * Gson model for an error response body, with each field filled from the JSON key named in its
 * @SerializedName; @Expose keeps the field in play when Gson is built to skip fields without that
 * annotation.
 */
package com.galvoro.evrovik.data.remote.retrofit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiError {
  /**
   * Boxed types stay null when a key is absent from the JSON.
   */
  @SerializedName("error_code")
  @Expose
  private Integer errorCode;

  @SerializedName("error_message")
  @Expose
  private String errorMessage;

  @SerializedName("status")
  @Expose
  private Boolean status;

  public Integer getErrorCode() {
    return errorCode;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public Boolean getStatus() {
    return status;
  }

  public void setErrorCode(Integer errorCode) {
    this.errorCode = errorCode;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public void setStatus(Boolean status) {
    this.status = status;
  }
}
