/*
 * Base for activities that stack fragments inside the RelativeLayout fragment_container. Each
 * pushed fragment gets its own vertical LinearLayout whose id is the fragment's CONTAINER_ID. The
 * fragment is added to that layout through the support fragment manager and appended to
 * fragmentStack. Removal finds the layout again by the same id, so every stacked fragment must be
 * a BaseFragment. Back presses pop the top fragment and pass to the platform only when the stack
 * ends up empty. The companion holds data-binding adapters for a "font" attribute.
 */
package com.ralnonor.ralnonor.activities

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralnonor.ralnonor.R
import com.ralnonor.ralnonor.constants.Constants
import com.ralnonor.ralnonor.fragments.BaseFragment
import com.ralnonor.ralnonor.utils.Utils
import kotlin.jvm.JvmStatic

open class BaseActivity : FragmentActivity() {

    companion object {
        /**
         * Each overload only swaps the typeface that getFontType picks, one overload per view
         * class that can carry the attribute.
         */
        @JvmStatic
        @BindingAdapter("font")
        fun setFont(textView: TextView, fontType: String) {
            textView.typeface = getFontType(fontType)
        }

        @JvmStatic
        @BindingAdapter("font")
        fun setFont(button: Button, fontType: String) {
            button.typeface = getFontType(fontType)
        }

        @JvmStatic
        @BindingAdapter("font")
        fun setFont(button: RadioButton, fontType: String) {
            button.typeface = getFontType(fontType)
        }

        @JvmStatic
        @BindingAdapter("font")
        fun setFont(autocomplete: AutoCompleteTextView, fontType: String) {
            autocomplete.typeface = getFontType(fontType)
        }

        @JvmStatic
        @BindingAdapter("font")
        fun setFont(button: Switch, fontType: String) {
            button.typeface = getFontType(fontType)
        }

        /**
         * Unknown keys, including ones that differ only in case, fall back to the same typeface as
         * "sharp", so a mistyped key in a layout gives that font instead of failing.
         */
        @JvmStatic
        fun getFontType(fontType: String) : Typeface {
            return when (fontType) {
                "one_400" -> Constants.SAMSUNG_ONE_400
                "one_700" -> Constants.SAMSUNG_ONE_700
                "sharp" -> Constants.SAMSUNG_SHARP
                "sans_regular" -> Constants.SAMSUNG_SHARP_SANS_REGULAR
                "sans_bold" -> Constants.SAMSUNG_SHARP_SANS_BOLD
                else -> Constants.SAMSUNG_SHARP
            }
        }
    }

    /**
     * This activity's own stack; a recreated activity takes back the fragments that its fragment
     * manager kept (see MainActivity).
     */
    var fragmentStack: MutableList<Fragment> = mutableListOf()

    /**
     * Only read to hide the soft keyboard before a push; while it is null, injectFragment and
     * injectMainFragment skip that step.
     */
    var mContext: Context? = null

    /**
     * Opens the system settings page for this app's own package.
     */
    fun openAppOptions() {
        val i = Intent()
        i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        i.data = Uri.fromParts("package", packageName, null)
        startActivity(i)
    }

    open fun navigate(targetActivity: Class<*>?) {
        navigate(targetActivity, null, false)
    }

    /**
     * Clears the activities above an existing instance of the target and starts it without a
     * transition.
     */
    open fun navigateWithNewTop(targetActivity: Class<*>?) {
        navigateNoAnimation(targetActivity, null, true)

    }

