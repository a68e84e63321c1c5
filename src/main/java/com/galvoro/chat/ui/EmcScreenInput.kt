/*
 * Parcelable holder of optional screen arguments, all six fields nullable.
 */
package com.galvoro.chat.ui

import android.os.Parcelable
import com.galvoro.chat.data.emc.CertDetail
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmcScreenInput(val isDigiMc: Boolean?, val digiMcUrl: String?,
        val mcFileId: String?, val certDetail: CertDetail?, val certId: Int?, val isVoided: Boolean?
):Parcelable {
    /**
     * The no-argument constructor leaves every field null.
     */
    constructor() : this(null, null, null,null, null, null)
}
