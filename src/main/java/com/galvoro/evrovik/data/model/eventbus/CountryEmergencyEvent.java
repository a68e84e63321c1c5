/*
 * Wraps a single Country so it can be passed around as one event object.
 */
package com.galvoro.evrovik.data.model.eventbus;

import com.galvoro.evrovik.data.model.emergency.Country;

public class CountryEmergencyEvent {

    public Country country;

    public CountryEmergencyEvent(Country country) {
        this.country = country;
    }
}
