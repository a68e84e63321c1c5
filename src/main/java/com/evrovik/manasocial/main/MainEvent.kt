/*
 * Three payload-free signals, each a singleton data object.
 */
package com.evrovik.manasocial.main

sealed class MainEvent {
    data object ScrollToTop : MainEvent()
    data object RegisterDrAccSuccess : MainEvent()
    data object HasProfileSocial : MainEvent()
}
