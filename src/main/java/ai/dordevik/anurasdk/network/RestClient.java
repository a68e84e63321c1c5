package ai.dordevik.anurasdk.network;

import ai.dordevik.anurasdk.error.AnuraError;
import ai.dordevik.anurasdk.utils.AnuLogUtil;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * An interface to perform HTTP calls to Anura's back-end for user management (e.g create user, login, logout, etc.)
 */
public class RestClient {
    /**
     * Tag passed to every log call in this class.
     */
    private static final String TAG = "RestClient";
    /**
     * Sent as the Identifier field when registering a license.
     */
    private static final String LICENSE_IDENTIFIER = "DFXCLIENT";
    /**
     * Sent as the DeviceTypeID field when registering a license.
     */
    private static final String LICENSE_DEVICE_TYPE_ID = "ANDROID_PHONE";
    public static final int ACTION_GET_HISTORY = 1000;
    public static final int ACTION_WEBSOCKET = -1000;
    public static final int ACTION_STATUS = 100;
    public static final int ACTION_LOGIN = 201;
    public static final int ACTION_REQUEST_LOGIN_CODE = 202;
    public static final int ACTION_GET_USER = 203;
    public static final int ACTION_UPDATE_PHONE = 204;
    public static final int ACTION_CREATE_USER = 205;
    public static final int ACTION_USER_DELETE = 206;
    public static final int ACTION_LOGOUT = 206;
    public static final int ACTION_RESEND_CODE = 207;
    public static final int ACTION_UPDATE_USER = 208;
    public static final int ACTION_FORGOT_PASS = 209;
    public static final int ACTION_RESET_PASS = 210;
    public static final int ACTION_LOGIN_WITH_CODE = 211;
    public static final int ACTION_CREATE_USER_PROFILE = 400;
    public static final int ACTION_CREATE_GUEST_PROFILE = 408;
    public static final int ACTION_LIST_PROFILES = 402;
    public static final int ACTION_GET_NOTE_USER = 300;
    public static final int ACTION_VERIFY_USER = 305;
    public static final int ACTION_UPDATE_QUESTIONNAIRE = 306;
    public static final int ACTION_UPDATE_META_USER = 303;
    public static final int ACTION_GET_META_USER = 301;
    public static final int ACTION_WECHAT_SSO = 307;
    public static final int ACTION_GOOGLE_SSO = 308;
    public static final int ACTION_UPDATE_NOTE_USER = 302;
    public static final int ACTION_SEND_CONSENT = 900;
    public static final int ACTION_GET_CONSENT = 901;
    public static final int ACTION_WITHDRAW_CONSENT = 902;
    public static final int ACTION_UPDATE_CONSENT = 903;
    public static final int ACTION_GET_ORGANIZATION = 700;
    public static final int ACTION_VERIFY_TOKEN = 702;
    public static final int ACTION_REGISTER_LICENSE = 705;
    public static final int ACTION_GET_ORGANIZATION_LOGO = 706;
    public static final int ACTION_GET_LICENSE_INFO = 707;
    public static final int ACTION_RENEW_TOKEN = 2304;
    public static final int ACTION_GET_PASSWORD_POLICY = 799;
    public static final int ACTION_GET_STUDY = 804;
    public static final int ACTION_GET_STUDY_FILE = 805;
    public static final int ACTION_GET_STUDY_HASH = 806;
    public static final int ACTION_GET_STUDY_SURVEYS = 812;
    public static final int ACTION_GET_SURVEY_SCHEMA = 813;
    public static final int ACTION_SUBMIT_SURVEY = 814;

    /**
     * Created lazily by getInstance(); the constructor is public, so other instances can also
     * exist.
     */
    private static RestClient instance;
    private TokenStore tokenStore;
    private Listener listener;
    /**
     * True while a renewal or license registration started by handleError is pending; the next
     * renewal or registration result then replays the failed request instead of reaching the
     * listener.
     */
    private boolean shouldRestClientRedoPreviousRequest = false;
    /**
     * True after handleError has sent a renewal; a further token error while it is set goes
     * straight to license re-registration instead of another renewal.
     */
    private boolean didRenewToken = false;

    // Counts the number of attempts during handleError() method
    private int attemptsHandlingUnauthorizedError = 0;

