/*
 * format leaves values under 10000 as plain digits. Larger values are divided by 10000 with
 * BigDecimal to one decimal, truncated rather than rounded, and then given the unit with the
 * optional space and case.
 */
package com.telroren.pimenton.oldlib.units

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Shows a count in units of ten thousand ("w") from 10000 on, with one decimal, as the room's
 * other counters do (e.g. 25300 -> "2.5w"); smaller counts stay plain digits.
 */
object StringUnitFormatter {

    /**
     * upperCaseUnit writes "W" for "w"; spaceBeforeUnit puts a space between number and unit;
     * keepZeroDecimal keeps a ".0" that the short form otherwise drops (10000 -> "1w").
     */
    @JvmStatic
    fun format(value: Long, upperCaseUnit: Boolean, spaceBeforeUnit: Boolean, keepZeroDecimal: Boolean): String {
        // Negative values are all below 10000, so they always print as plain digits.
        if (value < 10000) {
            return value.toString()
        }
        // RoundingMode.DOWN truncates, so 19999 gives "1.9", not "2.0". toPlainString keeps the
        // result free of exponent notation.
        var number = BigDecimal.valueOf(value).divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN).toPlainString()
        if (!keepZeroDecimal && number.endsWith(".0")) {
            number = number.dropLast(2)
        }
        return number + (if (spaceBeforeUnit) " " else "") + (if (upperCaseUnit) "W" else "w")
    }
}
