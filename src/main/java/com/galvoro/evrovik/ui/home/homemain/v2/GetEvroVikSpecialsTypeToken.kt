/*
 * Gson type token capturing ObjectList<Company>, so the full generic type survives erasure.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import com.google.gson.reflect.TypeToken
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.company.Company

class GetEvroVikSpecialsTypeToken : TypeToken<ObjectList<Company>>()
