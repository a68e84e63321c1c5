/*
 * Builds the expanded profile header inside a ConstraintLayout scope: a cover image, back, camera
 * and QR buttons, the avatar with an optional camera badge, a verified mark and a trust stamp.
 * Each pass resets the scope, recreates the references in a fixed order and attaches remembered
 * constraint objects through constrainAs. A SideEffect then hands the recorded constraints to
 * ConstraintSetUpdater. The state inputs choose the avatar source, the placeholder, whether the
 * badge shows and the stamp artwork, and each click goes through a remembered handler object.
 */
package com.evrovik.manasocial.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.entities.iam.doctor.IamDoctor
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppImageWithLoading
import kotlinx.coroutines.channels.Channel

class ExpandedTopContentLayout(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val cover: String?,
    private val vm: ISocialProfileVM,
    private val isYourProfileState: State<Boolean>,
    private val isProviderState: State<Boolean>,
    private val profileState: State<SocialProfile?>,
    private val doctorInfoState: State<IamDoctor?>
) : @Composable () -> Unit {
    @Composable
    @Suppress("CyclomaticComplexMethod", "MagicNumber", "LongMethod")
    override fun invoke() {
        with(scope) {
            // Written first on every run of this content, so code that reads contentTracker is
            // tied to each pass.
            contentTracker.value = Unit
            // The source is set to Content only while still Unknown, so a source set earlier is
            // not overwritten.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // Clears the scope before any reference is created, so the createRefs and createRef
            // calls below get the same ids in the same order on every pass; reordering them, or
            // creating one conditionally, would shift the ids of all later references.
            scope.reset()
            val (
                backRef,
                cameraRef,
                qrRef,
                avatarRef,
                trustStampRef,
                trustedImageRef
            ) = createRefs()
            // Created after the six destructured references, so its id comes after theirs.
            val coverRef = scope.createRef()
            val cornerRadius = 60f
            val borderWidth = 1.dp
            // Remembered without keys, so the corner radius is fixed for as long as this call
            // stays in the composition.
            val backConstraint = remember { BackConstraint(cornerRadius) }
            // Keyed on the State holder rather than its value, so the same constraint object
            // survives changes to that state's value.
            val cameraConstraint =
                remember(isYourProfileState) { CameraConstraint(cornerRadius, isYourProfileState) }
            val qrConstraint =
                remember(isProviderState, isYourProfileState) {
                    QrConstraint(cornerRadius, isProviderState, isYourProfileState)
                }
            val cameraShape = CircleShape
            // Providers take the doctor avatar thumbnail and everyone else the profile one; either
            // is null until its info and avatar exist. Reading the state values here makes this
            // content recompose when they change.
            val avatarUri =
                if (isProviderState.value) {
                    doctorInfoState.value?.avatar?.thumbPath
                } else {
                    profileState.value?.avatar?.thumbPath
                }
            val avatarConstraint = remember(backRef) { AvatarConstraint(backRef) }
            val border = BorderStroke(borderWidth, Color.White)
            // Fixed at 125dp high and made clickable with an empty action, so taps on the cover
            // are absorbed with no ripple.
            AppImage(
                customModifier =
                    Modifier
                        .constrainAs(coverRef, remember { CoverConstraint() })
                        .fillMaxWidth(1f)
                        .height(125.dp)
                        .noRippleClickable(),
                resource = R.drawable.bg_social_default_cover,
                url = cover
            )
            // The clip comes before clickable, so the touch feedback stays inside the 32dp circle.
            AppImage(
                customModifier =
                    Modifier
                        .constrainAs(backRef, backConstraint)
                        .size(32.dp)
                        .clip(CircleShape)
                        .clickable(onClick = remember(vm) { BackClick(vm) }),
                resource = R.drawable.ic_back_white_circle
            )
            // The 6dp padding comes after the white background, so the icon is drawn at 32 - 2 × 6
            // = 20dp inside a 32dp white circle with a 1dp shadow.
            AppImage(
                customModifier =
                    Modifier
                        .constrainAs(cameraRef, cameraConstraint)
                        .size(32.dp)
                        .clip(cameraShape)
                        .clickable(onClick = remember(vm) { CameraClick(vm) })
                        .shadow(borderWidth, cameraShape)
                        .background(Color.White)
                        .padding(6.dp),
                resource = R.drawable.ic_social_camera_blue
            )
            AppImage(
                customModifier =
                    Modifier
                        .constrainAs(qrRef, qrConstraint)
                        .size(32.dp)
                        .clickable(onClick = remember(vm) { QrClick(vm) }),
                resource = R.drawable.ic_qr_code_white
            )
            // A 100dp circle with a 1dp white border; the placeholder follows the same provider
            // flag that picks the avatar source.
            AppImageWithLoading(
                customModifier =
                    Modifier
                        .constrainAs(avatarRef, avatarConstraint)
                        .size(100.dp)
                        .border(border, cameraShape)
                        .shadow(borderWidth, cameraShape)
                        .clip(cameraShape),
                url = avatarUri,
                placeholderResourceId =
                    if (isProviderState.value) {
                        R.drawable.ic_avatar_doctor_default
                    } else {
                        R.drawable.ic_avatar_holder_patient
                    }
            )
            // The reference is created on every pass so later references keep their ids.
            val avatarCameraRef = createRef()
            // The badge shows only on your own profile, and its constraint is remembered inside
            // this branch, so it is rebuilt each time the branch comes back into the composition.
            if (isYourProfileState.value) {
                val avatarCameraConstraint = remember(avatarRef) { BadgeConstraint(avatarRef) }
                AppImage(
                    customModifier =
                        Modifier
                            .constrainAs(avatarCameraRef, avatarCameraConstraint)
                            .size(32.dp)
                            .clip(cameraShape)
                            .clickable(onClick = remember(vm) { BadgeClick(vm) })
                            .shadow(borderWidth, cameraShape)
                            .background(Color.White)
                            .padding(6.dp),
                    resource = R.drawable.ic_social_camera_blue
                )
            }
            // Its constraint is keyed on avatarRef and on the profile State holder, not on the
            // profile value.
            AppImage(
                customModifier =
                    Modifier.constrainAs(
                        trustedImageRef,
                        remember(avatarRef, profileState) { VerifiedConstraint(avatarRef, profileState) }
                    ),
                resource = R.drawable.ic_social_acc_verified_2
            )
            // Both flows are collected only while the lifecycle is at least started, and reading
            // their values below makes this content recompose on new emissions.
            val isTrusted = vm.trustedSF().collectAsStateWithLifecycle()
            val isPatient = vm.isPatientFlow().collectAsStateWithLifecycle()
            val trustConstraint =
                remember(avatarRef, isProviderState, isPatient) {
                    TrustConstraint(avatarRef, isProviderState, isPatient)
                }
            // The artwork switches between trusted and untrusted stamps with isTrusted, and the
            // click handler is rebuilt when the isTrusted holder changes.
            AppImage(
                customModifier =
                    Modifier
                        .constrainAs(trustStampRef, trustConstraint)
                        .clip(cameraShape)
                        .clickable(onClick = remember(vm, isTrusted) { TrustClick(vm, isTrusted) }),
                resource =
                    if (isTrusted.value) {
                        R.drawable.trusted_stamp_ext
                    } else {
                        R.drawable.trust_stamp_ext
                    }
            )
            // SideEffect runs the updater after every successful composition. By then every
            // constrainAs above has recorded its constraints into the scope, so the set cloned
            // from it reflects this pass; this call has to stay after all the constrained
            // children.
            SideEffect(
                remember(scope, channel) { ConstraintSetUpdater(scope, start, end, channel) }
            )
        }
    }
}
