/*
 * Converts between preview models and stored entities around DAO lookups and inserts.
 */
package co.evrovik.linkpreview

class LinkPreviewLocalDataSource(private val dao: LinkPreviewDAO) {

    fun findLinkPreview(link: String): LinkPreviewModel? {
        return dao.findLinkPreview(link).toModel()
    }

    /**
     * Passes on the Long that the DAO insert returns.
     */
    fun insertLinkPreview(link: LinkPreviewModel): Long {
        return dao.insertLinkPreview(link.toEntity())
    }
}
