package com.galvoro.core.util.extensions

/**
 * Check if an integer [this] contains specific [flag] flag
 * */
infix fun Int.containFlag(flag: Int): Boolean = this or flag == this

/**
 * Check if an [Int] equals many number
 * */
fun Int.equalsMany(vararg values: Int?): Boolean {
    // Any null in values makes the result false, and an empty values list gives true.
    values.forEach {
        if (it == null || this != it) return false
    }
    return true
}

/**
 * Check if an [Int] equals one of [values]
 * */
fun Int.equalsOneOf(vararg values: Int?): Boolean {
    values.forEach {
        // Null values are skipped, so a call with only nulls or no values gives false.
        if (it == null) return@forEach
        if (this == it) return true
    }
    return false
}

/**
 * Check if an array of [Int] equals many integer in [values]
 * */
fun Array<out Int>.equalsMany(vararg values: Int?): Boolean {
    // True when every element occurs among values, e.g. [1, 2] with (2, 1, null) is true; an empty
    // array is true.
    forEach firstLoop@{ itemInFirst ->
        values.forEach {
            if (it == null) return@forEach
            if (itemInFirst == it) return@firstLoop
        }
        return false
    }
    return true
}

fun Int?.avoidNull(defaultValue: Int) = this ?: defaultValue

fun Int.isEven(): Boolean = this % 2 == 0
