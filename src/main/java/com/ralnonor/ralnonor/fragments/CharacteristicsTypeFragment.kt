/*
 * Shows the characteristic groups from StringConstants.shared in a RecyclerView and opens a
 * CharacteristicsFragment for the group the user taps. newInstance sets the container id and page
 * title before the view exists. onCreateView builds the adapter with this fragment as its
 * listener, so row taps reach itemClicked. There the tapped model's unitTitle is used as the
 * repository lookup key and also as the title passed on. The filled fragment is then handed to the
 * hosting BaseActivity to be shown.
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
import com.ralnonor.ralnonor.adapters.UnitAdapter
import com.ralnonor.ralnonor.constants.StringConstants
import com.ralnonor.ralnonor.databinding.FragmentCharacteristicsTypeBinding
import com.ralnonor.ralnonor.models.DeviceCharacteristicsModel
import com.ralnonor.ralnonor.models.UnitModel

class CharacteristicsTypeFragment : BaseFragment(), UnitAdapter.ActionsListener {

    /**
     * Read once, when the fragment object is constructed; onCreateView builds the adapter on this
     * list.
     */
    private val units: ArrayList<UnitModel> = StringConstants.shared.characteristicsGroups

    lateinit var binding: FragmentCharacteristicsTypeBinding
    private var isDraftChecked: Boolean = false
    lateinit var mLinearLayoutManager: LinearLayoutManager
    lateinit var mMenuAdapter: UnitAdapter

    companion object {
        fun newInstance(): CharacteristicsTypeFragment {
            val fragment = CharacteristicsTypeFragment()
            // PAGE_TITLE must be set here, because onCreateView copies it into the top bar title.
            fragment.CONTAINER_ID = 208
            fragment.PAGE_TITLE = RalnonorApplication.instance.applicationContext.getString(R.string.weerstandsopties)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
            R.layout.fragment_characteristics_type, container, false)
        // Passing this fragment as the listener is what sends row taps to itemClicked.
        mMenuAdapter = UnitAdapter(units, this@CharacteristicsTypeFragment)
        mLinearLayoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.layoutManager = mLinearLayoutManager
        binding.recyclerView.adapter = mMenuAdapter
        rootView = binding.root
        // From the <include></include> tag in the XML layout file,
        // we pick up the root view of the menu top bar,
        // from which we pick up the menu title TextView
        binding.appBar.menuTitle.text = PAGE_TITLE
        // Back is left to the host activity's own back handling.
        binding.appBar.backButton.setOnClickListener { activity?.onBackPressed() }
        return rootView
    }
    override fun itemClicked(view: View, position: Int, unitModel: UnitModel) {
        if (unitModel != null) {
            val fragment: CharacteristicsFragment = CharacteristicsFragment.newInstance()
            // The same unitTitle that selects the rows here becomes the detail page's unitTitle
            // below, so the title and the data always match.
            val list: ArrayList<DeviceCharacteristicsModel> = RalnonorApplication.repository.getCharacteristicsByModel(unitModel.unitTitle) as ArrayList<DeviceCharacteristicsModel>
            fragment.characteristicModels = list
            fragment.unitTitle = unitModel.unitTitle
            (mContext as BaseActivity).injectFragment(fragment)
        }
    }
}
