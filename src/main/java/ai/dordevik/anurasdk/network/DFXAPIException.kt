package ai.dordevik.anurasdk.network

/**
 * Represents when the Dfx API returns a spec defined error.
 */
data class DFXAPIException(override val message: String, val httpCode: Int, var apiError: DFXAPIError) : Exception(message)
