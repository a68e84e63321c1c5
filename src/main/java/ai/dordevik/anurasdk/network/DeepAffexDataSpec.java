/*
 * Builds full REST endpoint URLs by joining a base server address with a fixed path through
 * UrlJoiner. Each getter reads its base field at call time and passes a new StringBuilder, so
 * results share no buffer and reflect the current base value. All getters but the history one use
 * REST_SERVER, and no getter reads WS_SERVER.
 */
package ai.dordevik.anurasdk.network;

public class DeepAffexDataSpec {

    /**
     * These base fields are public and not final, so assigning a new value redirects every later
     * getter built on it; bases carry no trailing slash because each path starts with one.
     */
    public static String REST_SERVER = "https://api.deepaffex.ai:443";
    public static String WS_SERVER = "wss://api.deepaffex.ai:443";
    public static String REST_HISTORY_SERVER = "https://dashboard.deepaffex.ai";

    /**
     * For example, this returns REST_SERVER followed by /users/auth/sso, so the explicit port
     * stays between host and path.
     */
    public static String getEndpointSso() {
        return UrlJoiner.join(new StringBuilder(), REST_SERVER, "/users/auth/sso");
    }

    public static String getEndpointUsersAuth() {
        return UrlJoiner.join(new StringBuilder(), REST_SERVER, "/users/auth");
    }

    public static String getEndpointLoginWithCode() {
        return UrlJoiner.join(new StringBuilder(), REST_SERVER, "/users/auth/code");
    }

    public static String getEndpointForgotPass() {
        return UrlJoiner.join(new StringBuilder(), REST_SERVER, "/users/sendreset/mobile");
    }

    public static String getEndpointLicenseInfo() {
        return UrlJoiner.join(new StringBuilder(), REST_SERVER, "/devices/license");
    }

    /**
     * Unlike the other getters, this one is built on REST_HISTORY_SERVER, so reassigning
     * REST_SERVER does not change it.
     */
    public static String getEndpointHistory() {
        return UrlJoiner.join(new StringBuilder(), REST_HISTORY_SERVER, "/api/search/history");
    }

    public static String getEndpointUsers() {
        return UrlJoiner.join(new StringBuilder(), REST_SERVER, "/users");
    }

    /**
     * The trailing slash makes the result end in "/", so anything a caller appends follows it with
     * no extra separator.
     */
    public static String getEndpointMetaUser() {
        return UrlJoiner.join(new StringBuilder(), REST_SERVER, "/meta/");
    }

    public static String getEndpointUsersProfiles() {
        return UrlJoiner.join(new StringBuilder(), REST_SERVER, "/users/profiles");
    }

    public static String getEndpointOrganization() {
        return UrlJoiner.join(new StringBuilder(), REST_SERVER, "/organizations");
    }

    public static String getEndpointOrganizationPasswordPolicy() {
        return UrlJoiner.join(new StringBuilder(), REST_SERVER, "/organizations/policy/password");
    }

    public static String getEndpointOrganizationsLicense() {
        return UrlJoiner.join(new StringBuilder(), REST_SERVER, "/organizations/licenses");
    }

    public static String getEndpointStudy() {
        return UrlJoiner.join(new StringBuilder(), REST_SERVER, "/studies/");
    }

    public static String getEndpointStudyFile() {
        return UrlJoiner.join(new StringBuilder(), REST_SERVER, "/studies/sdkconfig");
    }

    public static String getEndpointResendVerification() {
        return UrlJoiner.join(new StringBuilder(), REST_SERVER, "/users/verificationcode/");
    }

    public static String getEndpointVerifyToken() {
        return UrlJoiner.join(new StringBuilder(), REST_SERVER, "/auth");
    }

    public static String getEndpointRenewToken() {
        return UrlJoiner.join(new StringBuilder(), REST_SERVER, "/auths/renew");
    }

    public static String getEndpointStudyHash() {
        return UrlJoiner.join(new StringBuilder(), REST_SERVER, "/studies/sdkconfig/hash");
    }

    /**
     * Returns the same string as getEndpointStudy, since both join REST_SERVER with /studies/.
     */
    public static String getStudySurvey() {
        return UrlJoiner.join(new StringBuilder(), REST_SERVER, "/studies/");
    }

    public static String getEndPointConsents() {
        return UrlJoiner.join(new StringBuilder(), REST_SERVER, "/consents");
    }

    public static String getEndpointUserVerify() {
        return UrlJoiner.join(new StringBuilder(), REST_SERVER, "/users/verify/");
    }

    public static String getEndpointStatus() {
        return UrlJoiner.join(new StringBuilder(), REST_SERVER, "/status");
    }

}
