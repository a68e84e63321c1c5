package mhealth.localization

/**
 * Two distinct status codes, so a status can be checked by equality.
 */
const val STATUS_LOADING = 0
const val STATUS_DONE = 1
