/*
 * Gson type token capturing ObjectItem<ConsultPoolConfig>, so the full generic type survives
 * erasure during deserialization.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import com.google.gson.reflect.TypeToken
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.consult.ConsultPoolConfig

class GetMainFeatureTypeToken : TypeToken<ObjectItem<ConsultPoolConfig>>()
