/*
 * Converts grant results from internal key data to public PNAccessManagerKeyData, keeping every
 * key and leaving null inner maps null.
 */
package com.pubnub.api.models.consumer.access_manager

import com.pubnub.internal.models.consumer.access_manager.PNAccessManagerKeyData as InternalPNAccessManagerKeyData

internal fun Map<String, Map<String, InternalPNAccessManagerKeyData>?>.toApi(): Map<String, Map<String, PNAccessManagerKeyData>?> =
    mapValues { (_, data) ->
        data?.mapValues { (_, keyData) ->
            PNAccessManagerKeyData.from(keyData)
        }
    }
