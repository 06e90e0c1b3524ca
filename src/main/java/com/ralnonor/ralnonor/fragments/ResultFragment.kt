/*
 * Shows the result screen for a looked-up code. A caller passes the matched record to
 * applyResults, which rebuilds resultList as label/value rows. onCreateView hands that same list
 * object to a ResultAdapter shown in a vertical RecyclerView. The adapter type is fixed from
 * isOpticode when the view is created, so applyResults has to run before then for option codes to
 * use their layout. Adapter link callbacks open a characteristics screen for a fixed model name,
 * and the back, home and contact buttons delegate to the host BaseActivity.
 */
package com.ralnonor.ralnonor.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnonor.ralnonor.RalnonorApplication
import com.ralnonor.ralnonor.R
import com.ralnonor.ralnonor.activities.BaseActivity
import com.ralnonor.ralnonor.adapters.ResultAdapter
import com.ralnonor.ralnonor.databinding.FragmentResultBinding
import com.ralnonor.ralnonor.models.DeviceCharacteristicsModel
import com.ralnonor.ralnonor.models.ErrorCodeModel
import com.ralnonor.ralnonor.models.LedDbModel
import com.ralnonor.ralnonor.models.OptionCodeModel
import com.ralnonor.ralnonor.models.ResultSubModel
import com.ralnonor.ralnonor.models.ResultType
import com.ralnonor.ralnonor.models.UnitModel

class ResultFragment : BaseFragment(), ResultAdapter.ActionsListener {

    lateinit var binding: FragmentResultBinding
    var models = ArrayList<UnitModel>()
    var resultList = ArrayList<ResultSubModel>()
    /**
     * Holds the application context, assigned in init, so string lookups in applyResults work even
     * before the fragment is attached.
     */
    var aContext: Context
    lateinit var mMenuAdapter: ResultAdapter
    private var isDraftChecked: Boolean = false
    lateinit var mLinearLayoutManager: LinearLayoutManager
    var isOpticode = false

    fun applyModels(models: ArrayList<UnitModel>) {
        this.models = models
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.fragment_result, container, false)

        // Read once per view creation; setting isOpticode afterwards does not change an adapter
        // that already exists.
        val type = if(isOpticode) ResultType.optionCode else ResultType.code

        // The adapter receives resultList itself, not a copy of its rows, so it shows whatever
        // applyResults has placed in that list.
        mMenuAdapter = ResultAdapter(resultList, type, this)
        mLinearLayoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.layoutManager = mLinearLayoutManager
        binding.recyclerView.adapter = mMenuAdapter

        rootView = binding.root

        binding.appBar.menuTitle.text = PAGE_TITLE

        binding.appBar.backButton.setOnClickListener { activity?.onBackPressed() }

        binding.contactsButton.setOnClickListener { navigateToContacts() }

        // Casts mContext to BaseActivity; any other host type throws ClassCastException.
        binding.backHome.setOnClickListener {
            (mContext as BaseActivity).returnHome()
        }

        return rootView
    }

    fun navigateToContacts() {
        (mContext as BaseActivity).injectFragment(ContactUsFragment.newInstance())
    }

    fun applyResults(resultData: Any) {
        // Clearing first makes a repeated call replace the rows instead of appending to them.
        resultList.clear()
        // An error code gives four rows: system, code, problem and solution. The two literal
        // system values "Any System" and "OTHER" are replaced by localized text; any other system
        // value is shown as it is.
        if (resultData is ErrorCodeModel) {
            //show errorCode result
            if (resultData.system.equals("Any System")) {
                resultList.add(ResultSubModel(aContext.getString(R.string.systeem), aContext.getString(R.string.any_system)))
            } else if (resultData.system.equals("OTHER")) {
                resultList.add(ResultSubModel(aContext.getString(R.string.systeem), aContext.getString(R.string.other_system)))
            } else {
                resultList.add(ResultSubModel(aContext.getString(R.string.systeem), resultData.system))
            }
            resultList.add(ResultSubModel(aContext.getString(R.string.foutcode), resultData.errorCode))
            resultList.add(ResultSubModel(aContext.getString(R.string.probleem), resultData.getProblem()))
            resultList.add(ResultSubModel(aContext.getString(R.string.oplossing), resultData.getSolution()))
        } else if (resultData is LedDbModel) {
            //show ledCodeResult
            if (models.isNotEmpty()) {
                // Lists every unit title joined with ", ", for example "A, B" for two units; the
                // row is left out when models is empty.
                resultList.add(ResultSubModel(aContext.getString(R.string.unit), models.map { it.unitTitle }.joinToString()))
            }
            resultList.add(ResultSubModel(aContext.getString(R.string.probleem), resultData.getProblem()))
            resultList.add(ResultSubModel(aContext.getString(R.string.oplossing), resultData.getSolution()))

        } else if (resultData is OptionCodeModel) {
            //show optionCode result
            val solution = resultData.solution.split(";")
            // Switches the adapter to the option-code layout, as long as the view is created after
            // this point.
            isOpticode = true

            var counter = 0
            var currentString = ""

            // group the non-empty codes into rows of six
            solution.forEachIndexed { index, s ->
                if (!s.equals("")) {
                    // Only non-empty pieces count and each keeps a trailing ';'. For example,
                    // "a;b;;c;d;e;f;g" gives seven codes: one full row "a;b;c;d;e;f;" and a
                    // leftover "g;".
                    counter++
                    currentString+="$s;"
                    if (counter % 6 == 0) {
                        resultList.add(ResultSubModel(aContext.getString(R.string.oplossing), currentString))
                        counter = 0
                        currentString=""

                    }
                }
            }

            // Adds the last, partial row when the code count is not a multiple of six.
            if (currentString.length>0){
                resultList.add(ResultSubModel(aContext.getString(R.string.oplossing), currentString))
            }


        }
    }




    fun followWithText(type: String) {
        val fragment = CharacteristicsFragment.newInstance()
        // Loads the characteristics for the given model name; the same name becomes the title of
        // the new screen.
        fragment.characteristicModels =
            RalnonorApplication.repository.getCharacteristicsByModel(type) as ArrayList<DeviceCharacteristicsModel>
        fragment.unitTitle = type

        (mContext as BaseActivity).injectFragment(fragment)

    }

    companion object {
        fun newInstance(): ResultFragment {

            val fragment = ResultFragment()

            fragment.CONTAINER_ID = 207
            fragment.PAGE_TITLE =
                RalnonorApplication.instance.applicationContext.getString(R.string.resultaat)

            return fragment
        }


    }

    /**
     * Each link handler passes a localized model-name string to followWithText.
     */
    override fun link103ATClicked() {
        followWithText(aContext.getString(R.string.s103at))

    }

    override fun link204CTBClicked() {
        followWithText(aContext.getString(R.string.s204ctb))
    }

    override fun linkEEVClicked() {
        followWithText(aContext.getString(R.string.eev))
    }

    override fun linkCompressorClicked() {
        followWithText(aContext.getString(R.string.compressor))
    }



    /**
     * Generic row clicks are ignored; only the four named links navigate.
     */
    override fun linkClicked(view: View?, position: Int, snapshot: ResultSubModel?) {

    }

    /**
     * Runs at construction, so aContext is already set when newInstance returns.
     */
    init {
        aContext = RalnonorApplication.instance.applicationContext
    }

}
