/*
 * Shows LED models in a scrolling list and opens an LED screen for whichever one is tapped.
 * newInstance sets the container id and title before the view exists. onCreateView binds the list
 * to unitModels and shows that title. itemClicked looks up the tapped model's LEDs through
 * LedsHelper, gives them and one UnitModel to a new LedsFragment, and asks the host activity to
 * show it.
 */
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
import com.ralnonor.ralnonor.adapters.LedModelAdaptor
import com.ralnonor.ralnonor.databinding.FragmentUnitSelectorBinding
import com.ralnonor.ralnonor.helpers.LedsHelper
import com.ralnonor.ralnonor.models.LedDbModel
import com.ralnonor.ralnonor.models.UnitModel

class ModelSelectFragment : BaseFragment(), LedModelAdaptor.ActionsListener {

    lateinit var binding: FragmentUnitSelectorBinding
    var isFromLeds = false
    lateinit var mMenuAdapter: LedModelAdaptor
    lateinit var mLinearLayoutManager: LinearLayoutManager
    /**
     * The adapter is given this same list object, so it starts empty and shows whatever entries
     * this list holds.
     */
    var unitModels: ArrayList<LedDbModel> = ArrayList()

    companion object {
        fun newInstance(): ModelSelectFragment {
            val modelSelectFragment = ModelSelectFragment()
            modelSelectFragment.CONTAINER_ID = 211
            // Read through the application context so the title exists before the fragment is
            // attached; onCreateView puts it on the app bar.
            modelSelectFragment.PAGE_TITLE =
                RalnonorApplication.instance.applicationContext.getString(R.string.select_model)
            return modelSelectFragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.fragment_unit_selector, container, false
            )
        mMenuAdapter = LedModelAdaptor(unitModels, this)
        mLinearLayoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.layoutManager = mLinearLayoutManager
        binding.recyclerView.adapter = mMenuAdapter
        rootView = binding.root
        binding.appBar.menuTitle.text = PAGE_TITLE
        // Uses the activity's back handling, and does nothing if the fragment is detached.
        binding.appBar.backButton.setOnClickListener {
            activity?.onBackPressed()
        }
        return rootView
    }

    /**
     * The tapped row's model field becomes the LED screen's only UnitModel; the host must be a
     * BaseActivity, or the cast below throws.
     */
    override fun itemClicked(view: View?, position: Int, snapshot: LedDbModel) {
        val leds = LedsHelper.getLedsByLedDbModel(snapshot)
        val fragment = LedsFragment.newInstance()
        fragment.setLeds(leds)
        fragment.setModels(arrayListOf(UnitModel(snapshot.model)))
        (mContext as BaseActivity).injectFragment(fragment)
    }
}
