/*
 * Row data for one issue request, made Parcelable by the parcelize plugin; issueFlow may be null.
 */
package com.galvoro.chat.v2.ui.report_issue

import android.os.Parcelable
import com.evrovik.entities.teleconsult.issue.IssueFlow
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemIssueRequestVM(
    val id: String,
    val title: String,
    val content: String,
    val issueFlow: IssueFlow?,
    val isReported: Boolean
) : Parcelable
