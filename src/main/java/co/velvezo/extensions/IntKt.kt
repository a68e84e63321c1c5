/*
 * Null-defaulting and comparison helpers for Int: bit-flag containment, and matching against
 * vararg lists where null entries never match.
 */
package co.velvezo.extensions

fun Int?.avoidNull(): Int {
    return this ?: 0
}

fun Int?.avoidNull(defaultValue: Int): Int {
    return this ?: defaultValue
}

/**
 * True when every bit of flag is set in this, e.g. 5.containFlag(4) is true because 5 or 4 is 5.
 */
fun Int.containFlag(flag: Int): Boolean {
    return flag or this == this
}

fun Int.equalsOneOf(vararg values: Int?): Boolean {
    values.forEach { value ->
        if (value?.let { this == it } == true) {
            return true
        }
    }
    return false
}

/**
 * Needs every value to equal this; an empty list of values gives true.
 */
fun Int.equalsMany(vararg values: Int?): Boolean {
    values.forEach { value ->
        if (value?.let { this != it } != false) {
            return false
        }
    }
    return true
}

// True when every element of the array is one of the given values.
fun Array<Int>.equalsMany(vararg values: Int?): Boolean {
    this.forEach { int ->
        if (values.none { value -> value?.let { int == it } == true }) {
            return false
        }
    }
    return true
}
