/*
 * Returns the intro's page count, read from lstPagerContent on every call.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

class IntroPageCountLambda(private val intro: WeighManagementIntro) : () -> Int {
    override fun invoke(): Int {
        return intro.lstPagerContent.size
    }
}
