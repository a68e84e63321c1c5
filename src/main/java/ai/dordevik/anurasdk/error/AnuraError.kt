/*
 * Groups the SDK's error values under one sealed interface: two enums for network and core
 * outcomes, a data class with network failure details, and two token error-code strings, so a
 * `when` over AnuraError can be exhaustive.
 */
package ai.dordevik.anurasdk.error

sealed interface AnuraError {

	enum class Network : AnuraError {
		LOW_SNR,
		LICENSE_EXPIRED,
		LICENSE_TOKEN_EXPIRED,
		LICENSE_TOKEN_INVALID,
		DFX_REQUEST_TIMEOUT,
		DFX_GENERAL_ERROR,
		DFX_VALIDATION_ERROR,
		DFX_DISCONNECTED_ERROR,
		DFX_RESTRICTED_ACCESS_ERROR,
		MEASUREMENT_ACCESS_DENIED,
		NETWORK_UNAVAILABLE;
	}

	enum class Core : AnuraError {
		OK,
		ERROR,
		FACE_TRACKER_ERROR,
		CAMERA_NOT_SUPPORTED,
		WARNING,
		INVALID_INPUT;
	}

	/**
	 * Fields not given default to -1 or an empty string; errorCode is a var, so it can be changed
	 * after construction.
	 */
	data class NetworkErrorInfo(
		val actionId: Int = -1,
		var errorCode: String? = "",
		val errorMessage: String? = "",
		val responseCode: Int = -1,
	): AnuraError

	companion object {

		const val INVALID_TOKEN = "INVALID_TOKEN"
		const val TOKEN_EXPIRED  = "TOKEN_EXPIRED"

	}
}
