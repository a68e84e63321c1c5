package com.evrovik.entities.pharmacy.medicine

import co.velvezo.extensions.avoidNull
import com.evrovik.entities.pharmacy.Pharmacy

fun MedicineOtterSg.applyTaxProfile(pharmacy: Pharmacy?): MedicineOtterSg {
	val price = this.sellingPrice.avoidNull()
	// A null pharmacy gives null.avoidNull(), not the untaxed price.
	return this.copy(sellingPrice = pharmacy?.applyTax(price).avoidNull())
}
