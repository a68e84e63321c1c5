/*
 * Appends server then endpoint to the caller's builder, adding no separator, and returns
 * everything the builder holds.
 */
package ai.dordevik.anurasdk.network;

public final class UrlJoiner {

    public static String join(StringBuilder stringBuilder, String server, String endpoint) {
        stringBuilder.append(server);
        stringBuilder.append(endpoint);
        return stringBuilder.toString();
    }

}
