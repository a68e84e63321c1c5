package com.evrovik.manasocial.profile

import androidx.compose.runtime.State
import com.evrovik.entities.iam.doctor.IamDoctor
import com.evrovik.entities.manasocial.SocialProfile
import me.onebone.toolbar.CollapsingToolbarScaffoldState

/**
 * Helper for the ProfileContentRoot composable.
 * Expands the toolbar without animation if either [doctorInfo] or [profile] has an id.
 */
internal suspend fun expandToolbarIfLoaded(
    scaffoldState: CollapsingToolbarScaffoldState,
    doctorInfo: State<IamDoctor?>,
    profile: State<SocialProfile?>,
) {
    // Either id being non-null counts as loaded; if both states are null or have no id, the
    // toolbar is left as it is.
    if (doctorInfo.value?.id != null || profile.value?.id != null) {
        scaffoldState.toolbarState.expand(0)
    }
}