    open fun navigate(
        targetActivity: Class<*>?, data: Bundle?, newTop: Boolean
    ) {
        val intent = Intent(this, targetActivity)
        if (data != null) intent.putExtras(data)
        if (newTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        // Called right after startActivity so that these animations replace the default
        // transition.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
    }

    open fun navigateNoAnimation(
        targetActivity: Class<*>?, data: Bundle?, newTop: Boolean
    ) {
        val intent = Intent(this, targetActivity)
        if (data != null) intent.putExtras(data)
        if (newTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
        // Zero resources turn off both the enter and the exit animation, which matches
        // FLAG_ACTIVITY_NO_ANIMATION.
        overridePendingTransition(0, 0)
    }

    /**
     * Rebuilds only the container layouts so that fragments restored by the fragment manager have
     * views with their CONTAINER_ID to attach to; the fragments themselves are not added again.
     */
    open fun reinjectFragments() {
        if(fragmentStack.size == 0) {
            return;
        }
        // reinjectFragment must not change fragmentStack while it is walked here.
        for (fragment in fragmentStack) {
            reinjectFragment(fragment);
        }
    }

    open fun reinjectFragment(fragment: Fragment) {
        val container = findViewById<View>(R.id.fragment_container) as RelativeLayout
        val layout = LinearLayout(this)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT)
        layout.orientation = LinearLayout.VERTICAL
        layout.id = (fragment as BaseFragment).CONTAINER_ID
        layout.layoutParams = layoutParams
        container.addView(layout)
    }

    /**
     * Replaces the whole stack: every stacked fragment and its container layout is removed before
     * the new one becomes the only entry.
     */
    open fun injectMainFragment(fragment: Fragment) {

        // Retained across configuration changes, so the same instance comes back in
        // supportFragmentManager.fragments.
        fragment.setRetainInstance(true);

        mContext?.let { Utils.hideSoftKeyboard(it) }

        val container = findViewById<RelativeLayout>(R.id.fragment_container)
        val layout = LinearLayout(this)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        layout.orientation = LinearLayout.VERTICAL
        layout.id = (fragment as BaseFragment).CONTAINER_ID
        layout.layoutParams = layoutParams
        // commitAllowingStateLoss lets these removals run even after state was saved; they are
        // queued rather than applied at once.
        for (f in fragmentStack) {
            supportFragmentManager.beginTransaction().remove(f).commitAllowingStateLoss()
        }
        fragmentStack.clear()
        // Clearing the views before adding the new layout leaves the container with exactly one
        // child.
        container!!.removeAllViews()
        // Fragments here are matched to their views by layout id, not by the empty tag.
        supportFragmentManager.beginTransaction().add(layout.id, fragment, "").commitAllowingStateLoss()
        container!!.addView(layout)
        fragmentStack.add(fragment)
    }

    /**
     * Pushes on top without touching lower fragments, which stay in their own layouts; each new
     * layout is added after the earlier ones, so drawing order follows the stack.
     */
    open fun injectFragment(fragment: Fragment) {

        fragment.setRetainInstance(true);

        mContext?.let { Utils.hideSoftKeyboard(it) }

        val container = findViewById<RelativeLayout>(R.id.fragment_container)
        val layout = LinearLayout(this)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        layout.orientation = LinearLayout.VERTICAL;
        layout.id = (fragment as BaseFragment).CONTAINER_ID
        layout.layoutParams = layoutParams
        supportFragmentManager.beginTransaction().add(layout.id, fragment, "").commitAllowingStateLoss()
        container!!.addView(layout)
        fragmentStack.add(fragment)
    }

    /**
     * Pops the top fragment and returns true, or returns false on an empty stack. The stack entry
     * is dropped even when no child with the fragment's CONTAINER_ID is found, and in that case
     * the fragment stays in the fragment manager.
     */
    open fun removeFragment(): Boolean {
        // First check if there is a parent fragment, otherwise don't do anything
        var parent: Fragment? = null
        val result: Boolean
        if (fragmentStack.size > 0) {
            parent = fragmentStack.get(fragmentStack.size - 1)
            val container = findViewById<View>(R.id.fragment_container) as RelativeLayout
            // First we clean the roots element by ID
            var validLayout: View? = null
            if (container != null) {
                val childs = container.childCount
                for (i in 0 until childs) {
                    val lay = container.getChildAt(i)
                    val id = lay.id
                    if (id == (parent as BaseFragment).CONTAINER_ID) {
                        validLayout = container.getChildAt(i)
                    }
                }
                if (validLayout != null) {
                    supportFragmentManager.beginTransaction().remove(parent!!).commitAllowingStateLoss()
                    container.removeView(validLayout)
                }
            }
            fragmentStack.removeAt(fragmentStack.size - 1)
            if (fragmentStack.size > 0) parent = fragmentStack.get(fragmentStack.size - 1)
            result = true
        } else {
            result = false
        }
        return result
    }

    open fun returnHome() {

        Utils.hideSoftKeyboard(this)

        // Delete all fragments but the first one
        while (fragmentStack.size > 1) {
            removeFragment()
        }
    }

    /**
     * With one fragment left, it is popped and the platform then handles back, for example a stack
     * of 1 goes to 0 and super.onBackPressed runs. An empty stack makes removeFragment return
     * false, which leads to the same call.
     */
    override fun onBackPressed() {
        Utils.hideSoftKeyboard(this)
        if (fragmentStack.size > 1) {
            removeFragment()
        } else {
            val ret = removeFragment()
            if (!ret || fragmentStack.size == 0) {
                try {
                    super@BaseActivity.onBackPressed()
                } catch (e: Exception) {
                    // we don't do anything with this exception, as there is no handling just catching it
                }
            }
        }
    }
}
