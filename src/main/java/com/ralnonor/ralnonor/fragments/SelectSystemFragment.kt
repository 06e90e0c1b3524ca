/*
 * Shows the system list from StringConstants.shared in a RecyclerView and, when a system is
 * tapped, asks the application repository for its units to decide the next screen. onCreateView
 * must run before any tap, since it creates the adapter that reports taps back through
 * systemClicked. A system with more than one unit opens ModelSelectFragment with one item per
 * unit. A system with a single unit opens LedsFragment directly, with the LEDs built from that
 * unit's first item, and both screens are pushed through the hosting BaseActivity.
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
import com.ralnonor.ralnonor.adapters.SystemSelectAdapter
import com.ralnonor.ralnonor.constants.StringConstants
import com.ralnonor.ralnonor.databinding.FragmentSelectSystemBinding
import com.ralnonor.ralnonor.helpers.LedsHelper
import com.ralnonor.ralnonor.models.SystemModel

class SelectSystemFragment : BaseFragment(), SystemSelectAdapter.ActionsListener {

    lateinit var binding: FragmentSelectSystemBinding
    lateinit var mMenuAdapter: SystemSelectAdapter
    lateinit var mLinearLayoutManager : LinearLayoutManager
    private val systems: ArrayList<SystemModel> = StringConstants.shared.systemModels
    private var isDraftChecked: Boolean = false

    companion object{
        /**
         * Sets the container id and the title on the new instance before it is shown; onCreateView
         * later reads PAGE_TITLE for the app bar.
         */
        fun newInstance(): SelectSystemFragment {
            val instance = SelectSystemFragment()
            instance.CONTAINER_ID = 205
            instance.PAGE_TITLE = RalnonorApplication.instance.applicationContext.getString(R.string.selecteer_systeem)
            return instance
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflates through mContext rather than the supplied inflater, so mContext has to be set
        // by the time the view is created.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.fragment_select_system, container,false
        )

        // The fragment is its own listener, so a tap on any row calls systemClicked below.
        mMenuAdapter = SystemSelectAdapter(systems, this)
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
     * view and position are ignored, and the next screen depends only on systemId. Example: a
     * system with three units that all have items opens the picker with three entries, while a
     * system with one unit opens the LEDs screen.
     */
    override fun systemClicked(view: View, position: Int, systemModel: SystemModel) {

        val mRepository = RalnonorApplication.repository

        if (systemModel != null) {
            val systemId : Int = systemModel.systemId

            val systemModels = mRepository.getModelsBySystemType(systemId)
            // Only the first unit is probed; no unit, or an empty result here, means the click does
            // nothing and no screen opens.
            val ledsDbModel = if (systemModels.isEmpty()) listOf() else mRepository.getItemBySystem(systemId, systemModels[0].unitTitle)

            if (!ledsDbModel.isEmpty()) {
                // Several units for this system: let the user pick one, otherwise go straight to the LEDs
                if (systemModels.size > 1) {
                    val modelSelectFragment = ModelSelectFragment.newInstance()

                    for (m in systemModels){
                        // Only the first item of each unit is taken; a unit without items is left
                        // out.
                        val models = mRepository.getItemBySystem(systemId, m.unitTitle)
                        models.firstOrNull()?.let { modelSelectFragment.unitModels.add(it) }
                    }

                    (mContext as BaseActivity).injectFragment(modelSelectFragment)
                } else {

                    // This branch runs only when systemModels has exactly one entry, so
                    // ledsDbModel[0] is the first item of that unit.
                    val ledsList = LedsHelper.getLedsByLedDbModel(ledsDbModel[0])
                    val ledsFragment = LedsFragment.newInstance()
                    ledsFragment.setLeds(ledsList)
                    ledsFragment.setModels(systemModels)
                    (mContext as BaseActivity).injectFragment(ledsFragment)
                }

            }
        }

    }


}
