/*
 * Builds the launch intent for the face-scan activity, copying every extra from the bundle given
 * at construction into it.
 */
package co.galvoro.anura

import android.content.Context
import android.content.Intent
import android.os.Bundle

import co.galvoro.anura.screens.AiFacescanActivity

class AiFaceScanIntentProvider(
    private val context: Context,
    private val extrasBundle: Bundle
) {
    fun mainScreenIntent(): Intent = Intent(context, AiFacescanActivity::class.java).also { intent ->
        intent.putExtras(extrasBundle)
    }
}
