package com.ralnonor.ralnonor.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ralnonor.ralnonor.R
import com.ralnonor.ralnonor.databinding.ActivityMainBinding
import com.ralnonor.ralnonor.fragments.AgreementFragment
import com.ralnonor.ralnonor.fragments.MainFragment
import com.ralnonor.ralnonor.helpers.LocaleHelper
import com.ralnonor.ralnonor.helpers.SettingsHelper

class MainActivity : BaseActivity() {
    lateinit var binding: ActivityMainBinding
    lateinit var context: Context;
    var requestInProgress: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept for the shared activity logic; mContext in the base class is not set here.
        context = this
        // Set View Dataset
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        val view: View = binding.root
        LocaleHelper.setLocale(view.context)
        // A recreated activity gets back the fragments its fragment manager kept, in stack order.
        // In that case only the container layouts are rebuilt instead of pushing a new first
        // fragment.
        fragmentStack.addAll(supportFragmentManager.fragments)
        if (fragmentStack.size == 0) {
            // Initial setup
            if (SettingsHelper.settings.agreementAccepted) {
                // The agreement screen is shown as the first fragment until it has been accepted.
                injectFragment(MainFragment.newInstance())
            }
            else {
                injectFragment(AgreementFragment.newInstance())
            }

        }
        else {
            reinjectFragments()
        }
    }
}
