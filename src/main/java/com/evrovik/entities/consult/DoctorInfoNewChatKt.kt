/*
 * Maps a chat doctor profile onto an IamDoctor, filling the avatar path, id, name and title.
 */
@file:JvmName("DoctorInfoNewChatKt")

package com.evrovik.entities.consult

import com.evrovik.entities.file.ExtFileInfo
import com.evrovik.entities.iam.doctor.DoctorTitle
import com.evrovik.entities.iam.doctor.IamDoctor

/**
 * Properties not set here keep the IamDoctor defaults.
 */
fun DoctorInfoNewChat.toIamDoctor(): IamDoctor = IamDoctor().copy(
    avatar = ExtFileInfo().copy(originalPath = this@toIamDoctor.avatar),
    id = this@toIamDoctor.id,
    name = this@toIamDoctor.fullName,
    doctorTitle = DoctorTitle().copy(
        title = this@toIamDoctor.title
    )
)
