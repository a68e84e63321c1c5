/*
 * Drives a screen for picking an appointment day and then a time slot on that day. firstLoad must
 * run first, after doctorId, clinic, apptType and optionally selectedSlot are set, because it
 * creates dayPagination and selectedDay, which every other method reads. API results come back
 * through shortCallV2 or silentCallAPI. They are turned into rows on a background dispatcher and
 * posted to dayRowsLD or slotRowsLD, each paired with an optional index to scroll to. Tapping a
 * day fetches that day's slots, and tapping a slot toggles selectedSlot and buttonEnable.
 */
package com.galvoro.evrovik.ui.appointment.bookv2.options

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import com.evrovik.entities.appt.ApptClinic
import com.evrovik.entities.appt.ApptTimeSlot
import com.evrovik.entities.appt.ApptType
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.date_converter.DateInYear
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.to0AM
import com.galvoro.date_converter.toDate
import com.galvoro.date_converter.toEndOfDay
import com.galvoro.date_converter.updateByDateInYear
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.remote.ApptService
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.lang3.ObjectUtils
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class SelectDateTimeVM @Inject constructor(
  schedulersFacade: SchedulersFacade,
  application: Application,
  private val apptService: ApptService,
  private val appLocale: Locale
) :
  BaseViewModel(schedulersFacade, application) {
  /**
   * True only while a slot is selected, so it starts false.
   */
  internal val buttonEnable = MutableLiveData<Boolean>(false)
  /**
   * The second value of the pair is the row index to bring into view, or null when the list should
   * keep its scroll position.
   */
  internal val dayRowsLD = MutableLiveData<Pair<List<RowContainer<*, *>>, Int?>>()
  internal val slotRowsLD =
    MutableLiveData<Pair<List<RowContainer<*, SelectableSlotInDay>>, Int?>>()

  /**
   * Assigned only in firstLoad, so calling loadMore, loadPrevious or selectDay before it throws.
   */
  private lateinit var dayPagination: TimeSlotDayPagination

  private lateinit var selectedDay: DateInYear

  /**
   * Keeps the slots last shown, so a slot toggle can redraw the selection without fetching again.
   */
  private var inDaySlots = arrayOf<ApptTimeSlot>()

  internal var doctorId: Int = 0

  internal var selectedSlot: ApptTimeSlot? = null

  internal var isBookTalkNurse = false

  internal var apptType: ApptType? = null

  internal var clinic: ApptClinic? = null

  /**
   * Builds one row per day, starting at the pagination start and running for dayRange days. A day
   * is enabled only if the pagination map has an entry for it.
   */
  private suspend fun buildDayRows(focusDay: DateInYear?) {
    withContext(Dispatchers.Default) {
      val startTime = dayPagination.getStartTime()
      val map = dayPagination.getAllTimeSlots()
      val dayRows = mutableListOf<RowContainer<*, *>>()
      var focussedIndex: Int? = null
      for (i in 0 until dayPagination.dayRange) {
        // Each row clones the start calendar so offsets don't accumulate: with i = 3 the row is
        // start plus 3 days.
        val calendar = startTime.clone() as Calendar
        calendar.add(Calendar.DATE, i)
        val dayOfYear = DateInYear.fromCalendar(calendar)
        // The labels follow row position: the first two rows get the today and tomorrow strings,
        // and later rows get the short weekday name.
        val weekday = when (i) {
          0 -> getString(R.string.today)
          1 -> getString(R.string.tomorrow_1)
          else -> calendar.formatAs("EEE", appLocale)
        }
        val displayDate = calendar.formatAs("d MMM", appLocale)
        val enable = map.containsKey(dayOfYear)
        val isSelectedDay = dayOfYear == selectedDay
        if (focusDay != null && dayOfYear == focusDay) {
          focussedIndex = i
        }
        dayRows.add(
          RowContainer(
            0,
            dayOfYear,
            SelectableDay(weekday, displayDate, enable, isSelectedDay)
          )
        )
      }
      dayRowsLD.postValue(Pair(dayRows, focussedIndex))
    }
  }

  /**
   * Stores the array before building rows, because onChangeTimeSlot later rebuilds from the stored
   * copy.
   */
  private suspend fun buildInDayRows(inDaySlots: Array<ApptTimeSlot>, focusSelected: Boolean) {
    withContext(Dispatchers.Default) {
      this@SelectDateTimeVM.inDaySlots = inDaySlots
      var focussedIndex: Int? = null
      val dayRows = inDaySlots.mapIndexed { i, it ->
        val date = it.startAt?.toDate("h:mma")
        val time = date.formatAs("h:mm", appLocale)
        val period = date.formatAs("a", appLocale)
        val isSelected = it.id == selectedSlot?.id
        if (isSelected && focusSelected) {
          focussedIndex = i
        }
        RowContainer(
          0,
          it,
          SelectableSlotInDay(time, period, isSelected)
        )
      }
      slotRowsLD.postValue(Pair(dayRows, focussedIndex))
    }
  }

  fun firstLoad() {
    // The first day shown as selected is the selected slot's day, or the current time when no slot
    // is set.
    val initTime = (selectedSlot?.dateAsCalendar ?: Calendar.getInstance())!!
    selectedDay = DateInYear.fromCalendar(initTime)
    val clinicTimeZone = clinic?.clinicTimeZone ?: TimeZone.getDefault()
    // start one week before the initial day, but not before today in the clinic's time zone
    val initWeekDate = ObjectUtils.clone(initTime).apply {
      add(Calendar.DATE, -7)
    }.let {
      val firstDateInClinicTimeZone = Calendar.getInstance(clinicTimeZone).apply { to0AM() }
      if (it.before(firstDateInClinicTimeZone)) {
        firstDateInClinicTimeZone
      } else {
        it
      }
    }
    dayPagination = TimeSlotDayPagination(
      apptService = apptService,
      doctorId = doctorId,
      clinicId = clinic?.id,
      apptTypeId = apptType?.id,
      beginTime = initWeekDate
    )
    val apiCall =
      dayPagination.callFromStart()
        .flatMap {
          // Slots are fetched only when the paged data lists the selected day. Otherwise an empty
          // array leaves the slot list blank.
          return@flatMap if (dayPagination.getAllTimeSlots()
              .containsKey(selectedDay)
          ) {
            getTimeSlotPerDay(initTime)
          } else {
            Single.just(arrayOf())
          }
        }

    // On success, both lists are built, with focus on the selected day and on the selected slot.
    shortCallV2(apiCall, {
      viewModelScope.launch {
        buildDayRows(selectedDay)
        buildInDayRows(it, true)
      }
    })
  }

  /**
   * Requests the slots from 0AM to the end of the given day, with the bounds sent in whole seconds
   * since the epoch.
   */
  fun getTimeSlotPerDay(start: Calendar): Single<Array<ApptTimeSlot>> {
    val startTime = (start.clone() as Calendar).apply { to0AM() }
    val endTime = (start.clone() as Calendar).apply { toEndOfDay() }
    return apptService.getApptTimeSlots(
      doctorId, clinic?.id, appointmentTypeId = apptType?.id,
      startTime = startTime.timeInMillis / 1000,
      endTime = endTime.timeInMillis / 1000
    )
  }

  fun loadMore() {
    // After each page loads, the day rows are rebuilt with no focus index, so the list is not
    // scrolled.
    dayPagination.callNextPage {
      silentCallAPI(
        it, {
          viewModelScope.launch {
            buildDayRows(null)
          }

        })
    }
  }

  fun loadPrevious() {
    dayPagination.callPrevPage {
      silentCallAPI(
        it, {
          viewModelScope.launch {
            buildDayRows(null)
          }

        })
    }
  }

  fun onChangeTimeSlot(slot: ApptTimeSlot) {
    // Tapping the slot that is already selected clears the selection.
    selectedSlot = if (slot.id == selectedSlot?.id) {
      null
    } else {
      slot
    }
    buttonEnable.postValue(selectedSlot != null)
    viewModelScope.launch(coreErrorHandler) {
      withContext(Dispatchers.IO) {
        // Rebuilds from the stored slots without focusing, so only the selection marks change.
        buildInDayRows(inDaySlots, false)
      }
    }
  }

  fun selectDay(day: DateInYear) {
    // Returns early on a repeat tap of the current day, which avoids refetching its slots.
    if (day == selectedDay) {
      return
    }
    selectedDay = day
    // Midnight of the chosen day in the clinic's time zone, used as the start of the slot query.
    val initTime = Calendar.getInstance().apply {
      timeZone = clinic?.clinicTimeZone ?: TimeZone.getDefault()
      to0AM()
      updateByDateInYear(selectedDay)
    }
    viewModelScope.launch(coreErrorHandler) {
      withContext(Dispatchers.IO) {
        buildDayRows(selectedDay)
      }
    }
    // Uses the same availability check as firstLoad: a day with no entry gets an empty slot list
    // without a request.
    if (dayPagination.getAllTimeSlots().containsKey(day)) {
      shortCallV2(getTimeSlotPerDay(initTime), {
        viewModelScope.launch(coreErrorHandler) {
          withContext(Dispatchers.IO) {
            buildInDayRows(it, false)
          }
        }
      })
    } else {
      viewModelScope.launch(coreErrorHandler) {
        withContext(Dispatchers.IO) {
          buildInDayRows(arrayOf(), false)
        }
      }
    }

  }

}
