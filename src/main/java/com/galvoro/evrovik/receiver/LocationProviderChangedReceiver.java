package com.galvoro.evrovik.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

/**
 * Broadcast receiver for location provider changes; each broadcast is forwarded as a
 * {@link LocationProviderChangedEvent} on the default event bus.
 */
@Deprecated()
public class LocationProviderChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is never read, so every broadcast yields one empty event. Subscribers must
        // check the provider state themselves.
        EventBus.getDefault().post(new LocationProviderChangedEvent());
    }

    public static class LocationProviderChangedEvent {
    }
}
