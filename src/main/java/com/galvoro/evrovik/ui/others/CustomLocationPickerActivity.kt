/*
 * Shows a map-based location picker whose layout is built in code: a title, an optional notice, a
 * map filling the remaining height and a confirm button. onCreate attaches a map fragment, and its
 * ready callback stores the map, centres it on the intent's coordinates and, if asked to, turns on
 * the my-location layer or requests permission. Confirming reads the camera centre, looks up its
 * address and returns both as the activity result. The nested Builder writes the same extra keys
 * that the activity reads.
 */
package com.galvoro.evrovik.ui.others

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.galvoro.evrovik.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng

/**
 * Picks a point on a map: the map opens at the given location, the user moves it under the centre
 * and confirms. The result carries LATITUDE, LONGITUDE and LOCATION_ADDRESS (null when the address
 * cannot be looked up).
 */
class CustomLocationPickerActivity : AppCompatActivity() {

    /**
     * Null until the map fragment reports ready, so a confirm tap before then is ignored by
     * returnPickedLocation.
     */
    private var map: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A generated id is needed because the fragment transaction places the map fragment by
        // container id.
        val mapContainer = FrameLayout(this).apply { id = View.generateViewId() }
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = intent.getStringExtra(TOOLBAR_TITLE) })
            addView(TextView(context).apply {
                text = intent.getStringExtra(NOTI_MESSAGE)
                // Hidden when the extra is missing or empty so the notice takes no space.
                visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            })
            // Height 0 with weight 1 gives the map all vertical space left after the two labels
            // and the button.
            addView(mapContainer, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(Button(context).apply {
                setText(R.string.confirm)
                setOnClickListener { returnPickedLocation() }
            })
        }
        setContentView(root)
        val mapFragment = SupportMapFragment()
        // commitNow attaches the fragment at once, before getMapAsync is called on it.
        supportFragmentManager.beginTransaction().replace(mapContainer.id, mapFragment).commitNow()
        mapFragment.getMapAsync { onMapReady(it) }
    }

    private fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Missing extras default to 0.0, so an intent built without withLocation opens at latitude
        // 0, longitude 0, zoomed to DEFAULT_ZOOM (16).
        val start = LatLng(intent.getDoubleExtra(LATITUDE, 0.0), intent.getDoubleExtra(LONGITUDE, 0.0))
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(start, DEFAULT_ZOOM.toFloat()))
        // Without the opt-in extra the picker neither shows the user's position nor asks for
        // permission.
        if (!intent.getBooleanExtra(ENABLE_LOCATION_PERMISSION_REQUEST, false)) return
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.isMyLocationEnabled = true
        } else {
            // When permission is missing, only the request is made here and the my-location layer
            // stays off.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), CONNECTION_FAILURE_RESOLUTION_REQUEST)
        }
    }

    private fun returnPickedLocation() {
        // The picked point is the camera centre, not a marker; with no map yet the method returns
        // without a result and the activity stays open.
        val target = map?.cameraPosition?.target ?: return
        val address = try {
            // Asks for at most one match and keeps its first address line; a null or empty list
            // gives a null address.
            @Suppress("DEPRECATION")
            Geocoder(this).getFromLocation(target.latitude, target.longitude, 1)?.firstOrNull()?.getAddressLine(0)
        } catch (e: Exception) {
            // Any exception from the lookup still lets the coordinates be returned, just with a
            // null address.
            null
        }
        // The result uses the same LATITUDE and LONGITUDE keys the Builder writes for input.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(LATITUDE, target.latitude)
            putExtra(LONGITUDE, target.longitude)
            putExtra(LOCATION_ADDRESS, address)
        })
        finish()
    }

    /**
     * Collects options and turns them into the launch intent; the with calls return the builder
     * for chaining, while the three flags are set directly as properties.
     */
    class Builder {
        private var notiMessage: String? = null
        private var title: String? = null
        private var location: LatLng? = null
        var enableLocationPermissionRequest = false
        var voiceSearchEnabled = false
        var isSearchBarHidden = false

        fun withNotiMessage(message: String?) = apply { notiMessage = message }

        fun withTitle(title: String?) = apply { this.title = title }

        fun withLocation(latLng: LatLng?) = apply { location = latLng }

        fun build(context: Context): Intent = Intent(context, CustomLocationPickerActivity::class.java).apply {
            putExtra(NOTI_MESSAGE, notiMessage)
            putExtra(TOOLBAR_TITLE, title)
            // Coordinates are written only when a location was given; otherwise the activity falls
            // back to 0.0, 0.0.
            location?.let {
                putExtra(LATITUDE, it.latitude)
                putExtra(LONGITUDE, it.longitude)
            }
            // Read in onMapReady to decide whether to enable the my-location layer or ask for
            // permission.
            putExtra(ENABLE_LOCATION_PERMISSION_REQUEST, enableLocationPermissionRequest)
            putExtra(ENABLE_VOICE_SEARCH, voiceSearchEnabled)
            putExtra(SEARCH_BAR_HIDDEN, isSearchBarHidden)
        }
    }
}

