/*
 * Memberless singleton: it carries no data, so its type alone signals the event.
 */
package com.evrovik.entities.eventbus

object EventBusAiFaceScanSuccess