    // Max number of attempts allowed to fix an unauthorized error using handleError() method
    private final int MAX_ATTEMPTS_UNAUTHORIZED_ERROR_HANDLING = 3;

    /**
     * Listener used to return with data from the back-end.
     */
    public interface Listener {
        /**
         * Called whenever the client has received a result from a request.
         *
         * @param actionId
         * @param results
         */
        void onResult(int actionId, String results);

        /**
         * Called whenever the client encounters an error.
         *
         * @param error
         */
        default void onError(AnuraError.NetworkErrorInfo error) {
        }
    }

    /**
     * Returns the shared client, creating it on first use.
     */
    public static RestClient getInstance() {
        if (instance == null) {
            instance = new RestClient();
        }

        return instance;
    }

    public RestClient() {
        // Results for requests sent through the shared HttpClient are routed through this client's
        // token handling before reaching the app listener.
        HttpClient.getInstance().setListener(getHttpClientListener());
    }

    /**
     * Set the token store object needed to persist auth tokens.
     *
     * @param tokenStore {@link TokenStore} object
     */
    public void setTokenStore(TokenStore tokenStore) {
        // Must not be null: it is dereferenced at once, and the token handling in the HttpClient
        // callbacks only runs while a store is set.
        this.tokenStore = tokenStore;
        // Keeps HttpClient's token expiry settings in step with the store just installed.
        HttpClient.getInstance().setTokenExpirySettings(tokenStore.getTokenExpirySettings());
    }

    /**
     * Listener that will be used to the result back to the caller.
     *
     * @param listener Listener that will be called
     */
    public void setListener(Listener listener) {
        // Receives results and errors that token recovery does not absorb. Renewal or registration
        // results that trigger a replay are never delivered here.
        this.listener = listener;
    }

    /**
     * Wraps HttpClient results so token renewal, license registration and request replay happen
     * before the app listener sees anything.
     */
    private HttpClient.Listener getHttpClientListener() {
        return new HttpClient.Listener() {
            @Override
            public void onResult(int actionId, String results) {
                if (tokenStore != null) {
                    // Any successful result ends a renewal cycle, so the next token error again
                    // tries renewal before re-registration.
                    didRenewToken = false;
                    // Call the extract tokens and save method if renew token request is the origin or if we are dealing with logins
                    if (actionId == ACTION_RENEW_TOKEN || actionId == ACTION_REGISTER_LICENSE || isLoginAction(actionId)) {
                        // Reset attempts counter if Renew token or Login happened
                        attemptsHandlingUnauthorizedError = 0;

                        // Only these results carry new tokens, and only they reset the
                        // unauthorized-error attempt counter.
                        AnuLogUtil.d(TAG, "tokenUsed: " + tokenStore.getTokenUsed());
                        AnuLogUtil.d(TAG, "isLoginAction: " + isLoginAction(actionId));
                        // Login results are saved as user tokens; renewal and registration results
                        // are saved under whichever token type was in use.
                        tokenStore.extractTokensAndSave(results, isLoginAction(actionId) ? TokenStore.TokenType.User : tokenStore.getTokenUsed());

                        // Once we received the new token, we can redo the request
                        if (shouldRestClientRedoPreviousRequest) {
                            // Replays the request that failed with a token error, using the
                            // freshly saved token.
                            HttpClient.getInstance().redoPreviousRequest(tokenStore.getToken());
                            // Cleared only after the replay is started, so a later renewal that
                            // was not started by handleError does not replay anything.
                            shouldRestClientRedoPreviousRequest = false;
                            // The renewal or registration was internal, so the app hears only
                            // about the replayed request.
                            return; // Exiting here we won't notify the app class of this Api call
                        }
                    }
                }

                if (listener != null) {
                    listener.onResult(actionId, results);
                }
            }

            @Override
            public void onError(int actionId, String statusCode, String statusText, int httpCode) {
                // Without a token store, errors skip token recovery and always go straight to the
                // listener.
                if (tokenStore != null) {

                    // If we get here, then we couldn't renew the token
                    // Manually delete token from TokenStore
                    if (actionId == ACTION_RENEW_TOKEN) {
                        // The refresh itself was rejected, so the stored tokens of the type in use
                        // are dropped before handleError decides between renewing and
                        // re-registering.
                        if (statusCode.contains("TOKEN_EXPIRED") || statusCode.contains("INVALID_TOKEN")) {
                            didRenewToken = false;
                            tokenStore.clearTokens(tokenStore.getTokenUsed());
                        }
                    }

                    // First we try to handle error code gracefully
                    if (handleError(actionId, httpCode, statusCode)) {
                        // Recovery was started, so the listener is not told about this error; it
                        // will get the replayed request's outcome instead.
                        return;
                    }

                    // Recovery gave up or did not apply; the next token error starts again with a
                    // renewal.
                    didRenewToken = false;
                }

                // If we can't handle this error gracefully (or at all), we just notify with the error
                if (listener != null) {
                    // The listener's default onError does nothing, so a listener that does not
                    // override it drops errors silently.
                    listener.onError(new AnuraError.NetworkErrorInfo(actionId, statusCode, statusText, httpCode));
                }
            }
        };
    }

