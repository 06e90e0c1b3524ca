/*
 * Shows the agreement text in a scrollable view and records acceptance before moving on to the
 * main screen. The newInstance factory sets the container id and the localized page title, and
 * onCreateView later copies that title into the app bar. Tapping accept sets and saves the
 * agreement flag, plays a tap animation on the button, and then has the hosting BaseActivity
 * replace this screen with a MainFragment.
 */
package com.ralnonor.ralnonor.fragments

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralnonor.ralnonor.RalnonorApplication
import com.ralnonor.ralnonor.R
import com.ralnonor.ralnonor.activities.BaseActivity
import com.ralnonor.ralnonor.constants.StringConstants
import com.ralnonor.ralnonor.databinding.FragmentAgreementBinding
import com.ralnonor.ralnonor.helpers.SettingsHelper
import com.ralnonor.ralnonor.models.MenuModel
import com.ralnonor.ralnonor.utils.AnimationUtils
import java.util.ArrayList

class AgreementFragment : BaseFragment() {

    private val menu: ArrayList<MenuModel> = StringConstants.shared.menuItems
    lateinit var binding: FragmentAgreementBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.fragment_agreement, container, false)

        binding.appBar.backButton.visibility = View.GONE
        binding.agreementText.text = StringConstants.shared.agreementText
        // Lets the TextView scroll its own long text without an enclosing scroll container.
        binding.agreementText.movementMethod = ScrollingMovementMethod()

        rootView = binding.root

        binding.acceptButton.setOnClickListener {
            // mContext is only filled in onAttach, so a tap on a detached fragment does nothing.
            if(mContext != null){
                // The flag is saved before the animation starts, so acceptance persists even if
                // navigation never runs.
                SettingsHelper.settings.agreementAccepted = true
                SettingsHelper.saveSettings()
                // navigation
                AnimationUtils.applyAnimationWithRunnable(mContext!!, binding.acceptButton, R.anim.animation_tap, 0, Runnable {
                    (mContext as BaseActivity).injectMainFragment(MainFragment.newInstance())
                })

            }
        }

        // Initialization
        binding.appBar.menuTitle.text = PAGE_TITLE

        binding.appBar.backButton.setOnClickListener {
            activity?.onBackPressed()
        }

        return rootView
    }

    companion object {
        fun newInstance(): AgreementFragment {
            val fragment = AgreementFragment()
            // Overrides the BaseFragment default of 200 before the fragment is attached.
            fragment.CONTAINER_ID = 201
            fragment.PAGE_TITLE = RalnonorApplication.instance.applicationContext.getString(R.string.algemene_voorwaarden)
            return fragment
        }
    }

}
