/*
 * Reports that the onboarding flow should show when the status is null or NOT_STARTED.
 */
@file:JvmName("OnboardingStatusEnumKt")

package com.evrovik.entities.manasocial.enums

fun OnboardingStatusEnum?.shouldShowOnbFlow(): Boolean = this == null || this == OnboardingStatusEnum.NOT_STARTED
