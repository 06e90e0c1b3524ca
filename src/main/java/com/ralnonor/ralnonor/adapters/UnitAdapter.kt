/*
 * Lists UnitModel entries in a RecyclerView, with each row showing only the unit's title. A list
 * and an optional ActionsListener are given at construction and can be swapped later through their
 * setters. View holders attach one click handler each when created. That handler runs the tap
 * animation, then hands the current item to itemClicked.
 */
package com.ralnonor.ralnonor.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralnonor.ralnonor.R
import com.ralnonor.ralnonor.databinding.ItemUnitBinding
import com.ralnonor.ralnonor.models.UnitModel
import com.ralnonor.ralnonor.utils.AnimationUtils

class UnitAdapter(listItems: ArrayList<UnitModel>, actionsListener: ActionsListener?):
    RecyclerView.Adapter<UnitAdapter.NavigationViewHolder>()  {

    /**
     * Holds the same ArrayList object the caller passed; setmListItems replaces the reference and
     * does not copy it.
     */
    private var mListItems = ArrayList<UnitModel>()
    private var mActionsListener: ActionsListener?
    private var inflater: LayoutInflater? = null

    init {
        mActionsListener = actionsListener
        mListItems = listItems
    }

    fun setmListItems(listItems:ArrayList<UnitModel>){
        this.mListItems = listItems
        // Forces a full rebind of all visible rows, since no diff is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): NavigationViewHolder {
        if (inflater == null)
            inflater = LayoutInflater.from(viewGroup.context)

        return NavigationViewHolder(
            DataBindingUtil.inflate<ItemUnitBinding>(
                inflater!!,
                R.layout.item_unit, viewGroup, false
            )!!
        )

    }

    override fun onBindViewHolder(viewHolder: NavigationViewHolder, i: Int) {
        // Skips the item lookup when the list is empty, but still flushes the binding.
        if (mListItems.size > 0) {
            val item = mListItems[i]
            viewHolder.binding.title.text = item.unitTitle

        }
        viewHolder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return mListItems.size
    }

    fun setActionsListener(actionsListener: ActionsListener?){
        this.mActionsListener = actionsListener
    }

    /**
     * As an inner class it shares mListItems and mActionsListener with the adapter, so changes
     * made through the setters reach clicks already wired up.
     */
    inner class NavigationViewHolder(val binding: ItemUnitBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Wired in init so a recycled holder keeps one listener; the position is read when the
            // animation finishes, not when the row was bound.
            binding.root.setOnClickListener { view ->
                AnimationUtils.applyAnimationWithRunnable(  view.context,binding.menuContainer,
                    R.anim.animation_tap,0
                ){
                    // The check happens after the animation, with the position read at callback
                    // time, so a position of -1 (holder detached) or past a shortened list is
                    // skipped.
                    if (mActionsListener != null && getLayoutPosition() in mListItems.indices) {
                        val item = mListItems.get(getLayoutPosition())
                        mActionsListener?.itemClicked(view, getLayoutPosition(), item)
                    }
                }

            }
        }
    }

    /**
     * Called with the tapped row view, its position and the UnitModel found there.
     */
    interface ActionsListener {
        fun itemClicked(
            view: View,
            position: Int,
            snapshot: UnitModel
        )
    }
}
