/*
 * Gson type token capturing ObjectList<IamClinic>, so the full generic type survives erasure
 * during deserialization.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import com.google.gson.reflect.TypeToken
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.iam.clinic.IamClinic

class GetTrustedClinicsTypeToken : TypeToken<ObjectList<IamClinic>>()
