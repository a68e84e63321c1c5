package com.galvoro.video

/**
 * Marker interface with no members, so implementing it adds no methods.
 */
interface ITwilioVideo
