package com.galvoro.evrovik.data.model.transaction

/**
 * Body of GET patients/transactions/stats. TransactionVM only holds it in a LiveData for its
 * screen; no caller reads a field of it.
 */
class TransactionStatsResponse
