@file:JvmName("DoctorInfoNewChatKt")

package com.evrovik.entities.consult

import com.evrovik.entities.file.ExtFileInfo
import com.evrovik.entities.iam.doctor.DoctorTitle
import com.evrovik.entities.iam.doctor.IamDoctor

/**
 * Maps only avatar, id, full name and title. Every other IamDoctor field keeps its default.
 */
fun DoctorInfoNewChat.toIamDoctor(): IamDoctor = IamDoctor().copy(
    avatar = ExtFileInfo().copy(src_url = this@toIamDoctor.avatar),
    id = this@toIamDoctor.id,
    full_name = this@toIamDoctor.fullName,
    title = DoctorTitle().copy(
        name = this@toIamDoctor.title
    )
)
