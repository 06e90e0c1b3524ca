/*
 * Shows the main screen, where a title animates into place and then a menu list and a contact
 * button appear, with a flag button for switching language when the language is not fixed.
 * onCreateView inflates the binding and calls setupViews, which builds a MainMenuAdapter over the
 * menu items, hides the list and button, and reveals them 100 ms later on the UI thread. Menu taps
 * come back through the adapter's ActionsListener to menuClicked, which picks a fragment to pass
 * to BaseActivity.injectFragment. The flag button flips SettingsHelper's language between "fr" and
 * "nl", and a LanguageUpdatedEvent reloads the menu and reruns setupViews.
 */
package com.ralnonor.ralnonor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnonor.ralnonor.R
import com.ralnonor.ralnonor.activities.BaseActivity
import com.ralnonor.ralnonor.adapters.MainMenuAdapter
import com.ralnonor.ralnonor.constants.Constants
import com.ralnonor.ralnonor.constants.StringConstants
import com.ralnonor.ralnonor.databinding.FragmentMainBinding
import com.ralnonor.ralnonor.events.LanguageUpdatedEvent
import com.ralnonor.ralnonor.helpers.LocaleHelper
import com.ralnonor.ralnonor.helpers.SettingsHelper
import com.ralnonor.ralnonor.models.MenuModel
import com.ralnonor.ralnonor.utils.AnimationUtils
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainFragment : BaseFragment(), MainMenuAdapter.ActionsListener {
    lateinit var binding: FragmentMainBinding
    /**
     * Read once when the fragment is created, and read again in handleLanguageUpdated so that the
     * adapter built by the next setupViews call gets the list that menuItems returns at that
     * point.
     */
    private var menu = StringConstants.shared.menuItems
    private var isDraftChecked: Boolean = false
    lateinit var mLinearLayoutManager: LinearLayoutManager

    lateinit var mMenuAdapter: MainMenuAdapter


    // -------------------------------------------------------------------------- //
    // region Lifecycle methods
    // -------------------------------------------------------------------------- //
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Uses an inflater from mContext rather than the one passed in, with attachToRoot false,
        // because the fragment returns the view itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.fragment_main, container, false)

        // Must run before the return, because setupViews is what assigns binding.root to rootView.
        setupViews()

        /* Hides the language switcher when the language is hardcoded */
        if (Constants.isHardcodedLanguage.equals("yes")) {
            // The check is a case-sensitive string comparison, so any value other than exactly
            // "yes" leaves the switcher visible and wired up.
            binding.flagButton.visibility = View.GONE
        } else {
            /* Language switcher logic */
            setupLanguageMenu()
        }

        return rootView
    }

    // endregion

    // -------------------------------------------------------------------------- //
    // region View configuration
    // -------------------------------------------------------------------------- //

    fun setupViews() {
        // Each call makes a new adapter over the current menu, which lets a rerun after a language
        // change show the refreshed items.
        mMenuAdapter = MainMenuAdapter(menu, this)
        mLinearLayoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.setLayoutManager(mLinearLayoutManager)
        binding.recyclerView.setAdapter(mMenuAdapter)

        // Both views start hidden so the timer below can animate them in, and this also happens
        // again on every rerun of setupViews.
        binding.recyclerView.visibility = View.GONE
        binding.contactsButton.visibility = View.GONE

        binding.contactsButtonText.text = getString(R.string.neem_contact_op)

        rootView = binding.root

        // The TimerTask runs once on the Timer's background thread after 100 ms and cancels the
        // timer itself. View changes are posted with runOnUiThread, and if mContext or the
        // activity is null at that moment the reveal is skipped and both views stay hidden.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                mContext?.let {
                    this@MainFragment.activity?.runOnUiThread(Runnable {
                        AnimationUtils.animateImageFromTo(it, binding.splashTitleRelative, binding.splashTitleMain, 300)

                        /* Reveals menu */
                        binding.recyclerView.visibility = View.VISIBLE
                        AnimationUtils.applyAnimation(it, binding.recyclerView, R.anim.animation_appear_from_half, 100)

                        binding.contactsButton.visibility = View.VISIBLE
                        AnimationUtils.applyAnimation(it, binding.contactsButton, R.anim.animation_appear_from_half, 250)
                    })
                }
            }
        }, 100)

        binding.contactsButton.setOnClickListener( object: View.OnClickListener {
            override fun onClick(v: View?) {
                mContext?.let {
                    // Navigation is passed as the Runnable to applyAnimationWithRunnable instead
                    // of being called directly, so it is tied to the tap animation.
                    AnimationUtils.applyAnimationWithRunnable(it, binding.contactsButton, R.anim.animation_tap, 0, Runnable { navigateToContacts() })
                }
            }
        } )
    }

    // endregion

    // -------------------------------------------------------------------------- //
    // region Private Logic
    // -------------------------------------------------------------------------- //
    override fun menuClicked(view: View?, position: Int, menuModel: MenuModel?) {

        menuModel?.let {
            // Matches by equality against the shared list's current entries, not by position,
            // which the code ignores. An item that matches none of the first four entries, or a
            // null model, does nothing.
            if (it == StringConstants.shared.menuItems[0]) {
                navigateToErrorCode()
            } else if (it == StringConstants.shared.menuItems[1]) {
                navigateToSelectSystem()
            } else if (it == StringConstants.shared.menuItems[2]) {
                navigateToOptionCode()
            } else if (it == StringConstants.shared.menuItems[3]) {
                navigateToCharacteristics()
            }
        }
    }

    /**
     * Language switcher logic
     */
    private fun setupLanguageMenu() {
        // Checks the fragment's own context, so when the fragment is detached the labels are not
        // set and no click listener is added.
        if (context != null) {
            /* Language switcher */
            when (SettingsHelper.settings.currentLanguage) {
                "fr" -> {
                    // The label and flag show the language a tap switches to, so "fr" shows Dutch
                    // and "nl" shows French. Any other language leaves the layout's defaults.
                    binding.flag.setText(R.string.language_nl)
                    binding.flagImage.setImageResource(R.drawable.flag_netherlands)
                }
                "nl" -> {
                    binding.flag.setText(R.string.language_fr)
                    binding.flagImage.setImageResource(R.drawable.flag_france)
                }
            }

            binding.flagButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    when (SettingsHelper.settings.currentLanguage) {
                        "fr" -> {
                            // Each branch flips the language and then shows the opposite option
                            // again, so repeated taps alternate between "fr" and "nl".
                            SettingsHelper.settings.currentLanguage = "nl"
                            binding.flag.setText(R.string.language_fr)
                            binding.flagImage.setImageResource(R.drawable.flag_france)
                        }
                        "nl" -> {
                            SettingsHelper.settings.currentLanguage = "fr"
                            binding.flag.setText(R.string.language_nl)
                            binding.flagImage.setImageResource(R.drawable.flag_netherlands)
                        }
                    }

                    // Runs after the when, so the settings are saved and the locale is reset even
                    // when the current language is neither "fr" nor "nl".
                    SettingsHelper.saveSettings()
                    LocaleHelper.setLocale(binding.root.context)
                }
            })
        }
    }

    // endregion

    // -------------------------------------------------------------------------- //
    // region - EventBus, Navigation
    // -------------------------------------------------------------------------- //

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLanguageUpdated(event: LanguageUpdatedEvent) {
        /* Whenever language changes, the menu is refreshed */
        menu = StringConstants.shared.menuItems
        // Rebuilds the adapter and hides and reveals the list and contact button again, but leaves
        // the flag button's state and listener as they were.
        setupViews()
    }

    // -------------------------------------------------------------------------- //

    fun navigateToCharacteristics() {
        (mContext as BaseActivity).injectFragment(CharacteristicsTypeFragment.newInstance())
    }

    // -------------------------------------------------------------------------- //

    fun navigateToSelectSystem() {
        (mContext as BaseActivity).injectFragment(SelectSystemFragment.newInstance())
    }

    // -------------------------------------------------------------------------- //
    fun navigateToContacts() {
        (mContext as BaseActivity).injectFragment(ContactUsFragment.newInstance())
    }

    // -------------------------------------------------------------------------- //
    fun navigateToErrorCode() {
        (mContext as BaseActivity).injectFragment(ErrorCodeFragment.newInstance())
    }

    // -------------------------------------------------------------------------- //
    fun navigateToOptionCode() {
        (mContext as BaseActivity).injectFragment(OptionCodeFragment.newInstance())
    }

    // endregion

    companion object {
        /**
         * Sets the BaseFragment fields CONTAINER_ID to 200 and PAGE_TITLE on the new instance, so
         * callers should use this method rather than the bare constructor.
         */
        fun newInstance(): MainFragment {
            var f = MainFragment()
            f.CONTAINER_ID = 200
            f.PAGE_TITLE = ""
            return f
        }
    }
}
