/*
 * Copies the link and its title, description and thumbnail between the preview model and its
 * stored entity.
 */
package co.evrovik.linkpreview

fun LinkPreviewModel.toEntity(): LinkPreviewEntity {
    return LinkPreviewEntity(
        link = link,
        linkTitle = linkTitle,
        linkDescription = linkDescription,
        linkThumbnail = linkThumbnail
    )
}


/**
 * A null entity yields a null model.
 */
fun LinkPreviewEntity?.toModel() = this?.run {
    LinkPreviewModel(
        link = link,
        linkTitle = linkTitle,
        linkDescription = linkDescription,
        linkThumbnail = linkThumbnail
    )
}
