package co.evrovik.linkpreview

/**
 * Every field defaults to empty, so a default-constructed model fails isValid().
 */
data class LinkPreviewModel(
    val link: String = "",
    val linkTitle: String = "",
    val linkDescription: String = "",
    val linkThumbnail: String = ""
) {
    // The description is optional; link, title and thumbnail are required.
    fun isValid() = link.isNotEmpty() && linkTitle.isNotEmpty() && linkThumbnail.isNotEmpty()
}
