/*
 * Lists device characteristic values in a RecyclerView and picks a display mode from unitTitle.
 * unitTitle and characteristicModels must be set before the view is created, because onCreateView
 * reads both only once. A title that matches the compressor, EEV or BLDC fan motor string switches
 * the adapter to that mode and relabels the header, while any other title keeps list mode. The app
 * bar, contacts and home buttons all hand navigation to the hosting BaseActivity.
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
import com.ralnonor.ralnonor.adapters.CharacteristicsAdapter
import com.ralnonor.ralnonor.databinding.FragmentCharacteristicsBinding
import com.ralnonor.ralnonor.models.CharacteristicModeModel
import com.ralnonor.ralnonor.models.DeviceCharacteristicsModel
import java.util.ArrayList

class CharacteristicsFragment : BaseFragment() {

    lateinit var binding: FragmentCharacteristicsBinding
    lateinit var mLinearLayoutManager: LinearLayoutManager
    lateinit var mMenuAdapter: CharacteristicsAdapter

    var characteristicModels: ArrayList<DeviceCharacteristicsModel> = arrayListOf()
    var unitTitle: String = ""
    /**
     * These flags are only ever set to true here, so they keep a detected mode if the view is
     * recreated.
     */
    var isCompressor: Boolean = false
    var isBLDC: Boolean = false
    var isEEV: Boolean = false

    lateinit var typeMode: CharacteristicModeModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.fragment_characteristics, container, false)

        typeMode = CharacteristicModeModel.listView

        // configuratie compressor/eev/bldc
        if (unitTitle == RalnonorApplication.instance.applicationContext.getString(R.string.compressor)) {
            isCompressor = true
            typeMode = CharacteristicModeModel.compressor
        } else if (unitTitle == RalnonorApplication.instance.applicationContext.getString(R.string.eev)) {
            isEEV = true
            typeMode = CharacteristicModeModel.eev
        } else if (unitTitle == RalnonorApplication.instance.applicationContext.getString(R.string.bldc_fan_motor)) {
            isBLDC = true
            typeMode = CharacteristicModeModel.bldc
        }

        // In the three special modes, the second header column is hidden and the first header
        // shows the weerstand string.
        if(isEEV || isCompressor || isBLDC) {
            binding.title2.visibility = View.INVISIBLE
            binding.title1.text = getString(R.string.weerstand)
        }

        // The adapter is built from characteristicModels at this point, so the list must already
        // hold its items.
        mMenuAdapter = CharacteristicsAdapter(characteristicModels, typeMode)
        mLinearLayoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.layoutManager = mLinearLayoutManager
        binding.recyclerView.adapter = mMenuAdapter

        rootView = binding.root

        // Initialization
        binding.appBar.menuTitle.text = PAGE_TITLE

        binding.appBar.backButton.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.contactsButton.setOnClickListener {
            navigateToContacts()
        }

        binding.backHome.setOnClickListener {
            (mContext as BaseActivity).returnHome()
        }

        return rootView
    }

    fun navigateToContacts(){
        (mContext as BaseActivity).injectFragment(ContactUsFragment.newInstance())
    }

    companion object {
        fun newInstance(): CharacteristicsFragment {
            val fragment = CharacteristicsFragment()
            fragment.CONTAINER_ID = 209
            fragment.PAGE_TITLE = RalnonorApplication.instance.applicationContext.getString(R.string.resultaat)
            return fragment
        }
    }

}
