/*
 * Builds a mutable map holding two key-value pairs, used for small request parameter sets.
 */
package ai.dordevik.anurasdk.network;

import java.util.HashMap;

final class MapFactory {
    static HashMap of(String k1, String v1, String k2, String v2) {
        HashMap<String, String> params = new HashMap<>();
        params.put(k1, v1);
        // If k2 equals k1, this overwrites v1, leaving a single entry.
        params.put(k2, v2);
        return params;
    }
}
