/*
 * Lists the onboarding pages in display order, each with a title, a description and an image
 * resource. nextStep and preStep move by ordinal and clamp at both ends, so stepping never goes
 * outside the list.
 */
package com.evrovik.manasocial.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.evrovik.manasocial.R

// STEP_0 is the welcome page; STEP_1..STEP_5 are the pager's pages
enum class EOnboardingStep(@StringRes val titleRes: Int, @StringRes val desRes: Int, @DrawableRes val imageRes: Int) {
    /**
     * Navigation depends on the declaration order, because nextStep and preStep index entries by
     * ordinal. Reordering the entries changes the flow.
     */
    STEP_0(R.string.welcome_manasocial, R.string.welcome_manasocial_des, R.drawable.ic_social_onb_welcome),
    STEP_1(R.string.social_onb_title_1, R.string.social_onb_des_1, R.drawable.ic_onboarding_1),
    STEP_2(R.string.social_onb_title_2, R.string.social_onb_des_2, R.drawable.ic_onboarding_2),
    STEP_3(R.string.social_onb_title_3, R.string.social_onb_des_3, R.drawable.ic_onboarding_3),
    STEP_4(R.string.social_onb_title_4, R.string.social_onb_des_4, R.drawable.ic_onboarding_1),
    STEP_5(R.string.social_onb_title_5, R.string.social_onb_des_5, R.drawable.ic_onboarding_2);

    // Stays on STEP_5 and STEP_0 at the ends
    fun nextStep(): EOnboardingStep = entries[minOf(ordinal + 1, entries.size - 1)]

    /**
     * Clamped at index 0, so STEP_0.preStep() stays STEP_0, while STEP_3.preStep() is STEP_2.
     */
    fun preStep(): EOnboardingStep = entries[maxOf(ordinal - 1, 0)]
}