/**
 * Extra keys shared by the activity and Builder; input and result only line up while both sides
 * use these same strings.
 */
const val TOOLBAR_TITLE: String = "toolbar_title"
const val LATITUDE: String = "latitude"
const val LONGITUDE: String = "longitude"
const val LOCATION_ADDRESS: String = "location_address"
const val LOCATION_KEY: String = "location_key"
const val PLACES_API_KEY: String = "places_api_key"
const val GEOLOC_API_KEY: String = "geoloc_api_key"
const val DEFAULT_ZOOM = 16
const val WIDER_ZOOM = 6
const val DEBOUNCE_TIME = 400
const val UNNAMED_ROAD_WITH_COMMA = "Unnamed Road, "
const val UNNAMED_ROAD_WITH_HYPHEN = "Unnamed Road - "
const val MIN_CHARACTERS = 2
const val OPTIONS_HIDE_STREET = "street"
const val OPTIONS_HIDE_CITY = "city"
const val OPTIONS_HIDE_ZIPCODE = "zipcode"
const val PADDING_GOOGLE_LOGO_TOP_RIGHT = 24f

/**
 * Request code sent with the fine-location permission request.
 */
const val CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000


const val ADDRESS: String = "address"
const val BACK_PRESSED_RETURN_OK = "back_pressed_return_ok"
const val LEKU_POI: String = "leku_poi"
const val TRANSITION_BUNDLE: String = "transition_bundle"

const val POIS_LIST: String = "pois_list"
const val SEARCH_BAR_HIDDEN: String = "search_view_hidden"
const val ZIPCODE: String = "zipcode"
const val LAYOUTS_TO_HIDE: String = "layouts_to_hide"
const val ENABLE_SATELLITE_VIEW: String = "enable_satellite_view"
const val MAP_STYLE: String = "map_style"
const val SEARCH_ZONE: String = "search_zone"
const val SEARCH_ZONE_RECT: String = "search_zone_rect"
const val SEARCH_ZONE_DEFAULT_LOCALE: String = "search_zone_default_locale"
const val LAST_LOCATION_QUERY: String = "last_location_query"
const val ENABLE_GOOGLE_PLACES: String = "enable_google_places"
const val ENABLE_VOICE_SEARCH: String = "enable_voice_search"
const val ENABLE_GOOGLE_TIME_ZONE: String = "enable_google_time_zone"
const val NOTI_MESSAGE: String = "noti_message"
const val ENABLE_LOCATION_PERMISSION_REQUEST: String = "enable_location_permission_request"
const val WITH_LEGACY_LAYOUT: String = "with_legacy_layout"
const val UNNAMED_ROAD_VISIBILITY: String = "unnamed_road_visibility"


const val TIME_ZONE_ID: String = "time_zone_id"
const val TIME_ZONE_DISPLAY_NAME: String = "time_zone_display_name"
