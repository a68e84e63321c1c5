/*
 * Callback for a picked Uri that passed the size check; it receives null when picking was
 * cancelled.
 */
package com.galvoro.file_picker.v2

import android.net.Uri

interface IFileUriPicked {
    fun onFileUriPicked(fileUri: Uri?)
}
