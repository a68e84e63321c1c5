/*
 * Maps a plan to its name, returning an empty string when the name is null.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import com.evrovik.entities.vital.UserWmPlan

internal class PersonDataSettingPlanMapper : (UserWmPlan) -> String {
    override fun invoke(value: UserWmPlan): String = value.name.orEmpty()
}
