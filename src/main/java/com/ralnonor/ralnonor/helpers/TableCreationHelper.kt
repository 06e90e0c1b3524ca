/*
 * Fills a TableLayout with one TableRow per inner list of the given data, and treats row index 0
 * as the header. The number of cells in a row (5, 4, 3 or 1) picks a column scheme whose widths
 * are percentages of the screen width less 32dp; any other size gives an empty row. Each cell is a
 * RelativeLayout holding a TextView, or, in three-cell rows, an ImageView for an Int drawable id
 * that opens full screen on tap. Header cells get the header background and white text, as do data
 * cells in 5-, 4- and 1-cell rows whose text is in highlightedGreenStrings; other cells get the
 * plain background and black text.
 */
package com.ralnonor.ralnonor.helpers

import android.app.Activity
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import com.ralnonor.ralnonor.R
import com.ralnonor.ralnonor.constants.Constants
import com.ralnonor.ralnonor.constants.StringConstants
import com.ralnonor.ralnonor.customControls.FullScreenControlView
import com.ralnonor.ralnonor.utils.Utils

class TableCreationHelper {

    /* Method to create table*/

    companion object {
        /**
         * Appends rows to tableLayout without removing existing ones, so a second call adds a
         * second copy; a null data list adds nothing. The view's context must be an Activity,
         * because its window manager supplies the display width.
         */
        fun createTable(data: ArrayList<ArrayList<Any>>?, tableLayout: TableLayout) {

            val displayMetrics = DisplayMetrics()
            // The cast throws ClassCastException when the context is not an Activity itself, for
            // example a ContextWrapper around one.
            tableLayout.context.let { (it as Activity).windowManager }.defaultDisplay.getMetrics(
                displayMetrics
            )
            // Example: on a 1080-pixel-wide screen where dpToPx(32) returns 96, displayWidth is
            // 984, so a 20% column is 196 pixels, because integer division drops the .8.
            val displayWidth = displayMetrics.widthPixels - Utils.dpToPx(32)
            if (data != null) {

                // content is the row index. Row 0 is styled as the header, and the add rule
                // further down also treats rows 0 and 1 differently from row 2 onward.
                for (content in data.indices) {
                    val element = data[content]
                    // An empty inner list adds no TableRow at all, unlike a list of an unsupported
                    // size.
                    if (element.size > 0) {
                        val rowParams = TableRow.LayoutParams(
                            TableRow.LayoutParams.MATCH_PARENT,
                            TableRow.LayoutParams.WRAP_CONTENT
                        )
                        val tableRow = TableRow(tableLayout.context)
                        tableRow.layoutParams = rowParams
                        // The cell count alone picks the layout. Sizes 2 and above 5 match no
                        // branch, so their row stays empty.
                        when (element.size) {
                            5 -> {
                                // Five-cell rows form a five-column grid of 20% columns. In the
                                // header, and wherever column 1 is empty, cells merge through
                                // spans.
                                for (eCont in element.indices) {
                                    var width = 0
                                    // header cell in column 2 spans the remaining three columns
                                    var spanCount = 3
                                    when (eCont) {
                                        // Column 0 casts element[1] to String on every row, so the
                                        // second cell of a five-cell row must be a String. When
                                        // that cell is empty, column 0 widens to 40% and spans two
                                        // columns to cover the dropped column 1; otherwise it is a
                                        // single 20% column.
                                        0 -> {
                                            if (element[1] as String == "") {
                                                spanCount = 2
                                                width = (displayWidth * 40) / 100
                                            } else {
                                                spanCount = 0
                                                width = (displayWidth * 20) / 100
                                            }
                                        }
                                        // An empty column 1 gets width 0 and is then skipped by
                                        // the add condition, and column 0's span takes its place.
                                        1 -> {
                                            spanCount = 0
                                            width =
                                                if (element[eCont] as String == "") {
                                                    (displayWidth * 0) / 100
                                                } else {
                                                    (displayWidth * 20) / 100
                                                }

                                        }
                                        // In the header, column 2 is 60% wide and keeps the span
                                        // of 3. The header row then totals 100%: 20 + 20 + 60, or
                                        // 40 + 60 when column 1 is empty.
                                        2 -> {
                                            if (content == 0) {
                                                width = (displayWidth * 60) / 100
                                            } else {
                                                spanCount = 0
                                                width = (displayWidth * 20) / 100
                                            }
                                        }
                                        // Header columns 3 and 4 get zero width because column 2's
                                        // span already covers their columns; data rows give them
                                        // 20% each.
                                        3 -> {
                                            spanCount = 0
                                            width =
                                                if (content == 0) {
                                                    (displayWidth * 0) / 100
                                                } else {
                                                    (displayWidth * 20) / 100
                                                }
                                        }
                                        4 -> {
                                            spanCount = 0
                                            width =
                                                if (content == 0) {
                                                    (displayWidth * 0) / 100
                                                } else {
                                                    (displayWidth * 20) / 100
                                                }
                                        }
                                    }

                                    // The container's height fills the row, so every cell
                                    // background in a row reaches the height of the tallest cell.
                                    val rTParam = TableRow.LayoutParams(
                                        width,
                                        TableRow.LayoutParams.MATCH_PARENT
                                    )
                                    // Without an explicit span a TableRow child covers one column.
                                    // Only column 0 when column 1 is empty (span 2, in any row)
                                    // and header column 2 (span 3) set a span.
                                    if (spanCount > 0) {
                                        rTParam.span = spanCount
                                    }
                                    // These params go on the TextView inside the container: the
                                    // column width plus a 5dp margin on every side.
                                    val relativeParams = LinearLayout.LayoutParams(
                                        width,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                    relativeParams.gravity = Gravity.CENTER
                                    relativeParams.setMargins(
                                        Utils.dpToPx(5),
                                        Utils.dpToPx(5),
                                        Utils.dpToPx(5),
                                        Utils.dpToPx(5)
                                    )
                                    val relativeLayout = RelativeLayout(tableLayout.context)
                                    relativeLayout.layoutParams = rTParam
                                    // Data rows reuse the header drawable for any text found in
                                    // highlightedGreenStrings. The lookup casts the cell to String
                                    // before the type check below, so data-row cells here must be
                                    // Strings.
                                    when {
                                        content != 0 -> {
                                            if (!StringConstants.shared.highlightedGreenStrings.contains(
                                                    element[eCont] as String
                                                )
                                            ) {
                                                relativeLayout.setBackgroundResource(R.drawable.table_cell)
                                            } else {
                                                relativeLayout.setBackgroundResource(R.drawable.table_cell_header)
                                            }
                                        }
                                        else -> {
                                            relativeLayout.setBackgroundResource(R.drawable.table_cell_header)
                                        }
                                    }
                                    // Only String cells produce a view in this layout; a cell of
                                    // any other type adds nothing to the row.
                                    when (element[eCont]) {
                                        is String -> {
                                            val rowTextView = TextView(tableLayout.context)
                                            rowTextView.text = element[eCont] as String
                                            rowTextView.textSize = 11F
                                            rowTextView.layoutParams = relativeParams
                                            rowTextView.typeface = Constants.SAMSUNG_ONE_400
                                            rowTextView.gravity = Gravity.CENTER
                                            // The text colour pairs with the background chosen
                                            // above: white on header-style cells, black on plain
                                            // cells.
                                            when {
                                                content != 0 -> {
                                                    if (!StringConstants.shared.highlightedGreenStrings.contains(
                                                            element[eCont] as String
                                                        )
                                                    ) {
                                                        rowTextView.setTextColor(tableLayout.context.resources.getColor(R.color.totalBlack))
                                                    } else {
                                                        rowTextView.setTextColor(tableLayout.context.resources.getColor(R.color.totalWhite))
                                                    }
                                                }
                                                else -> {
                                                    rowTextView.setTextColor(tableLayout.context.resources.getColor(R.color.totalWhite))
                                                }
                                            }
                                            // && binds tighter than ||, so a cell is added when
                                            // its text is non-empty, or when it sits in column 2
                                            // or later of row 2 or later. Empty header cells,
                                            // empty cells of row 1 and empty cells in columns 0
                                            // and 1 are dropped, and the cells after them move
                                            // left one column.
                                            if (element[eCont] as String != "" || (eCont >= 2) && (content >= 2)) {
                                                relativeLayout.addView(rowTextView)
                                                tableRow.addView(relativeLayout)
                                            }
                                        }
                                    }
                                }
                            }
                            4 -> {
                                for (eCont in element.indices) {
                                    // Four-cell rows use four equal 25% columns, for example 246
                                    // pixels each when displayWidth is 984. No spans are set.
                                    val width = when (eCont) {
                                        0 -> (displayWidth * 25) / 100
                                        1 -> (displayWidth * 25) / 100
                                        2 -> (displayWidth * 25) / 100
                                        3 -> (displayWidth * 25) / 100
                                        else -> 0
                                    }

                                    val rTParam = TableRow.LayoutParams(
                                        width,
                                        TableRow.LayoutParams.MATCH_PARENT
                                    )
                                    val relativeParams = LinearLayout.LayoutParams(
                                        width,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                    relativeParams.gravity = Gravity.CENTER
                                    relativeParams.setMargins(
                                        Utils.dpToPx(5),
                                        Utils.dpToPx(5),
                                        Utils.dpToPx(5),
                                        Utils.dpToPx(5)
                                    )
                                    val relativeLayout = RelativeLayout(tableLayout.context)
                                    relativeLayout.layoutParams = rTParam
                                    // Same background rule as the five-cell rows, including the
                                    // String cast on data-row cells before the type check.
                                    when {
                                        content != 0 -> {
                                            if (!StringConstants.shared.highlightedGreenStrings.contains(
                                                    element[eCont] as String
                                                )
                                            ) {
                                                relativeLayout.setBackgroundResource(R.drawable.table_cell)
                                            } else {
                                                relativeLayout.setBackgroundResource(R.drawable.table_cell_header)
                                            }
                                        }
                                        else -> {
                                            relativeLayout.setBackgroundResource(R.drawable.table_cell_header)
                                        }
                                    }
                                    when (element[eCont]) {
                                        is String -> {
                                            val rowTextView = TextView(tableLayout.context)
                                            rowTextView.text = element[eCont] as String
                                            rowTextView.textSize = 11F
                                            rowTextView.layoutParams = relativeParams
                                            rowTextView.typeface = Constants.SAMSUNG_ONE_400
                                            rowTextView.gravity = Gravity.CENTER
                                            when {
                                                content != 0 -> {
                                                    if (!StringConstants.shared.highlightedGreenStrings.contains(
                                                            element[eCont] as String
                                                        )
                                                    ) {
                                                        rowTextView.setTextColor(tableLayout.context.resources.getColor(R.color.totalBlack))
                                                    } else {
                                                        rowTextView.setTextColor(tableLayout.context.resources.getColor(R.color.totalWhite))
                                                    }
                                                }
                                                else -> {
                                                    rowTextView.setTextColor(tableLayout.context.resources.getColor(R.color.totalWhite))
                                                }
                                            }
                                            // Same add rule as the five-cell rows: an empty cell
                                            // is kept only from row 2 and column 2 onward, and
                                            // otherwise the later cells shift left.
                                            if (element[eCont] as String != "" || (eCont >= 2) && (content >= 2)) {
                                                relativeLayout.addView(rowTextView)
                                                tableRow.addView(relativeLayout)
                                            }
                                        }
                                    }

                                }
                            }
                            3 -> {
                                for (eCont in element.indices) {
                                    // Three-cell rows use columns of 30%, 35% and 35%; with
                                    // displayWidth 984 that is 295, 344 and 344 pixels, and
                                    // rounding loses one pixel.
                                    val width = when (eCont) {
                                        0 -> (displayWidth * 30) / 100
                                        1 -> (displayWidth * 35) / 100
                                        2 -> (displayWidth * 35) / 100
                                        else -> 0
                                    }


                                    // Here rTParam goes on the inner TextView or ImageView rather
                                    // than the container: wrap-content height, centred, with 5dp
                                    // margins.
                                    val rTParam = TableRow.LayoutParams(
                                        width,
                                        TableRow.LayoutParams.WRAP_CONTENT
                                    )
                                    rTParam.gravity = Gravity.CENTER
                                    rTParam.setMargins(
                                        Utils.dpToPx(5),
                                        Utils.dpToPx(5),
                                        Utils.dpToPx(5),
                                        Utils.dpToPx(5)
                                    )
                                    val relativeLayout = RelativeLayout(tableLayout.context)
                                    // The container has its own params with row-filling height, so
                                    // the cell backgrounds line up across the row.
                                    val eTParam = TableRow.LayoutParams(
                                        width,
                                        TableRow.LayoutParams.MATCH_PARENT
                                    )
                                    relativeLayout.layoutParams = eTParam
                                    // Background and text colour depend only on the row index
                                    // here. highlightedGreenStrings is not consulted, so cells
                                    // need not be Strings.
                                    when (content) {
                                        0 -> {
                                            relativeLayout.setBackgroundResource(R.drawable.table_cell_header)
                                        }
                                        else -> {
                                            relativeLayout.setBackgroundResource(R.drawable.table_cell)
                                        }
                                    }
                                    // Every String or Int cell is added, even an empty string, so
                                    // columns never shift in this layout; cells of other types add
                                    // nothing.
                                    when (element[eCont]) {
                                        is String -> {
                                            val rowTextView = TextView(tableLayout.context)
                                            rowTextView.text = element[eCont] as String
                                            rowTextView.textSize = 11F
                                            rowTextView.typeface = Constants.SAMSUNG_ONE_400
                                            rowTextView.layoutParams = rTParam
                                            rowTextView.gravity = Gravity.CENTER
                                            when (content) {
                                                0 -> {
                                                    rowTextView.setTextColor(tableLayout.context.resources.getColor(R.color.totalWhite))
                                                }
                                                else -> {
                                                    rowTextView.setTextColor(tableLayout.context.resources.getColor(R.color.totalBlack))
                                                }
                                            }
                                            relativeLayout.addView(rowTextView)
                                            tableRow.addView(relativeLayout)
                                        }
                                        is Int -> {
                                            // An Int cell is treated as a drawable resource id and
                                            // shown with the header or cell background behind it.
                                            val rowImageView = ImageView(tableLayout.context)
                                            rowImageView.setImageResource(element[eCont] as Int)
                                            rowImageView.layoutParams = rTParam
                                            relativeLayout.addView(rowImageView)
                                            // The listener captures this cell's own id, so each
                                            // image opens its own picture full screen.
                                            rowImageView.setOnClickListener {
                                                FullScreenControlView.displayFullscreenImage(tableLayout.context, element[eCont] as Int)
                                            }
                                            tableRow.addView(relativeLayout)
                                        }
                                    }

                                }
                            }
                            1 -> {
                                for (eCont in element.indices) {
                                    // A one-cell row gets the full displayWidth and, unlike the
                                    // other layouts, left-aligns its text. It uses the same
                                    // highlight rule and String cast as the five-cell rows.
                                    val width = when (eCont) {
                                        0 -> (displayWidth * 100) / 100
                                        else -> 0
                                    }

                                    val rTParam = TableRow.LayoutParams(
                                        width,
                                        TableRow.LayoutParams.MATCH_PARENT
                                    )
                                    val relativeParams = LinearLayout.LayoutParams(
                                        width,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                    relativeParams.gravity = Gravity.CENTER
                                    relativeParams.setMargins(
                                        Utils.dpToPx(5),
                                        Utils.dpToPx(5),
                                        Utils.dpToPx(5),
                                        Utils.dpToPx(5)
                                    )
                                    val relativeLayout = RelativeLayout(tableLayout.context)
                                    relativeLayout.layoutParams = rTParam
                                    when {
                                        content != 0 -> {
                                            if (!StringConstants.shared.highlightedGreenStrings.contains(
                                                    element[eCont] as String
                                                )
                                            ) {
                                                relativeLayout.setBackgroundResource(R.drawable.table_cell)
                                            } else {
                                                relativeLayout.setBackgroundResource(R.drawable.table_cell_header)
                                            }
                                        }
                                        else -> {
                                            relativeLayout.setBackgroundResource(R.drawable.table_cell_header)
                                        }
                                    }
                                    when (element[eCont]) {
                                        is String -> {
                                            val rowTextView = TextView(tableLayout.context)
                                            rowTextView.text = element[eCont] as String
                                            rowTextView.textSize = 11F
                                            rowTextView.layoutParams = relativeParams
                                            rowTextView.typeface = Constants.SAMSUNG_ONE_400
                                            rowTextView.gravity = Gravity.LEFT
                                            when {
                                                content != 0 -> {
                                                    if (!StringConstants.shared.highlightedGreenStrings.contains(
                                                            element[eCont] as String
                                                        )
                                                    ) {
                                                        rowTextView.setTextColor(tableLayout.context.resources.getColor(R.color.totalBlack))
                                                    } else {
                                                        rowTextView.setTextColor(tableLayout.context.resources.getColor(R.color.totalWhite))
                                                    }
                                                }
                                                else -> {
                                                    rowTextView.setTextColor(tableLayout.context.resources.getColor(R.color.totalWhite))
                                                }
                                            }
                                            // An empty single cell fails this test because it is
                                            // in column 0, so its row is added with no cell in it.
                                            if (element[eCont] as String != "" || (eCont >= 2) && (content >= 2)) {
                                                relativeLayout.addView(rowTextView)
                                                tableRow.addView(relativeLayout)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The row is added even when no cell went into it, as with unsupported
                        // sizes or dropped empty cells, which leaves an empty TableRow in the
                        // table.
                        tableLayout.addView(tableRow)
                    }
                }
            }
        }

    }
}
