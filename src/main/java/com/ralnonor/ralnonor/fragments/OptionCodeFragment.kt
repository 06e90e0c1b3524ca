/*
 * Lets the user type an option code, suggests matching codes from the database in a dropdown and
 * opens a result screen for an exact match. Every edit goes through processTextChannge, which
 * uppercases the text, switches the search button's look and refills codeSuggestions, a list
 * shared with the dropdown adapter. The search button reads the field and calls performSearch,
 * which either injects a ResultFragment or shows an error dialog. onCreateView must run before any
 * text change, because binding and adapter are lateinit and are set up there.
 */
package com.ralnonor.ralnonor.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralnonor.ralnonor.RalnonorApplication
import com.ralnonor.ralnonor.R
import com.ralnonor.ralnonor.activities.BaseActivity
import com.ralnonor.ralnonor.adapters.DropDownAdapter
import com.ralnonor.ralnonor.databinding.FragmentOptionCodeBinding
import com.ralnonor.ralnonor.helpers.MessagesHelper
import com.ralnonor.ralnonor.models.ButtonModel
import com.ralnonor.ralnonor.models.OptionCodeModel
import com.ralnonor.ralnonor.utils.Utils
import java.util.Timer
import java.util.TimerTask

class OptionCodeFragment : BaseFragment() {

    lateinit var binding:FragmentOptionCodeBinding

    var codeText = ""

    val regex = Regex("[^a-zA-Z0-9]+")

    /**
     * This list instance is handed to the adapter, so it is only ever cleared and refilled in
     * place, never reassigned, to keep the adapter's view in sync.
     */
    var codeSuggestions = arrayListOf<OptionCodeModel>()
    lateinit var adapter : DropDownAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this.mContext), R.layout.fragment_option_code, container, false)

        rootView = binding.root

        binding.searchButton.setOnClickListener { v ->

            if (mContext!=null) {
                Utils.hideSoftKeyboard(binding.mainLayout.context)
                codeText = binding.codeText.editableText.toString()
                performSearch(codeText)
            }
        }

        binding.codeText.setOnClickListener { v ->

            binding.codeText.setSelection(binding.codeText.text.length)
        }

        binding.codeText.setFocusableInTouchMode(true)

        binding.codeText.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                processTextChannge()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        // Open the keyboard on the code field shortly after the view is created
        val timer = Timer()
        timer.schedule(object : TimerTask(){
            override fun run() {
                // Cancelling inside the task stops the timer's background thread after its single
                // run; the UI work is posted to the main thread because TimerTask runs off it.
                timer.cancel()
                getActivity()?.runOnUiThread(Runnable {
                    // The fragment may have been detached during the 100 ms delay, so the context
                    // is checked again.
                    if (mContext!=null) {
                        Utils.showSoftKeyboard(binding.codeText, mContext!!)
                        binding.codeText.requestFocus()
                    }
                })
            }
        },100)

        binding.appBar.menuTitle.text=PAGE_TITLE
        binding.appBar.backButton.setOnClickListener { v -> activity?.onBackPressed() }

        adapter = DropDownAdapter(binding.mainLayout.context, R.layout.item_dropdown, codeSuggestions)
        // A threshold of 1 makes the dropdown appear after the first typed character.
        binding.codeText.setThreshold(1)

        binding.codeText.setAdapter(adapter)

        binding.codeText.setOnItemClickListener { parent, view, position, id ->
            if (codeSuggestions.size>0 && position<codeSuggestions.size) {
                // setText fires the TextWatcher, so the chosen code is normalized and suggestions
                // refresh, but no search is started.
                binding.codeText.setText(codeSuggestions[position].optionCode)
            }
        }

        return rootView
    }

    fun processTextChannge() {

        val newText = binding.codeText.editableText.toString().toUpperCase()

        // setText triggers afterTextChanged again, so it is only called when the case actually
        // changes: typing "ab" sets "AB", and the re-entrant call finds the text equal and stops.
        if (binding.codeText.editableText.toString()!=newText){
            binding.codeText.setText(newText)
        }
        // Rewriting the text resets the cursor, so it is moved back to the end.
        binding.codeText.setSelection(binding.codeText.text.length)

        if (newText.length>0){
            binding.searchButton.setBackgroundResource(R.drawable.rounded_button)
        } else {
            binding.searchButton.setBackgroundResource(R.drawable.rounded_button_inactive)
        }

        codeSuggestions.clear()
        codeSuggestions.addAll(db.getOptionCodePartialValues(newText))
        // A single suggestion is not shown as a dropdown
        if (codeSuggestions.size==1){
            codeSuggestions.clear()
        }
        adapter.notifyDataSetChanged()
    }

    fun performSearch(code:String){

        val optionCodeObjectFull =db.getOptionCodeValues(code)
        // Only the first matching record is passed to the result screen; any others are ignored.
        if (optionCodeObjectFull.size>0){
            val fragment = ResultFragment.newInstance()
            fragment.applyResults(optionCodeObjectFull.get(0))
            (mContext as BaseActivity).injectFragment(fragment)
        } else {
            MessagesHelper.showMessage(binding.mainLayout.context,
                getString(R.string.code_error_search1),
                getString(R.string.code_search_error2)+" "+
                        code+" "+getString(R.string.code_search_error3),
                arrayOf(ButtonModel(getString(R.string.ok), R.color.totalWhite, Runnable { })))
        }
    }

    companion object {
        fun newInstance(): OptionCodeFragment {
            val frag= OptionCodeFragment()
            frag.CONTAINER_ID = 203
            frag.PAGE_TITLE = RalnonorApplication.instance.applicationContext.getString(R.string.optiecode)
            return frag
        }
    }

}
