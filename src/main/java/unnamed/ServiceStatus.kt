/*
 * Holds a nullable availability flag; chat availability treats null as false.
 */
package unnamed

data class ServiceStatus(
    @JvmField
    val available: Boolean?
) {

    fun availableChat(): Boolean = available ?: false
}
