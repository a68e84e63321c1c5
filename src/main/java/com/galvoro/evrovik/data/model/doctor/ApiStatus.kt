package com.galvoro.evrovik.data.model.doctor

/**
 * The reply of calls whose callers only need to know they succeeded (cancel an appointment, delete
 * a photo); no field of it is read.
 */
class ApiStatus
