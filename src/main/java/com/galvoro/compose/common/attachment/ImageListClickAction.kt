package com.galvoro.compose.common.attachment

class ImageListClickAction(val status: DocAttachmentStatus, val items: List<DocAttachment>, val onImageClick: Function2<List<DocAttachment>, Int, Unit>, val doc: DocAttachment) : Function0<Unit> {
    // Opens the image viewer on the clicked image, among the image attachments only.
    override fun invoke() {
        // Clicks on attachments that are not in SUCCESS status do nothing.
        if (status != DocAttachmentStatus.SUCCESS) {
            return
        }
        val images = items.filter { it.fileType == FileType.IMAGE }
        // The index is into the filtered images, not items. For [pdf, A, B], tapping B gives 1.
        val index = images.indexOfFirst { it.id == doc.id }
        // A non-image doc or an unmatched id gives -1, and nothing opens.
        if (index != -1) {
            onImageClick.invoke(images, index)
        }
    }
}