    /**
     * Matches by substring, so any status code containing one of these markers counts as a token
     * error.
     */
    private static boolean isTokenError(String statusCode) {
        return statusCode.contains("TOKEN_EXPIRED") || statusCode.contains("INVALID_TOKEN") || statusCode.contains("UNRECOGNIZED_TOKEN");
    }

    /**
     * Results of these actions carry user tokens; a license registration is not a login.
     */
    public boolean isLoginAction(int actionId) {
        return actionId == ACTION_LOGIN || actionId == ACTION_LOGIN_WITH_CODE || actionId == ACTION_WECHAT_SSO || actionId == ACTION_GOOGLE_SSO;
    }

    /**
     * Returns true when it has started token recovery and the error should be hidden from the
     * listener. It uses the token store without a null check, so setTokenStore must have been
     * called first.
     */
    public boolean handleError(int actionId, int httpCode, String statusCode) {
        AnuLogUtil.e(TAG, "handleError: actionId=" + actionId + " responseCode=" + httpCode + " errorCode=" + statusCode);

        // If we exceed the number of attempts we return false and then notify the app class of this error
        if (attemptsHandlingUnauthorizedError >= MAX_ATTEMPTS_UNAUTHORIZED_ERROR_HANDLING) {
            AnuLogUtil.e(TAG, "attemptsHandlingUnauthorizedError=" + attemptsHandlingUnauthorizedError + "|| MAX=" + MAX_ATTEMPTS_UNAUTHORIZED_ERROR_HANDLING);
            // False makes the caller report the error to the listener.
            return false;
        }

        // Only token errors are handled here, except for register license calls
        if (isTokenError(statusCode) && actionId != ACTION_REGISTER_LICENSE) {
            // Counted before recovery starts, so the attempt counts even if the recovery request
            // itself fails.
            attemptsHandlingUnauthorizedError += 1;
            AnuLogUtil.d(TAG, "handleError didRenewToken: " + didRenewToken);

            // We should begin by trying to renew token, if we get another token error message, we will re-register the license
            if (tokenStore.getToken().isEmpty() || tokenStore.getRefreshToken().isEmpty() || didRenewToken || statusCode.contains("UNRECOGNIZED_TOKEN")) {
                // If unsuccessful in renewing token, we clear tokens and re-register license
                tokenStore.clearTokens(TokenStore.TokenType.Device);
                // Device tokens are cleared before registering so the new license tokens take
                // their place.
                registerLicense(tokenStore.getDeviceName(), tokenStore.getVersionName(), tokenStore.getLicense());
                // Must come after registerLicense, which clears this flag; in the other order the
                // failed request would not be replayed.
                shouldRestClientRedoPreviousRequest = true;
            } else {
                // Set before the renewal is sent so a token error on the renewed attempt goes to
                // re-registration.
                didRenewToken = true;
                // We try to renew the token if the failed call is not a register call and the tokens are not empty.
                renewToken(tokenStore.getToken(), tokenStore.getRefreshToken(), true);
            }

            // Websocket requests are not redone
            if (actionId == ACTION_WEBSOCKET) {
                // The token is still renewed or re-registered, but the websocket call is not
                // replayed.
                shouldRestClientRedoPreviousRequest = false;
            }

            // Recovery is in flight even for websocket calls, so the error is still hidden from
            // the listener.
            return true;
        }

        // Errors that are not token errors are always reported.
        return false;
    }

