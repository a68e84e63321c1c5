/*
 * Lets the user pick a location by panning a map under a fixed center pin and returns the chosen
 * point to the calling activity as its result. The starting point comes from the fragment
 * arguments, or else from the device position once the map is ready. Camera listeners keep the pin
 * on the camera target and, after each user-started move settles, run a debounced address lookup
 * through the view model. The view model's current location drives the address text and is reused
 * as the result when the camera still sits exactly on it.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import co.velvezo.coroutines.Debounce
import co.velvezo.coroutines.debounce
import co.velvezo.safeBottomMargin
import co.velvezo.safeTopPadding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.galvoro.core.mvvm.CoreVMPF2
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentChangeLocationGsBinding
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.LocalLocationGS
import com.galvoro.evrovik.utils.LocationHelper
import kotlinx.coroutines.launch

class ChangeLocationFragment :
    BaseMVVMFragment<ChangeLocationVM, CoreVMPF2, FragmentChangeLocationGsBinding>(),
    OnMapReadyCallback {
    companion object {
        /**
         * Builds the arguments that extractData reads back under EXTRA_LOCATION.
         */
        fun newArgs(currentLocation: LocalLocationGS): Bundle {
            return Bundle().apply {
                putParcelable(EXTRA_LOCATION, currentLocation)
            }
        }

        const val EXTRA_LOCATION = "EXTRA_LOCATION"

        /**
         * Key of the result Intent extra that carries the selected location, or null.
         */
        const val RK_SELECT_LOCATION = "RK_SELECT_LOCATION"
        const val DEFAULT_ZOOM = 14f
        const val MIN_ZOOM = 6f
    }

    /**
     * Null until onMapReady runs, so every use goes through a safe call.
     */
    var map: GoogleMap? = null

    /**
     * Khởi tạo marker trung tâm
     */
    var markerCenter: Marker? = null

    /**
     * Vị trí ban đầu được truyền vào
     */
    var initLocation: LocalLocationGS? = null

    /**
     * Kiểm tra trạng thái camera đã thay đổi
     */
    var isCameraMoveStarted = false

    /**
     * Xử lý gọi map để lấy thông tin địa chỉ ở vị trí trung tâm map
     */
    val subjectChangeLocation: Debounce<Unit> by lazy {
        // Repeated idle events within the 400 ms window are collapsed into a single
        // getCenterLocation call, scoped to viewScope.
        debounce(400L, viewScope) {
            getCenterLocation()
        }
    }

    val locationHelper = LocationHelper(this, this, this)

    override val setupViews: FragmentChangeLocationGsBinding.() -> Unit = {
        flBack.safeTopPadding()
        contentRoot.safeBottomMargin()
        btnMyLocation.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                // Both early returns leave the camera untouched when permission is missing or the
                // location service stays off.
                if (!locationHelper.checkPermission()) return@launch

                val checkEnable = locationHelper.requestEnableLocationService()
                if (!checkEnable) return@launch

                moveToMyPosition()
            }
        }
        ivBack.setOnClickListener {
            finishActivity()
        }

        btnSelectLocation.setOnClickListener {
            // If the map is not ready yet, target is null, so the result extra is null too.
            val currentTarget = map?.cameraPosition?.target

            // An exact coordinate match returns the view model's location with its looked-up
            // address; for example, a target of (10.5, 106.7) equal to the stored lat and long
            // returns that object, while any drift returns a new bare LocalLocationGS.
            val currentLocation = currentTarget?.let target@{
                viewModel.currentLocation.value?.let { curLocal ->
                    if (it.latitude == curLocal.lat && it.longitude == curLocal.long) {
                        return@target curLocal
                    }
                }

                /**
                 * Khi vị trí trung tâm đã thay đổi thì vẫn return về LatLng
                 */
                return@target LocalLocationGS(it.latitude, it.longitude)
            }

            // The result is set before finishing so the caller receives it under
            // RK_SELECT_LOCATION with RESULT_OK.
            requireActivity().setResult(
                Activity.RESULT_OK,
                Intent().putExtra(RK_SELECT_LOCATION, currentLocation)
            )

            finishActivity()
        }
    }

    override fun extractData(bundle: Bundle) {
        // From Android 13 the typed getParcelable overload is used; older versions fall back to
        // the untyped call.
        val updateLocation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(EXTRA_LOCATION, LocalLocationGS::class.java)
        } else {
            bundle.getParcelable<LocalLocationGS?>(EXTRA_LOCATION)
        }
        // With no argument, initLocation stays null and onMapReady falls back to the device
        // position.
        if (updateLocation != null) {
            initLocation = updateLocation

            viewModel.updateCurrentLocation(updateLocation)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the binding first, so the child map fragment can be found by id
        // before getMapAsync is called.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        (childFragmentManager.findFragmentById(R.id.layout_map_fragment) as SupportMapFragment).getMapAsync(
            this
        )

        return view
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        googleMap.setDefaultMapSettings()

        // The pin is added at the map's initial target and is moved by the camera-move listener
        // after the next camera change.
        googleMap.addMarkerCenter()

        initLocation?.let {
            map?.moveCamera(
                CameraUpdateFactory.newLatLng(
                    LatLng(
                        it.lat,
                        it.long
                    )
                )
            )
        } ?: moveToMyPosition()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the latest looked-up location, not the initial argument, under the same key that
        // extractData reads.
        outState.putParcelable(EXTRA_LOCATION, viewModel.currentLocation.value)
        super.onSaveInstanceState(outState)
    }

    override fun doObserver(): ChangeLocationVM.() -> Unit = {
        currentLocation.observeLV {
            bindTextPlace()
        }
    }

    /**
     * Set các tham số setting default cho map
     */
    fun GoogleMap.setDefaultMapSettings() = apply {
        // The blue my-location layer is enabled only when both fine and coarse permission are
        // granted.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            isMyLocationEnabled = true
        }

        mapType = GoogleMap.MAP_TYPE_NORMAL

        uiSettings.isCompassEnabled = false

        uiSettings.isMyLocationButtonEnabled = false

        uiSettings.isMapToolbarEnabled = false

        // zoomBy changes the zoom relative to the current level by DEFAULT_ZOOM steps.
        moveCamera(CameraUpdateFactory.zoomBy(DEFAULT_ZOOM))

        setOnCameraMoveListener {
            markerCenter?.position = cameraPosition.target
        }

        // A new move cancels any pending lookup, so only the final resting point is resolved.
        setOnCameraMoveStartedListener {
            isCameraMoveStarted = true
            subjectChangeLocation.cancel()
        }

        setOnCameraIdleListener {
            // The flag limits lookups to idles that follow a started move, and it is reset on
            // every idle.
            if (isCameraMoveStarted) {
                subjectChangeLocation.invoke(Unit)
            }

            isCameraMoveStarted = false
        }
    }

    /**
     * Khởi tạo marker trung tâm
     */
    fun GoogleMap.addMarkerCenter() {
        MarkerOptions().apply {
            position(cameraPosition.target)
            // The !! throws if the pin drawable cannot be loaded.
            icon(BitmapDescriptorFactory.fromBitmap(requireContext().getDrawable(R.drawable.ic_map_pin)!!.toBitmap()))
        }.run(::addMarker).apply {
            markerCenter = this
        }
    }

    /**
     * Binding address của vị trí trung tâm
     */
    fun bindTextPlace() {
        // Shows the fallback text when there is no current location or it has no fullAddress.
        binding!!.tvLocation.text =
            viewModel.currentLocation.value?.fullAddress ?: getString(R.string.unknown_location)
    }

    /**
     * Gửi request lấy thông tin khi ở vị trí trung tâm chuyển động
     */
    fun getCenterLocation() {
        map?.cameraPosition?.target?.run {
            // Sends the camera target, not the pin position, to the view model.
            viewModel.getInfoLocation(this)
        }
    }

    fun moveToMyPosition() {
        viewLifecycleOwner.lifecycleScope.launch {
            // fetchLocation suspends; when it returns null, the camera stays where it was.
            locationHelper.fetchLocation()?.let { location ->
                map?.moveCamera(
                    CameraUpdateFactory.newLatLng(
                        LatLng(
                            location.latitude,
                            location.longitude
                        )
                    )
                )
            }
            // The lookup runs directly here without the debounce, and it runs even when no
            // position was found.
            getCenterLocation()
        }
    }
}
