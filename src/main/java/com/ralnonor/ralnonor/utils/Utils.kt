/*
 * Gathers static UI helpers. showListPopup builds an anchored popup menu sized to its widest item.
 * Other helpers make ASCII-only strings, add clickable spans to text, and convert dp.
 * getMainContainerLayout looks up main_layout and is used by AnimationUtils. The keyboard helpers
 * and the tablet check work through the passed context; hideSoftKeyboard requires that context to
 * be a BaseActivity.
 */
package com.ralnonor.ralnonor.utils

import android.content.Context
import android.content.res.Configuration
import android.text.SpannableString
import android.text.Selection
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ListAdapter
import android.widget.ListPopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import com.ralnonor.ralnonor.RalnonorApplication
import com.ralnonor.ralnonor.R
import com.ralnonor.ralnonor.activities.BaseActivity
import com.ralnonor.ralnonor.adapters.MenuSelectionAgapter
import com.ralnonor.ralnonor.models.ImageMenuModel

class Utils {

    companion object {


        /**
         * The adapter receives the popup itself along with the click listener. If show throws, a
         * dismiss is tried, and both exceptions are swallowed. The window is returned even when
         * showing failed.
         */
        fun showListPopup(
            context: Context, anchorView: View, popupList: Array<ImageMenuModel>, listener: MenuSelectionAgapter.ClickListener
        ): ListPopupWindow {
            val popupMenu = ListPopupWindow(context)
            val items = MenuSelectionAgapter(context, popupMenu, android.R.layout.simple_list_item_1, popupList)
            items.setClickListener(listener)
            popupMenu.setAdapter(items)
            popupMenu.anchorView = anchorView
            // The width is measured before show so the popup opens at the size of its widest row.
            popupMenu.setContentWidth(measureContentWidth(context, items))

            try {
                popupMenu.show()
            }
            catch(e:Exception)
            {
                try {
                    popupMenu.dismiss()
                }
                catch(e:Exception)
                {

                }
            }

            return popupMenu
        }


        /**
         * Each row is measured with no size limit, and the largest measured width is returned. For
         * example, rows of 120, 200 and 80 px give 200, and an empty adapter gives 0.
         */
        private fun measureContentWidth(context: Context, listAdapter: ListAdapter): Int {
            var mMeasureParent: ViewGroup? = null
            var maxWidth = 0
            var itemView: View? = null
            var itemType = 0

            val widthMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val heightMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val count = listAdapter.count
            for (i in 0 until count) {
                val positionType = listAdapter.getItemViewType(i)
                // A recycled view is reused only while the view type stays the same. A type change
                // resets it to null so getView never gets a view of the wrong type.
                if (positionType != itemType) {
                    itemType = positionType
                    itemView = null
                }

                // One FrameLayout is created lazily, and only to serve as the parent argument to
                // getView.
                if (mMeasureParent == null) {
                    mMeasureParent = FrameLayout(context)
                }

                itemView = listAdapter.getView(i, itemView, mMeasureParent)
                itemView!!.measure(widthMeasureSpec, heightMeasureSpec)

                val itemWidth = itemView!!.measuredWidth

                if (itemWidth > maxWidth) {
                    maxWidth = itemWidth
                }
            }

            return maxWidth
        }



        /**
         * Each UTF-16 char above 127 becomes one underscore, so the length is kept: "café" gives
         * "caf_". A character stored as a surrogate pair becomes "__".
         */
        fun clearedFromUnicode(code:String) : String
        {
            val sb = StringBuilder()
            for (c in code.toCharArray()) {
                if (c.toInt() > 127) {
                    // The character is not ASCII.
                    sb.append("_")
                } else {
                    sb.append(c)
                }
            }
            return  sb.toString()
        }

        /**
         * For each (text, listener) pair, only the first occurrence of the text is made clickable.
         * If the text is missing, indexOf gives -1, setSpan throws, and that link is skipped
         * silently.
         */
        fun makeLinks(textview : TextView, vararg links : Pair<String, View.OnClickListener>) {
            val spannableString = SpannableString(textview.text)
            for (link in links) {
                try {
                    val clickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Resetting the selection and invalidating clears the highlight left
                            // on the clicked span before the listener runs.
                            val elem = (widget as TextView).text as Spannable
                            Selection.setSelection(elem, 0)
                            widget.invalidate()
                            link.second.onClick(widget)
                        }
                    }
                    spannableString.setSpan(clickableSpan, textview.text.indexOf(link.first), textview.text.indexOf(link.first) + link.first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } catch (ex: Exception) {
                }
            }
            // LinkMovementMethod is what sends touches on the spans to their onClick.
            textview.movementMethod = LinkMovementMethod.getInstance()
            textview.setText(spannableString, TextView.BufferType.SPANNABLE)
        }

        /**
         * Same conversion as DimentionUtils.dpToPx, truncating toward zero.
         */
        fun dpToPx(dp: Int): Int {
            val r = RalnonorApplication.instance.resources
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), r.displayMetrics).toInt()
        }

        /**
         * A context that is not a BaseActivity causes a ClassCastException, which is caught and
         * gives null. The result is also null when main_layout is not found.
         */
        fun getMainContainerLayout(context: Context): RelativeLayout? {
            try {
                val myActivity = context as BaseActivity
                val relativeLayout = myActivity.findViewById<RelativeLayout>(R.id.main_layout)
                return relativeLayout
            } catch (e: Exception) {
                return null
            }
        }
        /**
         * The cast here is not guarded, so a context that is not a BaseActivity throws. Without a
         * focused view nothing is hidden.
         */
        fun hideSoftKeyboard(context: Context) {
            val activity = context as BaseActivity
            val view = activity.currentFocus

            if (view != null) {
                val imm = context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        fun showSoftKeyboard(textEdit: EditText?, context: Context) {
            val m = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT asks for the keyboard only as an implicit request. textEdit is passed
            // through even when null.
            m.showSoftInput(textEdit, InputMethodManager.SHOW_IMPLICIT)
        }

        fun isTablet(context: Context): Boolean {
            // Infix and binds tighter than >=, so the size bits are masked before the compare.
            // Both LARGE and XLARGE screens count as tablets.
            return context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
        }
    }
}
