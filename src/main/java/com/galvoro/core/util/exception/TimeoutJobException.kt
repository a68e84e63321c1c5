package com.galvoro.core.util.exception

/**
 * A job that did not finish in its time limit; the message names the job.
 */
class TimeoutJobException(message: String) : IllegalStateException(message)