    /**
     * Registers a license with the back-end.
     *
     * @param deviceName        Name of the device
     * @param devicePlatform    Version name, cut to at most 12 characters
     * @param licenseIdentifier License key
     */
    public void registerLicense(String deviceName, String devicePlatform, String licenseIdentifier) {
        // The request is sent without an auth token; the result's tokens are saved in onResult.
        AnuLogUtil.d(TAG, "registerLicense");
        HashMap<String, String> params = new HashMap<>();
        params.put("Key", licenseIdentifier);
        params.put("DeviceTypeID", LICENSE_DEVICE_TYPE_ID);
        params.put("Name", deviceName);
        params.put("Identifier", LICENSE_IDENTIFIER);

        // The version sent is limited to 12 characters
        if (devicePlatform.length() > 12) {
            params.put("Version", devicePlatform.substring(0, 12));
        } else {
            params.put("Version", devicePlatform);
        }
        // A direct call never replays a request; handleError sets the flag again after calling
        // this.
        shouldRestClientRedoPreviousRequest = false;
        HttpClient.getInstance().post(ACTION_REGISTER_LICENSE, DeepAffexDataSpec.getEndpointOrganizationsLicense(), params, null);
    }

    /**
     * Gets the system status.
     */
    public void getStatus() {
        // Sent without an auth token.
        HttpClient.getInstance().get(ACTION_STATUS, DeepAffexDataSpec.getEndpointStatus(), null);
    }

    /**
     * Gets the system status.
     *
     * @param listener HttpClient.Listener
     */
    public void getStatus(HttpClient.Listener listener) {
        // Sent without an auth token, with the given HttpClient listener passed along.
        HttpClient.getInstance().get(ACTION_STATUS, DeepAffexDataSpec.getEndpointStatus(), null, listener);
    }

    /**
     * Creates a user with the specified information.
     *
     * @param firstName   First name (string)
     * @param lastName    Last name (string)
     * @param email       Email address (string)
     * @param phoneNumber Phone number (string)
     * @param password    Password (string)
     * @param gender      Gender (string)
     * @param dob         Date of birth (string)
     * @param url         Auth token sent with the request
     */
    public void createUser(String firstName, String lastName, String email, String phoneNumber,
                           String password, String gender, String dob, String url) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Password", password);
        params.put("Email", email);
        params.put("PhoneNumber", phoneNumber);
        params.put("LastName", lastName);
        params.put("FirstName", firstName);
        // Every user created here gets this fixed role.
        params.put("RoleID", "NURA_APP_USER");
        params.put("Gender", gender);
        params.put("DateOfBirth", dob);

