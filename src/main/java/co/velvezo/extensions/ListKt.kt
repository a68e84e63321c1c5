/*
 * Copies a possibly null list into a new ArrayList, empty for null.
 */
package co.velvezo.extensions

fun <T> List<T>?.toArrayList(): ArrayList<T> {
    return arrayListOf<T>().apply { addAll(this@toArrayList ?: arrayListOf()) }
}
