/*
 * A reusable callback that does nothing when invoked.
 */
package co.galvoro.anura.screens

class EmptyAction : () -> Unit {
    override operator fun invoke() {
        // no-op
    }
}
