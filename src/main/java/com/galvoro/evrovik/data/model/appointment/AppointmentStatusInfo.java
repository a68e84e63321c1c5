/*
 * Holds an appointment's booking, confirmation, visit and cancellation timestamps, read from JSON
 * by Gson, together with who booked or canceled it and why.
 */
package com.galvoro.evrovik.data.model.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class AppointmentStatusInfo {
  /**
   * Expose marks these fields for a Gson instance that skips unannotated fields, and that Gson's
   * date handling parses the Date values.
   */
  @SerializedName("booked_at") @Expose public Date bookedAt;

  @SerializedName("booked_by") @Expose public String bookedBy;

  @SerializedName("confirmed_at") @Expose public Date confirmedAt;

  @SerializedName("visited_at") @Expose public Date visitedAt;

  @SerializedName("canceled_at") @Expose public Date canceledAt;

  @SerializedName("canceled_by") @Expose public String canceledBy;

  @SerializedName("cancellation_reason") @Expose public String cancellationReason;
}
