/*
 * Holds a HealthSummaryService; init does nothing yet.
 */
package com.evrovik.fitbit.screen.activity_tracking

import com.evrovik.api.service.HealthSummaryService

class ActivityTrackingDataSource(val healthSummaryService: HealthSummaryService) {
    fun init() {
    }
}
