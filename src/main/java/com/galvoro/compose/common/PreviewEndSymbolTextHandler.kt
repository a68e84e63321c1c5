/*
 * Passes each text it receives to previewAppTextFieldEndSymbolLambda11Lambda10.
 */
package com.galvoro.compose.common

class PreviewEndSymbolTextHandler() : (String) -> Unit {
    override operator fun invoke(text: String): Unit = previewAppTextFieldEndSymbolLambda11Lambda10(text)
}
