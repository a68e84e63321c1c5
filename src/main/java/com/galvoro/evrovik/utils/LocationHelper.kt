/*
 * Asks for location permissions, turns on location services and reads the last known location for
 * a Fragment or an Activity. Each result launcher and the dialog listener pass their result to
 * actionCenter under a fixed key. The suspend methods start a launch under that same key and use
 * the value stored there. The Fragment constructor waits until onCreate to set context and
 * register launchers, and until onStart to add the dialog listener; the Activity constructor does
 * all three at once. checkPermission goes from the system prompt to an explanation dialog, then to
 * app settings, then checks the permissions again.
 */
package com.galvoro.evrovik.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.galvoro.core.mvvm.DialogDisplayTool
import com.galvoro.core.mvvm.v2.EasyLifecycleObserver
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.requestpermission.BSDialogRequestAPermission
import com.galvoro.evrovik.R

/**
 * helper handle both permission and retrieve location
 *
 */
class LocationHelper private constructor(
    private val arc: ActivityResultCaller,
    private val dialogTool: DialogDisplayTool,
) {

    /**
     * Until the fragment reaches onCreate, context and the launchers are unset lateinit
     * properties, so calling a public method earlier throws.
     */
    constructor(fragment: Fragment, arc: ActivityResultCaller, dialogTool: DialogDisplayTool) :
            this(arc, dialogTool) {
        // Launchers are registered in onCreate because the Activity Result API requires
        // registration before the caller is started.
        val lifecycleObserver = EasyLifecycleObserver(
            onCreate = {
                context = fragment.requireContext()
                registerLauncher()
            },
            onStart = {
                registerDialogListener()
            },
        )
        lifecycleObserver.observerWith(fragment.lifecycle)
    }

    //can not be directly dialog reference but use current dialog to dismiss dialog
    constructor(activity: Activity, arc: ActivityResultCaller, dialogTool: DialogDisplayTool) :
            this(arc, dialogTool) {
        // Registers immediately, so this constructor must run before the activity reaches STARTED,
        // or registerForActivityResult throws.
        context = activity
        registerLauncher()
        registerDialogListener()
    }

    private fun registerDialogListener() {
        // Dismisses the dialog that is showing, then passes the dialog's bundle to actionCenter,
        // which completes the request made in showBSLocation.
        dialogTool.registerDialogResultListener(RK_BS_PERMISSION_SETTING) { _, bundle ->
            dialogTool.currentDialog.dismiss()
            actionCenter.putResult(RK_BS_PERMISSION_SETTING, bundle)
        }
    }

    // region property
    private lateinit var context: Context
    /**
     * Lazy, so context is read on first use, after the lateinit has been assigned.
     */
    private val fusedClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * Shared between the launcher callbacks and the suspend methods; each flow uses its own key
     * from the companion object.
     */
    private val actionCenter = ActionCenterImpl()


    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var resolvableApiExceptionLauncher: ActivityResultLauncher<IntentSenderRequest>
    private lateinit var settingLocationPermissionLauncher: ActivityResultLauncher<Intent>


    companion object {
        const val RK_RQ_PERMISSION = "HELPER_RK_RQ_PERMISSION"
        const val RK_PERMISSION_SETTING = "HELPER_RK_PERMISSION_SETTING"
        // Used both as the dialog request key and as the actionCenter key, so the listener and
        // showBSLocation meet on one value.
        const val RK_BS_PERMISSION_SETTING = "HELPER_RK_BS_PERMISSION_SETTING"
        const val RK_ENABLE_GPS = "RK_ENABLE_GPS"
    }

    //region publish function
    suspend fun fetchLocation(): Location? {
        // Returns null without asking when location services are off; call
        // requestEnableLocationService first to turn them on.
        return if (SystemUtils.isLocationEnabled(context)) {
            requestLastLocation(
                fusedClient,
                true
            )
        } else {
            null
        }
    }


    suspend fun checkPermission(): Boolean {
        // The cast matches what the RequestMultiplePermissions callback stores: a map from each
        // permission to whether it was granted.
        val result = actionCenter.requestAction(
            RK_RQ_PERMISSION
        ) {
            requestPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        } as Map<String, Boolean>
        // One denial is enough; for example {COARSE=true, FINE=false} still shows the explanation
        // dialog.
        if (result.containsValue(false)) {
            val bundle = showBSLocation()
            // A null bundle, or any action code other than RESULT_OK, skips the settings screen,
            // and the method then returns the current permission state.
            if (bundle != null && bundle.getActionCode() == Activity.RESULT_OK) {
                // The result code from the settings screen is ignored; the permission state is
                // read again afterwards.
                actionCenter.requestAction(
                    RK_PERMISSION_SETTING
                ) {
                    val intent = SystemUtils.openAppPermission(context)
                    settingLocationPermissionLauncher.launch(intent!!)
                }
            }
        }
        // Returns true only when fine and coarse location are both granted at this point, whatever
        // path was taken.
        return hasPermission()
    }

    //endregion
    private fun hasPermission() =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    context, Manifest.permission.ACCESS_COARSE_LOCATION
                ) ==
                PackageManager.PERMISSION_GRANTED

    //endregion

    //region launcher
    private fun registerLauncher() {
        requestPermissionLauncher = arc.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            // Each launcher stores its result under the key its requesting method waits on.
            actionCenter.putResult(RK_RQ_PERMISSION, it)
        }

        settingLocationPermissionLauncher =
            arc.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                actionCenter.putResult(RK_PERMISSION_SETTING, result.resultCode)
            }

        resolvableApiExceptionLauncher =
            arc.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
                actionCenter.putResult(RK_ENABLE_GPS, result.resultCode)
            }
    }

    //endregion


    // region action

    suspend fun requestEnableLocationService() : Boolean{
        // Returns early so the resolution dialog is only shown when location is actually off.
        if (SystemUtils.isLocationEnabled(context))
            return true
        val result = requestEnableGPS(context)
        // A ResolvableApiException means the user can turn location on through a system dialog;
        // RESULT_OK from that dialog means they agreed.
        if (result is ResolvableApiException) {
            val code = actionCenter.requestAction(RK_ENABLE_GPS) {
                val resolvableApiException = (result as ResolvableApiException)
                val request = IntentSenderRequest
                    .Builder(resolvableApiException.resolution)
                    .build()
                resolvableApiExceptionLauncher.launch(request)
            }
            return code == Activity.RESULT_OK
        } else {
            // Any other result, including a different exception, gives false unless the returned
            // settings states report location as usable.
            return (result as? LocationSettingsResponse)?.let { locationSettingsResponse ->
                locationSettingsResponse.locationSettingsStates?.isLocationUsable
            } ?: false
        }
    }

    private suspend fun showBSLocation(): Bundle? {
        // Returns the dialog's result bundle, or null when the stored value is not a Bundle.
        return actionCenter.requestAction(
            RK_BS_PERMISSION_SETTING
        ) {
            val text = context.getString(R.string.location_permission_range)
            dialogTool.showDialogForResult(
                RK_BS_PERMISSION_SETTING,
                BSDialogRequestAPermission::class,
                BSDialogRequestAPermission.newArgs(
                    text
                )
            )
        } as? Bundle
    }

    //endregion

}
