package ai.dordevik.anurasdk.network

/**
 * Stores the tokens used in requests made to the server.
 */
interface TokenStore {

    /**
     * Both expiries default to null. The fields are var, so a returned setting can be changed and
     * passed back through setTokenExpirySettings.
     */
    data class TokenExpirySetting(var tokenExpiresIn : Int? = null, var refreshTokenExpiresIn: Int? = null)

    /**
     * Device and User tokens are saved and cleared separately, chosen by this type.
     */
    enum class TokenType {
        Device, User
    }

    /**
     * Get the current device name
     */
    fun getDeviceName(): String

    /**
     * Get the current application version
     */
    fun getVersionName(): String

    /**
     * Extracts the tokens from the json result and saves them
     * @param jsonResult json value holding the tokens
     * @param tokenType: whether the tokens are Device or User tokens
     */
    fun extractTokensAndSave(jsonResult: String, tokenType: TokenType)


    /**
     * Erase all the tokens
     * @param tokenType: which tokens to erase
     */
    fun clearTokens(tokenType: TokenType)

    /**
     * get the token expiries
     */
    fun getTokenExpirySettings(): TokenExpirySetting

    /**
     * set the token expiries
     */
    fun setTokenExpirySettings(tokenExpirySettings: TokenExpirySetting)

    /**
     * Set the type of token in use
     */
    fun setTokenUsed(tokenType: TokenType)

    /**
     * Counterpart of setTokenUsed.
     */
    fun getTokenUsed(): TokenType

    /**
     * grabs the sdk licence
     */
    fun getLicense(): String

    /**
     * Get the access token
     */
    fun getToken(): String

    /**
     * Get the refresh token, used to request a new access token
     */
    fun getRefreshToken(): String


}
