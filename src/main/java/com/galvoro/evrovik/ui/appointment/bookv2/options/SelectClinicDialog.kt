/*
 * Shows the clinics passed in the arguments as a bottom-sheet list, highlights the one at the
 * selected position, and returns the tapped clinic to the caller under EXTRA_RESULT with a
 * positive action. When the views are set up it asks for location permission. The permission
 * prompt, the turn-on-location prompt, the location settings screen and the fused location client
 * then lead to buildData. buildData fills each row with a distance in kilometres when a location
 * is known, or a not-available text when it is not. If no last location is cached, one
 * high-accuracy update is requested, and loading is shown until the callback answers.
 */
package com.galvoro.evrovik.ui.appointment.bookv2.options

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.extensions.appFormatToString
import co.velvezo.extensions.avoidNull
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.TaskExecutors
import com.google.maps.android.SphericalUtil
import com.evrovik.entities.appt.ApptClinic
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.requestpermission.BSDialogRequestAPermission
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.dialog.AppV2DialogFragment
import com.galvoro.core.ui.dialog.BuilderV2
import com.galvoro.core.ui.itemdecoration.StartEndDecoration
import com.galvoro.core.util.PermissionChecker
import com.galvoro.core.util.extensions.createFragmentInstance
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.core.util.extensions.showToast
import com.galvoro.core.util.justSetup
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.DialogClinicVisitSelectClinicBinding
import com.galvoro.evrovik.databinding.ItemBookClinicVisitClinicBinding
import com.galvoro.evrovik.utils.SystemUtils

