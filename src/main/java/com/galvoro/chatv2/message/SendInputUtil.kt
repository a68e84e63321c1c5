/*
 * Bundle extensions write and read the file, location and text of a chat input, each under its own
 * key. The add functions return the same Bundle so that calls can chain.
 */
package com.galvoro.chatv2.message

import android.os.Bundle
import java.io.File

const val EXTRA_INPUT_FILE = "extra_input_file"

const val EXTRA_INPUT_LOCATION = "extra_input_location"

const val EXTRA_INPUT_TEXT = "extra_input_text"


fun Bundle.addInputFile(file: File): Bundle {
    putSerializable(EXTRA_INPUT_FILE, file)
    return this
}

fun Bundle.addInputLocation(location: LocationInput?): Bundle {
    putParcelable(EXTRA_INPUT_LOCATION, location)
    return this
}

fun Bundle.addInputText(text: String?): Bundle {
    putString(EXTRA_INPUT_TEXT, text)
    return this
}

fun Bundle.getInputFile(): File? {
    // Returns null when the key is missing or holds something other than a File.
    return getSerializable(EXTRA_INPUT_FILE) as? File
}

fun Bundle.getInputLocation(): LocationInput? {
    return getParcelable(EXTRA_INPUT_LOCATION)
}

fun Bundle.getInputText(): String? {
    return getString(EXTRA_INPUT_TEXT)
}
