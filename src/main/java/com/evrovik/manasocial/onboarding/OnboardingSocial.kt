/*
 * Holds four navigation callbacks, each a no-op by default. It also holds the ordered pager pages
 * STEP_1 to STEP_5; STEP_0 is not among them.
 */
package com.evrovik.manasocial.onboarding

data class OnboardingSocial(
    internal val onBack: () -> Unit = {},
    internal val onNext: () -> Unit = {},
    internal val onPageChange: (EOnboardingStep) -> Unit = {},
    internal val onFinish: () -> Unit = {},
) {
    internal val lstPagerContent: ArrayList<EOnboardingStep> = arrayListOf(
        EOnboardingStep.STEP_1,
        EOnboardingStep.STEP_2,
        EOnboardingStep.STEP_3,
        EOnboardingStep.STEP_4,
        EOnboardingStep.STEP_5
    )
}
