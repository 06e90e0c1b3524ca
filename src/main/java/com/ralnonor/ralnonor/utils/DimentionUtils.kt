/*
 * Converts dp to whole pixels using the application's display metrics, truncating fractions:
 * density 1.5 turns 15dp into 22px.
 */
package com.ralnonor.ralnonor.utils

import android.util.TypedValue

import com.ralnonor.ralnonor.RalnonorApplication

object DimentionUtils {
    fun dpToPx(dp: Int): Int {
        val r = RalnonorApplication.instance.resources
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), r.displayMetrics).toInt()
    }
}
