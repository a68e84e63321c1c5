/*
 * Defines sample issue request items as a top-level list, with the Java class name for these
 * declarations fixed by the file annotation. Two ISSUE entries carry HTML content with a link, one
 * unreported and one reported, and one CONTACT entry carries plain text.
 */
@file:JvmName("IssueRequestPreviewParamProviderKt")

package com.galvoro.chat.v2.ui.report_issue

import com.evrovik.entities.teleconsult.issue.IssueFlow

internal val mockItemIssueRequestVMS = listOf(
    ItemIssueRequestVM(
        "id1",
        "My MC has the wrong name/NRIC",
        "<body>Make sure you update your <span><a href='exampleapp://patient/myprofile/'>Personal Information</a></span> first.<br/>Then you can send message to doctor/healthcare professional to re-issue the document.</body>",
        IssueFlow.ISSUE,
        false
    ),
    ItemIssueRequestVM(
        "id2",
        "Requested issue for testing",
        "<body>Make sure you update your <span><a href='exampleapp://patient/myprofile/'>Personal Information</a></span> first.<br/>Then you can send message to doctor/healthcare professional to re-issue the document.</body>",
        IssueFlow.ISSUE,
        true
    ),
    ItemIssueRequestVM(
        "id3",
        "Other Issue",
        "Please talk to our Customer Service so we can support you.",
        IssueFlow.CONTACT,
        false
    )
)
