/*
 * Defines the closed set of profile actions. Because the class is sealed, a `when` over
 * ProfileEvent must cover every subtype or have an else branch. Actions with no data are singleton
 * data objects. The rest carry one value: a Boolean flag that picks one of two directions, or an
 * Int index that picks an existing list entry to edit. The matching Add variants take no index.
 */
package com.evrovik.manasocial.profile

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class ProfileEvent {
    @StabilityInferred(parameters = 1)
    class SpecialInterests(val isAdd: Boolean) : ProfileEvent()

    @StabilityInferred(parameters = 1)
    class About(val isAdd: Boolean) : ProfileEvent()

    @StabilityInferred(parameters = 1)
    class Specialties(val isAdd: Boolean) : ProfileEvent()

    @StabilityInferred(parameters = 1)
    data object EditDrNetworkConn : ProfileEvent()

    @StabilityInferred(parameters = 1)
    data class Follow(val isFollow: Boolean) : ProfileEvent()

    @StabilityInferred(parameters = 1)
    data object ClinicVisit : ProfileEvent()

    @StabilityInferred(parameters = 1)
    data object TeleConsult : ProfileEvent()

    @StabilityInferred(parameters = 1)
    data object GoBack : ProfileEvent()

    @StabilityInferred(parameters = 1)
    data object EditLang : ProfileEvent()

    @StabilityInferred(parameters = 1)
    data class EditWorkExp(val index: Int) : ProfileEvent()

    @StabilityInferred(parameters = 1)
    data object AddWorkExp : ProfileEvent()

    @StabilityInferred(parameters = 1)
    data object AddQualification : ProfileEvent()

    @StabilityInferred(parameters = 1)
    data class EditQualification(val index: Int) : ProfileEvent()

    @StabilityInferred(parameters = 1)
    data object AddEducation : ProfileEvent()

    @StabilityInferred(parameters = 1)
    data class EditEducation(val index: Int) : ProfileEvent()

    @StabilityInferred(parameters = 1)
    data object VerifyProfile : ProfileEvent()

    @StabilityInferred(parameters = 1)
    data object EditCover : ProfileEvent()

    @StabilityInferred(parameters = 1)
    data object EditAvatar : ProfileEvent()

    @StabilityInferred(parameters = 1)
    data object EditIntro : ProfileEvent()

    @StabilityInferred(parameters = 1)
    data class TrustProvider(val isTrusted: Boolean) : ProfileEvent()

    @StabilityInferred(parameters = 1)
    data object OpenQrCode : ProfileEvent()
}
