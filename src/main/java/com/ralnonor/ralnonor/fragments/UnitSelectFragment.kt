/*
 * Lists the ErrorCodeModel entries that a caller puts into unitModels and opens a ResultFragment
 * for the tapped one. The caller fills unitModels after newInstance and before the view is built,
 * because onCreateView hands that list to the adapter. Taps come back through itemClicked, which
 * passes the chosen entry to ResultFragment.applyResults and pushes that screen through the
 * hosting BaseActivity.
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
import com.ralnonor.ralnonor.adapters.UnitErrorCodeAdapter
import com.ralnonor.ralnonor.databinding.FragmentUnitSelectorBinding
import com.ralnonor.ralnonor.models.ErrorCodeModel

class UnitSelectFragment : BaseFragment(), UnitErrorCodeAdapter.ActionsListener {

    lateinit var binding: FragmentUnitSelectorBinding
    lateinit var mMenuAdapter: UnitErrorCodeAdapter
    lateinit var mLinearLayoutManager : LinearLayoutManager
    /**
     * Filled by the screen that opens this one; if it is still empty when the view is built, the
     * list has no rows to tap.
     */
    var unitModels: ArrayList<ErrorCodeModel> = ArrayList();
    var isFromLeds = false

    companion object {
        fun newInstance(): UnitSelectFragment {
            val instance = UnitSelectFragment()
            instance.CONTAINER_ID = 210
            instance.PAGE_TITLE = RalnonorApplication.instance.applicationContext.getString(R.string.selecteer_uw_unit)
            return instance
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.fragment_unit_selector, container,false
        )

        mMenuAdapter = UnitErrorCodeAdapter(unitModels, this)
        mLinearLayoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.layoutManager = mLinearLayoutManager
        binding.recyclerView.adapter = mMenuAdapter

        rootView = binding.root

        binding.appBar.menuTitle.text = PAGE_TITLE

        binding.appBar.backButton.setOnClickListener {
            activity?.onBackPressed()
        }

        return rootView
    }

    /**
     * Only the tapped entry is used. applyResults runs before injectFragment, so the result screen
     * already holds its data when it is shown.
     */
    override fun itemClicked(view: View, position: Int, snapshot: ErrorCodeModel) {

        if (snapshot != null) {
            val resultFragment = ResultFragment.newInstance()
            resultFragment.applyResults(snapshot)
            (mContext as BaseActivity).injectFragment(resultFragment)
        }

    }



}
