/*
 * String helpers for English-locale case changes, character filtering and null defaults, and for
 * building initials from names.
 */
package co.velvezo.extensions

import android.annotation.SuppressLint

import java.util.Locale

@SuppressLint("DefaultLocale")
fun String.uppercaseEn(): String {
    return uppercase(Locale.ENGLISH)
}

@SuppressLint("DefaultLocale")
fun String.lowercaseEn(): String {
    return lowercase(Locale.ENGLISH)
}

fun String.keepAlphabetAndNumber(): String {
    return replace(Regex("[^a-zA-Z0-9]"), "")
}

/**
 * Returns the last count characters; null stays null, and a count at or beyond the length gives an
 * empty string.
 */
fun String?.subStringUntilLast(count: Int): String? {
    return this?.let {
        if (count >= it.length) {
            ""
        } else {
            it.substring(it.length - count, it.length)
        }
    }
}

fun String?.avoidNull(): String {
    return this ?: ""
}

/**
 * Trims and uppercases, then drops a leading "DR " prefix, e.g. " dr john" becomes "JOHN".
 */
fun String?.removeDrText(): String? {
    val name = this?.trim()?.uppercase()
    return if (name?.take(3) == "DR ") {
        name.drop(3)
    } else name
}

fun String?.removeSpecialChar(): String {
    return this?.replace(Regex("[^\\w\\s]"), "") ?: ""
}

/**
 * Takes the first character of the first and last words, e.g. "dr john smith" gives "JS"; a single
 * word gives one letter.
 */
fun String?.getAvatarName(): String {
    val doctorName = this.removeDrText()?.trim().removeSpecialChar()
    val characterList =
        Regex("(?<=^|\\s).").findAll(input = doctorName).toList()
    return when {
        characterList.isEmpty() -> {
            ""
        }

        characterList.size == 1 -> {
            characterList.first().value
        }

        else -> {
            "${characterList.first().value}${characterList.last().value}"
        }
    }
}
