/*
 * Gson type token capturing ObjectList<IamDoctor>, so the full generic type survives erasure.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import com.google.gson.reflect.TypeToken
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.iam.doctor.IamDoctor

class GetTrustedDrTypeToken : TypeToken<ObjectList<IamDoctor>>()
