/*
 * Implements the SDK's TokenStore on top of CustomPreference. extractTokensAndSave writes the
 * Token and RefreshToken of a JSON reply into either the device or the user pair. getToken and
 * getRefreshToken then read whichever pair the last setTokenUsed call chose. tokenUsed and the
 * expiry settings live only in memory, so a new instance starts with Device and the default
 * settings. The stored tokens persist.
 */
package co.galvoro.anura.store

import ai.dordevik.anurasdk.network.TokenStore
import android.content.Context
import android.os.Build
import co.galvoro.anura.AnuraPref
import co.galvoro.anura.NativeKeyHelper
import co.galvoro.anura.pref.AnuraPrefHelper
import com.evrovik.pref.CustomPreference
import org.json.JSONObject

/**
 * Keeps the DeepAffex tokens in the "anura" preferences, Device and User tokens apart. The device
 * token is the one AnuraPref reads as its token.
 */
class AnuraTokenStore(private val pref: CustomPreference, private val context: Context) : TokenStore {

    var savedDeviceToken by AnuraPrefHelper(AnuraPref.TOKEN, "", pref)
    private var savedDeviceRefreshToken by AnuraPrefHelper("device_refresh_token", "", pref)
    private var savedUserToken by AnuraPrefHelper("user_token", "", pref)
    private var savedUserRefreshToken by AnuraPrefHelper("user_refresh_token", "", pref)
    /**
     * Only User switches reads to the user pair; Device is the starting value.
     */
    private var tokenUsed = TokenStore.TokenType.Device
    private var tokenExpirySettings = TokenStore.TokenExpirySetting()

    override fun getDeviceName(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    /**
     * Falls back to "" when the package has no versionName.
     */
    override fun getVersionName(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    override fun extractTokensAndSave(jsonResult: String, tokenType: TokenStore.TokenType) {
        val json = JSONObject(jsonResult)
        // optString gives "" for a missing key, so a reply without tokens blanks the pair rather
        // than keeping the old values.
        val token = json.optString("Token")
        val refreshToken = json.optString("RefreshToken")
        when (tokenType) {
            TokenStore.TokenType.Device -> {
                savedDeviceToken = token
                savedDeviceRefreshToken = refreshToken
            }
            TokenStore.TokenType.User -> {
                savedUserToken = token
                savedUserRefreshToken = refreshToken
            }
        }
    }

    /**
     * Parsing "{}" stores "" in both fields of the chosen pair.
     */
    override fun clearTokens(tokenType: TokenStore.TokenType) = extractTokensAndSave("{}", tokenType)

    override fun getTokenExpirySettings(): TokenStore.TokenExpirySetting = tokenExpirySettings

    override fun setTokenExpirySettings(tokenExpirySettings: TokenStore.TokenExpirySetting) {
        this.tokenExpirySettings = tokenExpirySettings
    }

    override fun setTokenUsed(tokenType: TokenStore.TokenType) {
        tokenUsed = tokenType
    }

    override fun getTokenUsed(): TokenStore.TokenType = tokenUsed

    /** The licence key is the one the app holds natively; there is no other. */
    override fun getLicense(): String = NativeKeyHelper.getDFXKey()

    /**
     * Any type other than User reads the device pair.
     */
    override fun getToken(): String =
        if (tokenUsed == TokenStore.TokenType.User) savedUserToken else savedDeviceToken

    override fun getRefreshToken(): String =
        if (tokenUsed == TokenStore.TokenType.User) savedUserRefreshToken else savedDeviceRefreshToken
}
