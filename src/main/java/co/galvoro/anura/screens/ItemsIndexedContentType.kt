package co.galvoro.anura.screens

/**
 * One shared type lets Compose reuse compositions across every child row.
 */
internal object ItemsIndexedContentType {
    /**
     * Returns the content type for each item; all child details share the
     * "section_group" type.
     */
    operator fun invoke(
        items: List<AnuraChildDetail>
    ): (Int) -> Any? = { index ->
        items[index]
        "section_group"
    }
}
