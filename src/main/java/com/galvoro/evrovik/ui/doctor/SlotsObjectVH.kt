/*
 * Binds a SlotsObject into one row, with each time slot inflated as a chip showing its start time
 * and a trailing "more" view after the chips. Each chip keeps its ApptTimeSlot in its view tag,
 * and one shared listener reads the slot back and passes it to onClickSlotListener. The more view
 * routes its clicks through triggerAction with onClickMoreListener.
 */
package com.galvoro.evrovik.ui.doctor

import android.view.LayoutInflater
import android.view.View
import com.evrovik.entities.appt.ApptTimeSlot
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.date_converter.formatAs
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.appointment.extension.getStartTimeCalendar
import com.galvoro.evrovik.databinding.ItemSingleTimeSlotBinding
import com.galvoro.evrovik.databinding.ItemTimeSlotsByDateBinding

class SlotsObjectVH(
	v: ItemTimeSlotsByDateBinding,
	onClickSlotListener: (data: ApptTimeSlot) -> Unit,
	onClickMoreListener: OnActionItemListener,
): BaseViewHolder<SlotsObject, ItemTimeSlotsByDateBinding>(v) {
	
	private val onSlotClickListener = View.OnClickListener {
		if (unableTriggerAction(adapterPosition)) {
			return@OnClickListener
		}
		
		// Reads back the slot stored in the tag during binding.
		onClickSlotListener(it.tag as ApptTimeSlot)
	}
	
	private val onMoreViewClickListener = View.OnClickListener {
		triggerAction(onClickMoreListener)
	}
	
	
	/**
	 * The container is cleared first so that chips from an earlier bind of this holder don't pile
	 * up with the new ones.
	 */
	override val bindView: ItemTimeSlotsByDateBinding.(SlotsObject) -> Unit = { d ->
		groupSlots.removeAllViews()
		
		val inflater = LayoutInflater.from(context())
		d.timeSlots.forEach {slot ->
			val singleB = ItemSingleTimeSlotBinding.inflate(
				inflater, groupSlots, false
			)
			
			// A 24-hour pattern, so a 2:05 PM start shows as "14:05".
			val slotTime = slot.getStartTimeCalendar().formatAs("HH:mm")
			
			
			singleB.tvTime.apply {
				text = slotTime
				tag = slot
				setOnClickListener(onSlotClickListener)
			}
			
			
			groupSlots.addView(singleB.root)
		}
		
		inflater.inflate(R.layout.item_slot_view_more, groupSlots, false).run {
			// Added after the loop, so it always ends the row, even when there are no slots.
			groupSlots.addView(this)
			setOnClickListener(onMoreViewClickListener)
		}
	}
}
