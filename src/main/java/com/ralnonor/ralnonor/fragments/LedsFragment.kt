package com.ralnonor.ralnonor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralnonor.ralnonor.RalnonorApplication
import com.ralnonor.ralnonor.R
import com.ralnonor.ralnonor.activities.BaseActivity
import com.ralnonor.ralnonor.adapters.LedsAdapter
import com.ralnonor.ralnonor.databinding.FragmentLedsBinding
import com.ralnonor.ralnonor.helpers.MessagesHelper
import com.ralnonor.ralnonor.models.ButtonModel
import com.ralnonor.ralnonor.models.LedModel
import com.ralnonor.ralnonor.models.UnitModel

/**
 * Lets the user pick LEDs and search for a matching result, which it opens in a ResultFragment or
 * reports as a message when nothing is found.
 */
class LedsFragment : BaseFragment() {
    /**
     * The adapter is built from whatever list this field holds when onCreateView runs, so setLeds
     * should be called before the view is created.
     */
    private var leds = arrayListOf<LedModel>()
    /**
     * Passed unchanged to the result screen; this fragment does not read it.
     */
    private var models = arrayListOf<UnitModel>()

    lateinit var binding: FragmentLedsBinding
    lateinit var mMenuAdapter: LedsAdapter
    lateinit var mLinearLayoutManager: LinearLayoutManager
    private var isDraftChecked: Boolean = false

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflates through mContext rather than the supplied inflater, so mContext must already be
        // set.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.fragment_leds, container, false)
        mMenuAdapter = LedsAdapter(leds)
        mLinearLayoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.layoutManager = mLinearLayoutManager
        binding.recyclerView.adapter = mMenuAdapter

        rootView = binding.root

        // PAGE_TITLE is filled in by newInstance.
        binding.appBar.menuTitle.text = PAGE_TITLE
        binding.appBar.backButton.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.searchButton.setOnClickListener {
            performSearch()
        }

        return rootView
    }

    /**
     * Replaces the reference instead of copying into it, so a list set after onCreateView does not
     * reach the adapter.
     */
    fun setLeds(leds: ArrayList<LedModel>): Unit {
        this.leds = leds
    }

    fun setModels(models: ArrayList<UnitModel>): Unit {
        this.models = models
    }

    fun performSearch(): Unit {
        // The repository is queried with the current LED list each time the search button is
        // pressed.
        val results = RalnonorApplication.repository.getLeds(ledModels = leds)

        // With several matches only the first one, results[0], is shown.
        if(results.size > 0) {
            val fragment = ResultFragment.newInstance()
            fragment.applyModels(models)
            fragment.applyResults(results[0])
            (mContext as BaseActivity).injectFragment(fragment)
        } else {
            // On no match, a message with a single OK button is shown, and its action does
            // nothing.
            MessagesHelper.showMessage(binding.recyclerView.context, getString(R.string.search_led_error1), getString(R.string.search_led_error2), arrayOf(ButtonModel(getString(R.string.ok), R.color.totalWhite, Runnable { })))
        }
    }

    companion object {
        fun newInstance(): LedsFragment {
            val fragment = LedsFragment()
            fragment.CONTAINER_ID = 206
            // The title is resolved once, when the instance is created.
            fragment.PAGE_TITLE = RalnonorApplication.instance.applicationContext.getString(R.string.leds)
            return fragment
        }
    }
}
