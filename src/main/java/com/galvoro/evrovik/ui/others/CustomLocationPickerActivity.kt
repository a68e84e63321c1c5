package com.galvoro.evrovik.ui.others

/**
 * These are top-level constants shared across the package; a same-named top-level declaration
 * elsewhere in it will not compile.
 */
const val TOOLBAR_TITLE: String = "toolbar_title"
const val LATITUDE: String = "latitude"
const val LONGITUDE: String = "longitude"
const val LOCATION_ADDRESS: String = "location_address"
const val LOCATION_KEY: String = "location_key"
const val PLACES_API_KEY: String = "places_api_key"
const val GEOLOC_API_KEY: String = "geoloc_api_key"
/**
 * Map zoom levels, where higher means closer: 16 frames a few streets, 6 a wide region.
 */
const val DEFAULT_ZOOM = 16
const val WIDER_ZOOM = 6
const val DEBOUNCE_TIME = 400
/**
 * The two prefixes differ only in separator, and each includes its trailing space.
 */
const val UNNAMED_ROAD_WITH_COMMA = "Unnamed Road, "
const val UNNAMED_ROAD_WITH_HYPHEN = "Unnamed Road - "
const val MIN_CHARACTERS = 2
const val OPTIONS_HIDE_STREET = "street"
const val OPTIONS_HIDE_CITY = "city"
const val OPTIONS_HIDE_ZIPCODE = "zipcode"
const val PADDING_GOOGLE_LOGO_TOP_RIGHT = 24f

const val CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000


const val ADDRESS: String = "address"
const val BACK_PRESSED_RETURN_OK = "back_pressed_return_ok"
const val LEKU_POI: String = "leku_poi"
const val TRANSITION_BUNDLE: String = "transition_bundle"

const val POIS_LIST: String = "pois_list"
const val SEARCH_BAR_HIDDEN: String = "search_view_hidden"
/**
 * Same string as OPTIONS_HIDE_ZIPCODE, so as keys in one map they would overwrite each other.
 */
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
