/*
 * Gson type token capturing ObjectList<InlinePatientInfo>, so the full generic type survives
 * erasure during deserialization.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import com.google.gson.reflect.TypeToken
import com.evrovik.entities.common.ObjectList
import com.galvoro.evrovik.data.model.appointment.InlinePatientInfo

class GetUpcomingAppointmentTypeToken : TypeToken<ObjectList<InlinePatientInfo>>()