        // The url argument is passed where the other calls pass an auth token.
        HttpClient.getInstance().post(ACTION_CREATE_USER, DeepAffexDataSpec.getEndpointUsers(), params, url);
    }

    /**
     * Gets a user's information.
     *
     * @param token This secondary auth token is generated using the license and creating a user
     */
    public void getUser(String token) {
        HttpClient.getInstance().get(ACTION_GET_USER, DeepAffexDataSpec.getEndpointUsers(), token);
    }

    /**
     * Updates a user's phone number.
     *
     * @param token   This secondary auth token is generated using the license and creating a user
     * @param phoneNo Phone number (string).
     */
    public void updatePhone(String token, String phoneNo) {
        HashMap<String, String> params = new HashMap<>();
        params.put("PhoneNumber", phoneNo);
        HttpClient.getInstance().patch(ACTION_UPDATE_PHONE, DeepAffexDataSpec.getEndpointUsers(), params, token);
    }

    /**
     * Logs a user into their information.
     *
     * @param email    Email address (string)
     * @param phoneNo  Phone number (string)
     * @param password Password (string)
     * @param token    This secondary auth token is generated using the license and creating a user
     */
    public void login(String email, String phoneNo, String password, String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Password", password);
        params.put("Email", email);
        params.put("PhoneNumber", phoneNo);

        HttpClient.getInstance().post(ACTION_LOGIN, DeepAffexDataSpec.getEndpointUsersAuth(), params, token);
    }

    /**
     * Logs out
     *
     * @param token This secondary auth token is generated using the license and creating a user
     */
    public void logout(String token) {
        HttpClient.getInstance().delete(ACTION_LOGOUT, DeepAffexDataSpec.getEndpointUsersAuth(), token);
    }

    /**
     * Request a code to login
     *
     * @param token       This secondary auth token is generated using the license and creating a user
     * @param phoneNumber Phone number (string)
     * @param orgKey      Organization key
     */
    public void requestLoginCode(String token, String phoneNumber, String orgKey) {
        // orgKey and phoneNumber become path segments, in that order.
        HttpClient.getInstance().get(ACTION_REQUEST_LOGIN_CODE, DeepAffexDataSpec.getEndpointLoginWithCode() + "/" + orgKey + "/" + phoneNumber, token);
    }

    /**
     * Logs a user into their information.
     *
     * @param phoneNumber Phone Number (string)
     * @param loginCode   Login Code (string)
     * @param orgKey      Organization key
     * @param token       This secondary auth token is generated using the license and creating a user
     */
    public void loginWithCode(String phoneNumber, String loginCode, String orgKey, String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("LoginCode", loginCode);
        params.put("OrgKey", orgKey);
        params.put("PhoneNumber", phoneNumber);
        HttpClient.getInstance().post(ACTION_LOGIN_WITH_CODE, DeepAffexDataSpec.getEndpointLoginWithCode(), params, token);

    }

    public void deleteUser(String token, HashMap<String, String> params) {
        // Shares action id 206 with logout.
        HttpClient.getInstance().delete(ACTION_USER_DELETE, DeepAffexDataSpec.getEndpointUsers(), token, params);
    }

    /**
     * Gets a verification code
     *
     * @param token       This secondary auth token is generated using the license and creating a user
     * @param phoneNumber Phone number (string).
     */
    public void getVerificationCode(String token, String phoneNumber) {
        // The phone number is appended to the endpoint with no separator added.
        HttpClient.getInstance().get(ACTION_RESEND_CODE, DeepAffexDataSpec.getEndpointResendVerification() + phoneNumber, token);
    }


    /**
     * Get a category user's note
     *
     * @param token  This secondary auth token is generated using the license and creating a user
     * @param category Category of the note
     */
    public void getNote(String token, String category) {
        // The category is appended to the metauser endpoint, as in every metauser call below.
        HttpClient.getInstance().get(ACTION_GET_NOTE_USER, DeepAffexDataSpec.getEndpointMetaUser() + category, token);
    }

    /**
     * Update a category user's note
     * @param token This secondary auth token is generated using the license and creating a user
     * @param category Category of the note
     * @param note Note body
     */
    public void updateNote(String token, String category, String note) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Note", note);
        HttpClient.getInstance().patch(ACTION_UPDATE_NOTE_USER, DeepAffexDataSpec.getEndpointMetaUser() + category, params, token);
    }

    /**
     * Updates metauser information for height & weight.
     *
     * @param token    This secondary auth token is generated using the license and creating a user
     * @param category Metauser category
     * @param height   Height
     * @param weight   Weight
     */
    public void updateMUser(String token, String category, String height, String weight) {
        HashMap<String, String> params = new HashMap<>();
        params.put("height", height);
        params.put("weight", weight);
        HttpClient.getInstance().patch(ACTION_UPDATE_META_USER, DeepAffexDataSpec.getEndpointMetaUser() + category, params, token);
    }


    /**
     * Updates metauser information for the questionnaire.
     *
     * @param token    This secondary auth token is generated using the license and creating a user
     * @param category Metauser category
     */
    public void updateQuestionnaire(String token, String category, String smoking, String diabetes, String antihypertensive, String bloodPressureMeds) {
        HashMap<String, String> params = new HashMap<>();
        params.put("smoking", smoking);
        params.put("diabetes", diabetes);
        params.put("antihypertensive", antihypertensive);
        params.put("bloodPressureMedication", bloodPressureMeds);
        // Logs the questionnaire answers at debug level.
        AnuLogUtil.d(TAG, "Questionnaire Params: " + params.toString());

        HttpClient.getInstance().patch(ACTION_UPDATE_QUESTIONNAIRE, DeepAffexDataSpec.getEndpointMetaUser() + category, params, token);
    }

    /**
     * Updates metauser information for the questionnaire with the given parameters.
     *
     * @param params   Questionnaire parameters
     * @param token    This secondary auth token is generated using the license and creating a user
     * @param category Metauser category
     */
    public void updateQuestionnaire(HashMap<String, String> params, String token, String category) {
        HttpClient.getInstance().patch(ACTION_UPDATE_QUESTIONNAIRE, DeepAffexDataSpec.getEndpointMetaUser() + category, params, token);
    }

    /**
     * Gets metauser information
     * @param token
     * @param category
     */
    public void getMUser(String token, String category) {
        HttpClient.getInstance().get(ACTION_GET_META_USER, DeepAffexDataSpec.getEndpointMetaUser() + category, token);
    }

    /**
     * Updates a user's information.
     *
     * @param token       This secondary auth token is generated using the license and creating a user
     * @param gender      Gender (string)
     * @param dateOfBirth Date of birth (string)
     * @param heightCm    Height in centimeters.
     * @param weightKg    Weight in kilograms.
     * @param firstName   First name (string)
     */
    public void updateUser(String token, String gender, String dateOfBirth, String heightCm, String weightKg,
                           String firstName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Gender", gender);
        params.put("DateOfBirth", dateOfBirth);
        params.put("HeightCm", heightCm);
        params.put("WeightKg", weightKg);
        params.put("FirstName", firstName);
        HttpClient.getInstance().patch(ACTION_UPDATE_USER, DeepAffexDataSpec.getEndpointUsers(), params, token);
    }

    /**
     * Updates a user's information with the given parameters.
     *
     * @param params User parameters
     * @param token  This secondary auth token is generated using the license and creating a user
     */
    public void updateUser(HashMap<String, String> params, String token) {
        HttpClient.getInstance().patch(ACTION_UPDATE_USER, DeepAffexDataSpec.getEndpointUsers(), params, token);
    }

    /**
     * Invoke this method to try to renew Anura token
     *
     * @param tokenUsed    is a token that was used previously in a request to Anura's Back-end
     * @param refreshToken is a token used to allow renew of an accessToken
     */
    public void renewToken(String tokenUsed, String refreshToken) {
        AnuLogUtil.d(TAG, "renewToken");
        // A manual renewal never replays a previous request.
        renewToken(tokenUsed, refreshToken, false);
    }

    /**
     * Also records whether the renewal result should replay the request that failed; handleError
     * passes true.
     */
    private void renewToken(String tokenUsed, String refreshToken, boolean shouldRestClientRedoPreviousRequest) {
        this.shouldRestClientRedoPreviousRequest = shouldRestClientRedoPreviousRequest;

        HashMap<String, String> params = MapFactory.of("Token", tokenUsed, "RefreshToken", refreshToken);
        // Sent without an auth token; the old token and refresh token go in the body.
        HttpClient.getInstance().post(ACTION_RENEW_TOKEN, DeepAffexDataSpec.getEndpointRenewToken(), params, null);
    }

    /**
     * Invoke this method to verify if an Anura token is valid
     *
     * @param token is a valid token that was used to identify the user
     */
    public void verifyToken(String token) {
        AnuLogUtil.d(TAG, "verifyToken");
        HttpClient.getInstance().get(ACTION_VERIFY_TOKEN, DeepAffexDataSpec.getEndpointVerifyToken(), token);
    }

    /**
     * Verify User
     */
    public void verifyUser(String verificationCode, String id, String token)
    {
        HashMap<String, String> params = new HashMap<>();
        params.put("VerificationCode", verificationCode);
        params.put("ID", id);
        HttpClient.getInstance().post(ACTION_VERIFY_USER, DeepAffexDataSpec.getEndpointUserVerify(), params, token);

    }

    /**
     * Requests a password reset for the user.
     *
     * @param token   This secondary auth token is generated using the license and creating a user
     * @param email   Email address (string)
     * @param phoneNo Phone number (string)
     */
    public void forgotPassword(String token, String email, String phoneNo) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Email", email);
        params.put("PhoneNumber", phoneNo);
        HttpClient.getInstance().patch(ACTION_FORGOT_PASS, DeepAffexDataSpec.getEndpointForgotPass(), params, token);
    }

    /**
     * Create user profile based on (preferably) email
     *
     * @param token       This secondary auth token is generated using the license and creating a user
     */
    public void createUserProfile(String email, String token, String name) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Name", name);
        params.put("Email", email);
        HttpClient.getInstance().post(ACTION_CREATE_USER_PROFILE, DeepAffexDataSpec.getEndpointUsersProfiles(), params, token);
    }

    /**
     * Create guest user profile
     *
     * @param token This secondary auth token is generated using the license and creating a user
     */
    public void createGuestProfile(String email, String token) {
        HashMap<String, String> params = new HashMap<>();
        // Guest profiles always carry this fixed name.
        params.put("Name", "guest");
        params.put("Email", email);
        HttpClient.getInstance().post(ACTION_CREATE_GUEST_PROFILE, DeepAffexDataSpec.getEndpointUsersProfiles(), params, token);
    }


    /**
     * List all created profiles
     *
     * @param token This secondary auth token is generated using the license and creating a user
     */
    public void listProfiles(String token) {
        HttpClient.getInstance().get(ACTION_LIST_PROFILES, DeepAffexDataSpec.getEndpointUsersProfiles(), token);
    }

    /**
     * Request user measurement history
     *
     * @param token This secondary auth token is generated using the license and creating a user
     */
    public void getMeasurementHistory(String token, int offset, long startTime, long endTime, String studyId, String organizationId, String profileId) {
        // Asks for up to 1000 entries, newest first, from the given offset. Times of 0 or less and
        // null or empty ids are left out. Example: offset 0, startTime 0, endTime 1700000000 and
        // no ids gives "?limit=1000&orderBy=timestamp&order=desc&offset=0&dateTo=1700000000".
        String endpoint = DeepAffexDataSpec.getEndpointHistory() + "?limit=1000&orderBy=timestamp&order=desc&offset=" + offset
                + (startTime > 0 ? ("&dateFrom=" + startTime) : "")
                + (endTime > 0 ? ("&dateTo=" + endTime) : "")
                + (!TextUtils.isEmpty(studyId) ? ("&studyId=" + studyId) : "")
                + (!TextUtils.isEmpty(organizationId) ? ("&orgId=" + organizationId) : "")
                + (!TextUtils.isEmpty(profileId) ? ("&profileId=" + profileId) : "");
        HttpClient.getInstance().get(ACTION_GET_HISTORY, endpoint, token);
    }

    /**
     * Perform google login
     *
     * @param token This secondary auth token is generated using the license and creating a user
     */
    public void googleLogin(String provider, String googlCode, String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Provider", provider);
        params.put("Code", googlCode);
        HttpClient.getInstance().post(ACTION_GOOGLE_SSO, DeepAffexDataSpec.getEndpointSso(), params, token);
    }

    /**
     * Perform Wechat login
     *
     * @param token This secondary auth token is generated using the license and creating a user
     */
    public void wechatLogin(String provider, String wechatCode, String token) {
        HashMap<String, String> params = MapFactory.of("Provider", provider, "Code", wechatCode);
        HttpClient.getInstance().post(ACTION_WECHAT_SSO, DeepAffexDataSpec.getEndpointSso(), params, token);
    }

    /**
     * Send Consent Request via API
     *
     * @param token This secondary auth token is generated using the license and creating a user
     */
    public void sendConsent(String token, HashMap<String, String> params) {
        // Logs the consent parameters at debug level.
        AnuLogUtil.d(TAG, "consent" + params.toString());
        HttpClient.getInstance().post(ACTION_SEND_CONSENT, DeepAffexDataSpec.getEndPointConsents(), params, token);
    }

    /**
     * Get Consent Request via API
     *
     * @param token This secondary auth token is generated using the license and creating a user
     */
    public void getConsent(String token, String userId) {
        // The user id is sent as the user_id query parameter.
        String endpoint = DeepAffexDataSpec.getEndPointConsents() + "?user_id=" + userId;
        HttpClient.getInstance().get(ACTION_GET_CONSENT, endpoint, token);
    }

    /**
     * Withdraw consent
     *
     * @param token  This secondary auth token is generated using the license and creating a user
     * @param params Consent parameters
     */
    public void withdrawConsent(String token, HashMap<String, String> params) {
        AnuLogUtil.d(TAG, "consent" + params.toString());
        HttpClient.getInstance().patch(ACTION_WITHDRAW_CONSENT, DeepAffexDataSpec.getEndPointConsents(), params, token);
    }


    /**
     * Update Consent Request via API
     *
     * @param token  This secondary auth token is generated using the license and creating a user
     * @param params Consent parameters
     */
    public void updateConsent(String token, HashMap<String, String> params) {
        AnuLogUtil.d(TAG, "consent" + params.toString());
        HttpClient.getInstance().patch(ACTION_UPDATE_CONSENT, DeepAffexDataSpec.getEndPointConsents(), params, token);
    }

    /**
     * Get Organization's details
     * @param token ConnectorToken used to authenticate the request
     */
    public void getOrganization(String token) {
        HttpClient.getInstance().get(ACTION_GET_ORGANIZATION, DeepAffexDataSpec.getEndpointOrganization(), token);
    }

    /**
     * Get Organization's logo
     * @param token ConnectorToken used to authenticate the request
     * @param organizationId Organization's id used to request its logo
     * @param listener HttpClient.Listener
     */
    public void getLogo(String organizationId, String token, HttpClient.Listener listener) {
        // Organization id sits between the organization endpoint and "/logo".
        HttpClient.getInstance().get(ACTION_GET_ORGANIZATION_LOGO, DeepAffexDataSpec.getEndpointOrganization() + "/" + organizationId + "/logo", token, listener);
    }

    /**
     * Get the Organization's License info
     * @param token
     */
    public void getLicenseInfo(String token) {
        HttpClient.getInstance().get(ACTION_GET_LICENSE_INFO, DeepAffexDataSpec.getEndpointLicenseInfo(), token);
    }

    /**
     * Get the Organization's password policy
     * @param listener HttpClient.Listener
     */
    public void getPasswordPolicy(HttpClient.Listener listener) {
        // Sent without an auth token.
        HttpClient.getInstance().get(ACTION_GET_PASSWORD_POLICY, DeepAffexDataSpec.getEndpointOrganizationPasswordPolicy(), null, listener);
    }

    public void getStudy(String token, String studyId, HttpClient.Listener listener) {
        HttpClient.getInstance().get(ACTION_GET_STUDY, DeepAffexDataSpec.getEndpointStudy() + studyId, token, listener);
    }

    public void getStudySurveys(String surveyId, String token) {
        // Example: surveyId "s1" gives getStudySurvey() + "s1/surveys".
        String endpoint = DeepAffexDataSpec.getStudySurvey() + surveyId + "/surveys";
        HttpClient.getInstance().get(ACTION_GET_STUDY_SURVEYS, endpoint, token);

    }

    public void getStudySchema(String surveyId, String schemaId, String token, String language, HttpClient.Listener listener) {
        // Builds getStudySurvey() + surveyId + "/surveys/" + schemaId + "/language/" + language;
        // submitStudySurveys posts to the same path.
        String endpoint = DeepAffexDataSpec.getStudySurvey() + surveyId + "/surveys/" + schemaId + "/language/" + language;
        HttpClient.getInstance().get(ACTION_GET_SURVEY_SCHEMA, endpoint, token, listener);

    }

    public void submitStudySurveys(String surveyId, String schemaId, String token, String language, HashMap<String, String> data) {
        String endpoint = DeepAffexDataSpec.getStudySurvey() + surveyId + "/surveys/" + schemaId + "/language/" + language;
        HttpClient.getInstance().post(ACTION_SUBMIT_SURVEY, endpoint, data, token);
    }

    /**
     * @param token   Auth token used for the request
     * @param studyId Study id
     * @param sdkId   SDK id
     */
    public void getStudyFile(String token, String studyId, String sdkId) {

        HashMap<String, String> params = new HashMap<>();
        params.put("StudyID", studyId);
        params.put("SDKID", sdkId);

        HttpClient.getInstance().post(ACTION_GET_STUDY_FILE, DeepAffexDataSpec.getEndpointStudyFile(), params, token);
    }

    /**
     * @param token   Auth token used for the request
     * @param studyId Study id
     * @param sdkId   SDK id
     */
    public void getHash(String token, String studyId, String sdkId) {

        HashMap<String, String> params = new HashMap<>();
        params.put("StudyID", studyId);
        params.put("SDKID", sdkId);
        HttpClient.getInstance().post(ACTION_GET_STUDY_HASH, DeepAffexDataSpec.getEndpointStudyHash(), params, token);
    }
}
