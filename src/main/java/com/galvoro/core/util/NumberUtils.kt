/*
 * Builds DecimalFormat instances that use floor rounding, with separators fixed to '.' and ','
 * whatever the default locale.
 */
package com.galvoro.core.util

import java.math.BigInteger
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

object NumberUtils {

	const val DECIMAL_SEPARATOR = '.'

	const val GROUP_SEPARATOR = ','

	fun createCommonNumberFormat(pattern: String): NumberFormat {

		val format = DecimalFormat(pattern)

		// FLOOR rounds toward negative infinity. With "#,##0.00", 1.239 gives 1.23 and -1.231
		// gives -1.24.
		format.roundingMode = RoundingMode.FLOOR

		val symbols = DecimalFormatSymbols()

		symbols.decimalSeparator = DECIMAL_SEPARATOR

		symbols.groupingSeparator = GROUP_SEPARATOR

		format.decimalFormatSymbols = symbols

		return format
	}

	fun createAppDecimalFormat() = createCommonNumberFormat("#,##0.00")

	fun createAppIntegerFormat() = createCommonNumberFormat("#,###")

	/**
	 * source must be an integer string, or the BigInteger constructor throws
	 * NumberFormatException.
	 */
	fun formatAsInteger(numberFormat: NumberFormat, source: String): String = numberFormat.format(BigInteger(source))

}
