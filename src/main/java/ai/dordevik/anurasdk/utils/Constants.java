/*
 * Holds the permission name NetworkReceiver requires of connectivity broadcast senders.
 */
package ai.dordevik.anurasdk.utils;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class Constants {

    public static final String ANURA_BROADCAST_PERMISSION = "anura_broadcast_permission";
}
