/*
 * Shows MenuModel entries as item_menu rows with a title and a description, and forwards taps to
 * an ActionsListener. A tap first plays the tap animation on the row's menuContainer. Only when
 * the animation callback runs is the current layoutPosition checked and the entry at that index
 * passed to menuClicked. setmListItems swaps in a new list and redraws every row, and
 * setActionsListener can replace or clear the listener at any time.
 */
package com.ralnonor.ralnonor.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.ralnonor.ralnonor.R
import com.ralnonor.ralnonor.databinding.ItemMenuBinding
import com.ralnonor.ralnonor.models.MenuModel
import com.ralnonor.ralnonor.utils.AnimationUtils

class MainMenuAdapter(listItems: ArrayList<MenuModel>, actionsListener: ActionsListener?) :
    RecyclerView.Adapter<MainMenuAdapter.NavigationViewHolder>() {
    @JvmField
    var mActionsListener: ActionsListener? = null
    @JvmField
    var mListItems: ArrayList<MenuModel>
    /**
     * Cached from the first parent's context and reused for all later rows.
     */
    private var inflater: LayoutInflater? = null


    fun setmListItems(listItems: ArrayList<MenuModel>) {
        mListItems = listItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): NavigationViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.context)
        }
        val binding: ItemMenuBinding = DataBindingUtil.inflate(
            inflater!!,
            R.layout.item_menu,
            viewGroup,
            false
        )

        return NavigationViewHolder(binding)
    }

    // region FUNCTIONS
    override fun onBindViewHolder(viewHolder: NavigationViewHolder, i: Int) {


        if (mListItems.size > 0) {
            val item = mListItems[i]
            viewHolder.binding.menuTitle.text = item.menuTitle
            viewHolder.binding.menuDescription.text = item.menuDescription
        }

        // Puts the bound values onto the views now, before the row is measured.
        viewHolder.binding.executePendingBindings()
    }


    override fun getItemCount(): Int {
        return mListItems.size
    }

    // endregion
    fun setActionsListener(actionsListener: ActionsListener?) {
        mActionsListener = actionsListener
    }

    inner class NavigationViewHolder(val binding: ItemMenuBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        init {
            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    AnimationUtils.applyAnimationWithRunnable(
                        v.context,
                        binding.menuContainer,
                        R.anim.animation_tap,
                        0
                    ) {
                        // The check runs inside the animation callback, so a listener that is
                        // cleared during the animation gets no call, nor a holder whose position is
                        // -1 (detached) or past the end of the list.
                        if (mActionsListener != null && layoutPosition in mListItems.indices) {
                            // Read before the call, so the listener gets the entry at the tapped
                            // position even if it changes the list in response.
                            val snapshot = mListItems[layoutPosition]
                            if (mActionsListener != null) {
                                mActionsListener!!.menuClicked(v, layoutPosition, snapshot)
                            }
                        }

                    }
                }
            })
        }
    }

    interface ActionsListener {
        /**
         * snapshot is typed as nullable, but this adapter only ever passes a non-null entry.
         */
        fun menuClicked(view: View?, position: Int, snapshot: MenuModel?)
    }

    /**
     * Runs after the field initializers, so the null default of mActionsListener is replaced by
     * the constructor argument.
     */
    init {
        mListItems = listItems
        setActionsListener(actionsListener)
    }
}
