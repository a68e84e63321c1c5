package com.galvoro.evrovik.ui.weight_management

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Why the vital-info form is opened: editing the saved measurements, or joining the weight
 * programme. No mode means the form is a step of a consult or booking request.
 */
@Parcelize
enum class EEditMode : Parcelable {
    EDIT_INFO,
    UPDATE_WEIGHT_MANAGEMENT,
}
