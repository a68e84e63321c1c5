package com.galvoro.evrovik.eventbus

/** Posted when the user trusts or untrusts a clinic, so screens showing trusted clinics reload. */
class UpdateTrustedClinicEvent
