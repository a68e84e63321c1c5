package com.evrovik.entities.invoice

import com.google.gson.annotations.SerializedName

/**
 * Represents a list of created invoices
 * @property items represents a List comprising of one or more InvoicesInfo
 * This holds relevant data on invoices
 */
data class CreateInvoices(@SerializedName("items") val items: List<InvoicesInfo>)
