/*
 * Feeds lists of issue request items to Compose previews; with no argument it supplies no lists.
 */
package com.galvoro.chat.v2.ui.report_issue

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class IssueRequestPreviewParamProvider(
    override val values: Sequence<List<ItemIssueRequestVM>> = sequenceOf()
) : PreviewParameterProvider<List<ItemIssueRequestVM>>
