package com.evrovik.entities.teleconsult.pubsub

/**
 * Payload of the consult-service (pool count) event; no reader takes a field of it yet.
 */
class UpdatePoolCount