class SelectClinicDialog :
    BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogClinicVisitSelectClinicBinding>() {
    companion object {
        /**
         * These request codes route results. RC_CHECK_LOCATION_PERS is read in
         * onRequestPermissionsResult, RC_TURN_ON_LOCATION_SERVICE in onActivityResult after the
         * location settings screen, and RC_DIALOG_ASK_LOCATION in onDialogResult for the
         * turn-on-location prompt.
         */
        const val RC_CHECK_LOCATION_PERS = 10
        const val RC_TURN_ON_LOCATION_SERVICE = 11
        const val RC_DIALOG_ASK_LOCATION = 12
        /**
         * The same array is used both to request the permissions and to re-check them in
         * tryToFetchLocation, so both coarse and fine must be granted before a location is read.
         */
        private val locationPers = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        const val EXTRA_CLINICS = "extra_clinics"
        const val EXTRA_SELECTED_POS = "extra_selected_pos"

        const val EXTRA_RESULT = "extra_result"
        private const val REQUEST_KEY_PERMISSION = "rk_rq_permission"

        /**
         * Reads the clinic that onClickItemListener puts under EXTRA_RESULT; gives null when the
         * bundle is null or holds no such key.
         */
        fun getExtraClinic(bundle: Bundle?): ApptClinic? = bundle?.getCustom<ApptClinic>(EXTRA_RESULT)

        /**
         * Writes the same two keys that newInstance writes. A null selectedPos is stored as 0, so
         * the first clinic is highlighted by default.
         */
        fun newArgs(clinics: List<ApptClinic>?, selectedPos: Int?) = Bundle().also {
            it.putCustom(EXTRA_CLINICS, clinics)
            it.putInt(EXTRA_SELECTED_POS, selectedPos ?: 0)
        }

        fun newInstance(clinics: List<ApptClinic>?, selectedPos: Int?) =
            createFragmentInstance(SelectClinicDialog::class.java) {
                putCustom(EXTRA_CLINICS, clinics)
                putInt(EXTRA_SELECTED_POS, selectedPos ?: 0)
            }
    }

    /**
     * Set from the arguments in getDataFrom. When it is null, buildData hands null to submitList
     * instead of a list.
     */
    private var clinics: List<ApptClinic>? = null

    /**
     * Compared with each row index in buildData. A value outside the list, such as 5 for three
     * clinics, highlights no row.
     */
    private var selectedPos: Int = 0


    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // getInt falls back to 0 when the key is missing, which matches the default written by
        // newArgs and newInstance.
        clinics = bundle.getCustom<List<ApptClinic>>(EXTRA_CLINICS)
        selectedPos = bundle.getInt(EXTRA_SELECTED_POS)
    }


    /**
     * Has one view type, 0, which must match the type 0 given to every RowContainer in buildData.
     * Clicks are routed to onClickItemListener.
     */
    private val adapter: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.Builder().run {
            register<ItemBookClinicVisitClinicBinding, ClinicVH>(0, ClinicVH::class) {
                ClinicVH(it, onClickItemListener)
            }
            build()
        }
    }
    /**
     * Besides the close button and the list, this starts the permission request under
     * RC_CHECK_LOCATION_PERS. It also registers the listener that receives the result of the
     * permission-rationale dialog shown by handleWhenNotGrantedPermission.
     */
    override val setupViews: DialogClinicVisitSelectClinicBinding.() -> Unit = {
        btnClose.setOnClickListener {
            // Closing reports a negative action, so the caller gets no EXTRA_RESULT.
            notifyAction(BUTTON_NEGATIVE)
        }
        rvMain.justSetup(
            LinearLayoutManager(context), adapter,
            StartEndDecoration.newInstance(
                R.dimen.define_dimen_16,
                R.dimen.size_12,
                requireContext()
            )
        )

        PermissionChecker.checkPermission(
            locationPers,
            this@SelectClinicDialog,
            RC_CHECK_LOCATION_PERS
        )

        registerDialogResultListener(REQUEST_KEY_PERMISSION) { _, result ->
            onResultPermission(result)
        }

        Unit
    }

    /**
     * Receives the BSDialogRequestAPermission result. The current dialog is dismissed first, and
     * both answers build the list without distances.
     */
    private fun onResultPermission(result: Bundle) {
        currentDialog.dismiss()
        if (result.getActionCode() != BUTTON_POSITIVE) {
            buildData(null)
            return
        }
        // Positive opens the app's permission settings; the list is still built, without
        // distances, so it is usable on return or if no settings intent is available.
        buildData(null)
        startActivity(SystemUtils.openAppPermission(requireContext()) ?: return)

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the permission request started in setupViews is handled. If access is denied, the
        // rationale dialog is shown; if the location service is off, the user is asked to turn it
        // on; otherwise a location is fetched.
        if (requestCode == RC_CHECK_LOCATION_PERS) {
            PermissionChecker.onRequestPermissionResult(permissions, grantResults) { granted ->
                if (!granted) {
                    handleWhenNotGrantedPermission()
                    return@onRequestPermissionResult
                }
                // The name is fully qualified because the imported SystemUtils is the app's own
                // class, not this one.
                if (!co.velvezo.SystemUtils.isLocationEnabled(requireContext())) {
                    notifyUserToTurnOnLocation()
                    return@onRequestPermissionResult
                }
                tryToFetchLocation()
            }
        }

    }

    /**
     * The answer to this dialog comes back through the REQUEST_KEY_PERMISSION listener registered
     * in setupViews.
     */
    private fun handleWhenNotGrantedPermission() {
        showDialogForResult(
            REQUEST_KEY_PERMISSION,
            BSDialogRequestAPermission::class,
            BSDialogRequestAPermission.newArgs(getString(R.string.location_permission_range))
        )
    }

    /**
     * The answer arrives in onDialogResult under RC_DIALOG_ASK_LOCATION.
     */
    private fun notifyUserToTurnOnLocation() {
        showDialogForResult(
            RC_DIALOG_ASK_LOCATION,
            AppV2DialogFragment::class,
            AppV2DialogFragment.createBundle(
                BuilderV2(
                    positiveText = R.string.dialog_positive,
                    negativeText = R.string.cancel,
                    message = getString(R.string.message_require_location)
                )
            )
        )

    }

    @SuppressLint("MissingPermission")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result code is ignored. tryToFetchLocation checks again whether the service is now
        // on and otherwise builds the list without distances.
        if (requestCode == RC_TURN_ON_LOCATION_SERVICE) {
            tryToFetchLocation()
        }
    }

    override fun onDialogResult(
        dialog: DialogFragment,
        requestCode: Int,
        action: Int,
        extraData: Intent?
    ) {
        // Every dialog result is dismissed. Positive opens the location settings, which return
        // through onActivityResult. Cancel still calls tryToFetchLocation, and that builds without
        // distances while the service stays off.
        dialog.dismiss()
        if (requestCode == RC_DIALOG_ASK_LOCATION) {
            if (action == BUTTON_POSITIVE) {
                startActivityForResult(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                    RC_TURN_ON_LOCATION_SERVICE
                )
                return
            }
            tryToFetchLocation()
        }
    }

    /**
     * Assigned in onCreate only when an activity is attached, which is why onDestroy checks
     * isInitialized before using it.
     */
    private lateinit var fusedClient: FusedLocationProviderClient
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetTransparentTheme)

        fusedClient = LocationServices.getFusedLocationProviderClient(activity ?: return)
    }

    /**
     * Removing the callback here stops a pending single update from reaching buildData or
     * showLoading after the dialog is destroyed.
     */
    override fun onDestroy() {
        if (::fusedClient.isInitialized) {
            fusedClient.removeLocationUpdates(locationCallBack)
        }
        super.onDestroy()
    }

    @SuppressLint("MissingPermission")
    private fun tryToFetchLocation() {
        // Both conditions are checked again because this method is also reached from
        // onDialogResult and onActivityResult, where the user may have left the permission or the
        // service off.
        if (!PermissionChecker.isGranted(requireContext(), *locationPers) ||
            !co.velvezo.SystemUtils.isLocationEnabled(requireContext())
        ) {
            buildData(null)
            return
        }

        // A null cached location triggers a fresh update instead of a list without distances.
        // Cancellation and failure both fall back to buildData(null).
        fusedClient.lastLocation.apply {
            addOnSuccessListener(TaskExecutors.MAIN_THREAD) { location ->
                if (location == null) {
                    tryToRequestLocationUpdate()
                    return@addOnSuccessListener
                }
                buildData(LatLng(location.latitude, location.longitude))
            }

            addOnCanceledListener(TaskExecutors.MAIN_THREAD) {
                buildData(null)
            }

            addOnFailureListener {
                buildData(null)
            }

        }
    }

    @SuppressLint("MissingPermission")
    private fun tryToRequestLocationUpdate() {
        // Asks for a single update (numUpdates = 1) on the main looper, with a 1000 ms interval.
        // Loading stays visible until the callback below either delivers a result or reports that
        // location is unavailable.
        fusedClient.requestLocationUpdates(
            LocationRequest.create().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                numUpdates = 1
                interval = 1000
            },
            locationCallBack,
            Looper.getMainLooper()
        )
        showLoading(Status.LOADING)
    }

    @SuppressLint("MissingPermission")
    private val locationCallBack = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            fusedClient.removeLocationUpdates(this)
            showLoading(Status.SUCCESS)
            // The result may carry no last location, in which case the list is built without
            // distances.
            val locationLatLng = result.lastLocation?.run { LatLng(latitude, longitude) }
            buildData(locationLatLng)
        }

        override fun onLocationAvailability(availability: LocationAvailability) {
            // An available state is ignored so that onLocationResult can still deliver. Only the
            // unavailable state ends the request early and shows a toast.
            if (!availability.isLocationAvailable) {
                fusedClient.removeLocationUpdates(this)
                showLoading(Status.SUCCESS)
                buildData(null)
                this@SelectClinicDialog.showToast(
                    "Something went wrong. We can't get location info"
                )
            }
        }
    }

    /**
     * The row position is mapped back to the original ApptClinic stored in its RowContainer, and
     * that clinic is returned with a positive action.
     */
    private val onClickItemListener = OnActionItemListener { pos ->
        notifyAction(BUTTON_POSITIVE) {
            putCustom(EXTRA_RESULT, adapter.getOriginal<ApptClinic>(pos))
        }

    }

    /**
     * Submits a new list on each call, so a later call with a location replaces an earlier one
     * built without. Example: a clinic 2500 m away gives 2500 / 1000 = 2.5, which
     * appFormatToString formats before it goes into format_distance_km. Null clinic coordinates go
     * through avoidNull.
     */
    private fun buildData(location: LatLng?) {
        adapter.submitList(clinics?.mapIndexed { index, apptClinic ->
            RowContainer(
                0,
                apptClinic,
                SelectableClinic(
                    apptClinic.name,
                    apptClinic.address,
                    if (location == null) {
                        // An empty string is used when no context is attached, for example if a
                        // late location callback arrives after the dialog has been detached.
                        context?.getString(R.string.not_available) ?: ""
                    } else {
                        // Distance in kilometres from the current location to the clinic
                        context?.getString(
                            R.string.format_distance_km,
                            (SphericalUtil.computeDistanceBetween(
                                location,
                                LatLng(
                                    apptClinic.latitude.avoidNull(),
                                    apptClinic.longitude.avoidNull()
                                )
                            ) / 1000).appFormatToString()
                        ) ?: ""
                    },
                    selected = index == selectedPos
                )
            )
        })
    }

    override fun logScreenFirebase() {
        // Logs only the screen name, ApptBookSelectClinic.
        logOnlyScreenName("ApptBookSelectClinic")
    }
}
