package com.galvoro.file_picker.v2

/** What EvroVikFilePicker registers launchers for; ALL registers every kind. */
enum class TypeFilePicker {
    ALL,
    DOCUMENT,
    IMAGE,
    TAKE_PHOTO,
}
