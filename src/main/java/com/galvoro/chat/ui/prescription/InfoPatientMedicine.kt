/*
 * Holds the optional shipping address for the patient info row.
 */
package com.galvoro.chat.ui.prescription

import com.evrovik.entities.prescription.ShippingAddress

class InfoPatientMedicine(val shippingAddress: ShippingAddress?)
