/*
 * Loads the social profile screen's state into the view model's flows and input, then emits one
 * Unit when done. It loads the user's own profile first. It then resolves the viewed profile by
 * social id, taking the doctor id from provider accounts, or resolves the doctor by id or slug and
 * takes the social id from the doctor's profile. Doctor info, chat availability and the ownership
 * and provider flags are set before the overview rows are built. A failed status or doctor-profile
 * fetch becomes null instead of ending the flow.
 */
package com.evrovik.manasocial.profile

import com.evrovik.entities.iam.doctor.IamDoctor
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.entities.manasocial.enums.MemberTypeEnum
import com.evrovik.entities.teleconsult.ServiceStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class InitScreenFlow(
    private val vm: SocialProfileVMImpl,
) {

    suspend fun collectTo(collector: FlowCollector<Unit>) {
        vm._yourProfileSF.update {
            vm.useCase.myProfile()
        }

        var doctorId = vm.input.doctorId
        var profile: SocialProfile? = null

        if (vm.input.socialId != null) {
            // getProfile is not wrapped in try, so its failure propagates out of collectTo.
            profile = vm.socialService.getProfile(vm.input.socialId ?: "").data
            if (profile.memberTypeEnum == MemberTypeEnum.PROVIDER) {
                // The account id is written back to input before fetchDoctorInfo, which reads the
                // doctor id from input.
                doctorId = profile.accountId!!
                vm.input = vm.input.copy(doctorId = doctorId)
                val doctor = vm.socialProvider.fetchDoctorInfo(vm.input)
                vm._doctorInfo.update {
                    doctor
                }
                // A failed status fetch leaves chat disabled instead of aborting initialization.
                val status = try {
                    DoctorServiceStatusFetch(vm = vm, doctorId = doctorId).invoke()
                } catch (exception: Exception) {
                    null
                }
                vm._drEnableChat.update {
                    status?.availableChat() ?: false
                }
            }
        }

        var doctor: IamDoctor? = null
        var doctorStatus: ServiceStatus? = null

        // Skipped when doctor info is already set, e.g. by the provider branch above, which
        // fetches doctor status and sets the chat flag itself.
        if ((doctorId != null || vm.input.doctorSlug != null) && vm._doctorInfo.value == null) {
            doctor = vm.socialProvider.fetchDoctorInfo(vm.input)
            // doctorId is replaced by the fetched doctor's id, so it becomes null if no doctor
            // comes back, even when a slug was given.
            doctorId = doctor?.id
            vm.input = vm.input.copy(doctorId = doctorId)

            vm._doctorInfo.update {
                doctor
            }

            // Only reached when socialId was absent, since getProfile otherwise already set
            // profile.
            if (profile == null) {
                profile = try {
                    DoctorProfileFetch(vm = vm, doctorId = doctorId).invoke()
                } catch (exception: Exception) {
                    null
                }
            }

            doctorStatus = try {
                DoctorServiceStatusFetch(vm = vm, doctorId = doctorId).invoke()
            } catch (exception: Exception) {
                null
            }

            vm._drEnableChat.update {
                doctorStatus?.availableChat() ?: false
            }

            // Taking socialId from the doctor's profile lets the ownership check below compare it
            // with the stored own-profile id.
            if (vm.input.socialId == null) {
                vm.input = vm.input.copy(socialId = profile?.id)
            }
        }

        val isYour = vm.input.socialId == vm.socialPref.yourProfileId()

        vm._isYourProfile.update {
            isYour
        }

        // Example: a doctor opened by slug that resolved to id 7 counts as a provider even if its
        // profile fetch failed.
        val isProvider = doctorId != null || profile?.memberTypeEnum == MemberTypeEnum.PROVIDER
        vm._isProvider.update {
            isProvider
        }

        // The null check is still needed because isProvider can be true from the profile type
        // alone.
        if (isProvider && doctorId != null) {
            vm.doctorActionProvider.fetchData(doctorId = doctorId)
        }

        vm._profileSF.update {
            profile
        }

        // Only the viewer's own profile is saved to socialPref.
        if (isYour) {
            profile?.let {
                vm.socialPref.saveProfile(profile = it)
            }
        }

        vm.buildOverviewRows()

        collector.emit(Unit)
    }
}
