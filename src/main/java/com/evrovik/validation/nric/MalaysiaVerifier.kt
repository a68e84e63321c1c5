/*
 * Checks a Malaysian NRIC by its shape and by whether its first six digits form a real yyMMdd
 * birth date. isValid accepts the dashed or undashed 12-digit form and range-checks month and day.
 * It then parses the digits to get a four-digit year, and confirms through daysInMonth that the
 * day fits that month.
 */
package com.evrovik.validation.nric

import com.galvoro.logger.appLogger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object MalaysiaVerifier : IVerifier {

    const val ID_FORMAT = "^\\d{6}\\-\\d{2}\\-\\d{4}$"
    const val ID_FORMAT_2 = "^\\d{6}\\d{2}\\d{4}$"
    const val DOB_FORMAT = "yyMMdd"

    fun daysInMonth(month: Int, year: Int): Int {
        val monthNumber = month
        return when (monthNumber) {
            // Leap when divisible by 4 but not 100, or by 400: 2000 gives 29, 1900 gives 28.
            2 -> if (((year % 4 == 0) && (year % 100 != 0)
                        || (year % 4 == 0) && (year % 100 == 0) && (year % 400 == 0))
            ) 29
            else 28
            4, 6, 9, 11 -> 30
            else -> 31
        }
    }

    override fun isValid(nric:String?): Boolean {
        val nricFormula = nric?.uppercase()
        nricFormula?.let { input ->
            if (!input.matches(ID_FORMAT.toRegex()) &&
                !input.matches(ID_FORMAT_2.toRegex())
            ) {
                return false
            }
            val dobPartialNric = input.take(6)  // 6 digits, with or without dashes after them
            if (dobPartialNric.length != 6) return false
            try {
                val monthNumber = dobPartialNric.substring(2, 4).toInt()
                if (monthNumber <= 0 || monthNumber > 12) return false
                val dayNumber = dobPartialNric.substring(4, 6).toInt()
                if (dayNumber <= 0 || dayNumber > 31) return false
                // The parse turns the two-digit year into a full year near the current date, which
                // the leap-year check needs. For example, "900229" parses leniently to a 1990
                // date, then isValid(29, 2, 1990) fails because February 1990 has 28 days. Any
                // exception is logged and counts as invalid.
                val sdf = SimpleDateFormat(DOB_FORMAT, Locale.getDefault())
                val dobDate = sdf.parse(dobPartialNric)
                val calendar = Calendar.getInstance()
                calendar.time = dobDate
                val yearNumber = calendar[Calendar.YEAR]
                if (!isValid(dayNumber, monthNumber, yearNumber)) {
                    return false
                }
            } catch (e: Exception) {
                appLogger.error("", e)
                return false
            }
            return true
        }
        return false
    }

    fun isValid(day: Int, month: Int, year: Int): Boolean {
        if (month in 1..12) {
            val dayInMonth = daysInMonth(month, year)
            return day > 0 && day <= dayInMonth
        }
        return false
    }
}
