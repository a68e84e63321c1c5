/*
 * Shows a TimeSlotHeader row, with the appointment type in tvHeader and the date text in
 * tvDateTime, each copied as given without further formatting.
 */
package com.galvoro.evrovik.ui.doctor

import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemAvailableTimeHeaderBinding

class TimeSlotHeaderVH(
	v: ItemAvailableTimeHeaderBinding
): BaseViewHolder<TimeSlotHeader, ItemAvailableTimeHeaderBinding>(v) {
	
	override val bindView: ItemAvailableTimeHeaderBinding.(TimeSlotHeader) -> Unit = { d ->
		tvHeader.text = d.apptType
		tvDateTime.text = d.dateTimeText
	}
	
}
