/*
 * Generates random strings drawn from lowercase ASCII letters and digits.
 */
package ai.dordevik.anurasdk.network

fun getRandomString(length: Int): String {
    val allowedChars = ('a'..'z') + ('0'..'9')
    // A length of zero or less gives an empty string, because the range is then empty.
    return (1..length)
            .map { allowedChars.random() }
            .joinToString("")
}
