/*
 * Makes a click handler that forwards the item key to the view model only when expansion is
 * allowed.
 */
package co.galvoro.anura.screens

internal object ItemClick {
    operator fun invoke(
        canExpand: Boolean,
        viewModel: RecordDetailsVM,
        itemKey: String
    ): () -> Unit = {
        if (canExpand) {
            viewModel.onItemClick(itemKey)
        }
    }
}
