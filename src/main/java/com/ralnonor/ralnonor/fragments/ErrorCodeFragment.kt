/*
 * Provides a screen where the user types an error code into a fixed mask of one letter, a dash and
 * three digits, then looks the code up. Each edit reaches afterTextChanged, which calls
 * processTextChannge to strip, check and re-mask the text while the watcher is detached, keeping
 * the bare code in codeText. The search button passes codeText to performSearch, which queries db
 * and opens a result screen, a unit picker or an error dialog depending on how many solutions come
 * back. onCreateView must run first, since it creates the binding every other method uses.
 */
package com.ralnonor.ralnonor.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralnonor.ralnonor.RalnonorApplication
import com.ralnonor.ralnonor.R
import com.ralnonor.ralnonor.activities.BaseActivity
import com.ralnonor.ralnonor.databinding.FragmentErrorCodeBinding
import com.ralnonor.ralnonor.helpers.MessagesHelper
import com.ralnonor.ralnonor.models.ButtonModel
import com.ralnonor.ralnonor.utils.Utils
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class ErrorCodeFragment : BaseFragment(), TextWatcher {
    /**
     * Set in onCreateView; any method that touches it before then throws.
     */
    lateinit var binding: FragmentErrorCodeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.fragment_error_code, container, false
        )

        rootView = binding.root

        binding.searchButton.setOnClickListener {
            if (mContext !== null) {
                // The search uses the stripped code, such as "E12", not the masked text.
                performSearch(codeText)
            }
        }

        binding.codeText.setOnClickListener {
            if (codeText.isNotEmpty()) {
                // Placing the cursor one past the code length skips the dash, so with "E12" it
                // lands at 4, right after "E-12".
                binding.codeText.setSelection(codeText.length + 1);
            } else {
                binding.codeText.setSelection(codeText.length);
            }
        }

        binding.codeTextDisplay.setOnClickListener {
            binding.codeText.requestFocus()
        }

        binding.codeText.isFocusableInTouchMode = true

        binding.codeText.addTextChangedListener(this)

        // TimerTask runs off the main thread, so the keyboard and focus calls are posted to the UI
        // thread; the timer cancels itself, so this runs once, 100 ms after the view is built.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                if (activity !== null) {
                    activity?.runOnUiThread(Runnable {
                        if (mContext !== null) {
                            Utils.showSoftKeyboard(binding.codeText, mContext!!)
                            binding.codeText.requestFocus()
                        }

                    })

                }
            }
        }, 100)

        binding.appBar.menuTitle.text = PAGE_TITLE

        binding.appBar.backButton.setOnClickListener {
            activity?.onBackPressed();
        }

        // Setting the mask fires afterTextChanged, so processTextChannge sets up the starting
        // state: empty code, inactive search button and text input for the letter.
        binding.codeText.setText("_-___")

        return rootView
    }

    /**
     * Holds the entered characters without the mask, for example "E12" while the field shows
     * "E-12_".
     */
    var codeText = ""

    fun processTextChannge() {
        // Detaching the watcher keeps the setText calls below from re-entering this method.
        binding.codeText.removeTextChangedListener(this)

        var sFull = binding.codeText.editableText.toString();

        sFull = sFull.toUpperCase()

        // Deleting the dash empties the whole entry.
        if (!sFull.contains("-")) {
            sFull = ""
        }

        if (sFull.length > 5) {
            //Case of 5 entered, cut off last character.
            sFull = sFull.substring(0, sFull.length - 1)
        }

        // Determine if last character entered was valid.
        var invalidChar = false;

        // Stripping everything except E, U, C and digits also drops the mask's underscores and
        // dash, so the checks below see the entered characters only. For example, "E-1__" becomes
        // "E1", which fills the mask as "E-1__".
        sFull = sFull.replace(regex, "")

        // Only the newest character is checked, by its position: the first must be E, U or C and
        // the next three digits, and a fifth is always rejected, so the code stays at one letter
        // and three digits. For "E1C" the C fails the digit check and "E1" remains.
        invalidChar = when (sFull.length) {
            1 -> !Regex("[EUC]+").containsMatchIn(sFull[0].toString())
            2 -> !Regex("[0-9]+").containsMatchIn(sFull[1].toString())
            3 -> !Regex("[0-9]+").containsMatchIn(sFull[2].toString())
            4 -> !Regex("[0-9]+").containsMatchIn(sFull[3].toString())
            5 -> true
            6 -> true
            7 -> true
            else -> false
        }

        // The rejected character is dropped; the mask is rebuilt below while the watcher is
        // detached, so this method is not called again.
        if (invalidChar) {
            sFull = sFull.substring(0, sFull.length - 1)
        }

        sFull = sFull.toUpperCase()

        val chars = sFull.toCharArray();

        var formattedDisplay = "_-___";

        var i = 0;
        while (i < chars.size) {
            // Each character takes the next underscore, so "E12" turns "_-___" into "E-12_".
            formattedDisplay = formattedDisplay.replaceFirst("_", chars[i].toString(), true)
            i++;
        }

        if (binding.codeText.editableText.toString() != codeText) {
            codeText = sFull
            binding.codeTextDisplay.setText(formattedDisplay)
            if (formattedDisplay != binding.codeText.editableText.toString()) {
                binding.codeText.setText(formattedDisplay)
            }
        }

        if (sFull.isNotEmpty()) {
            // Same cursor rule as the click handler: one past the code to skip the dash, or 0 when
            // empty.
            binding.codeText.setSelection(sFull.length + 1);
        } else {
            binding.codeText.setSelection(sFull.length);
        }

        // The button looks active only when all four characters are present.
        if (codeText.length == 4) {
            binding.searchButton.setBackgroundResource(R.drawable.rounded_button)
        } else {
            binding.searchButton.setBackgroundResource(R.drawable.rounded_button_inactive)
        }

        // An empty code needs a letter, so the keyboard is text; once the letter is in it switches
        // to numeric for the digits. The typeface is read before and reapplied after each
        // inputType change so the field keeps its font.
        if (codeText.isEmpty()) {
            val typeface: Typeface? = binding.codeText.typeface
            binding.codeText.inputType = InputType.TYPE_CLASS_TEXT
            binding.codeText.typeface = typeface
        } else {
            val typeface: Typeface? = binding.codeText.typeface
            binding.codeText.inputType = InputType.TYPE_CLASS_NUMBER
            binding.codeText.typeface = typeface
        }

        binding.codeText.addTextChangedListener(this)
    }

    /**
     * Keeps E, U, C in either case and digits; everything else, including the mask's underscores
     * and dash, is removed.
     */
    val regex = "[^EUCeuc0123456789]+".toRegex()

    fun performSearch(code: String) {
        val context = binding.mainLayout.context
        Utils.hideSoftKeyboard(context)

        // The number of solutions picks the next screen: one opens ResultFragment with it, several
        // open UnitSelectFragment to choose from, none shows a dialog naming the code.
        val solutions = db.getSolutionByCode(code)

        if (solutions.isNotEmpty()) {
            if (solutions.size == 1) {
                val r = ResultFragment.newInstance()

                r.applyResults(solutions[0])

                (mContext as BaseActivity).injectFragment(r)
            } else {
                val r = UnitSelectFragment.newInstance()

                r.unitModels = ArrayList(solutions);

                (mContext as BaseActivity).injectFragment(r)
            }
        } else {
            val context = binding.mainLayout.context

            var headerText: String = getString(R.string.error_search1)

            var messageText: String = getString(R.string.search_error2)

            // The searched code sits between the two message parts.
            messageText += " " + code + " " + getString(R.string.search_error3)

            val acceptableMessage = getString(R.string.ok);

            // The OK button runs an empty action.
            var acceptButton = ButtonModel(
                acceptableMessage, R.color.totalWhite,
                Runnable {
                    // nothing
                })

            val buttons = arrayOf(acceptButton)

            MessagesHelper.showMessage(
                context, headerText,
                messageText, buttons
            );
        }
    }

    override fun afterTextChanged(p0: Editable?) {
        // All masking work happens after the edit is applied; the other two watcher callbacks stay
        // empty.
        processTextChannge()
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    companion object {
        /**
         * Reads the page title through the application instance rather than the fragment, since
         * the new fragment is not yet attached to a context.
         */
        fun newInstance(): ErrorCodeFragment {
            val fragment = ErrorCodeFragment()

            fragment.CONTAINER_ID = 202

            fragment.PAGE_TITLE = RalnonorApplication.instance.applicationContext.getString((R.string.storingscode))

            return fragment
        }
    }
}
