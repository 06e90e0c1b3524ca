/*
 * Shows a RecyclerView list of SystemModel items, each row with an icon and a title. The adapter
 * holds the list and an optional ActionsListener, and either can be replaced after construction.
 * Each view holder installs its click handler once, when it is created. A tap first plays the tap
 * animation on menuContainer and only afterwards reports the item at the holder's current position
 * to the listener.
 */
package com.ralnonor.ralnonor.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralnonor.ralnonor.R
import com.ralnonor.ralnonor.databinding.ItemSystemBinding
import com.ralnonor.ralnonor.models.SystemModel
import com.ralnonor.ralnonor.utils.AnimationUtils

class SystemSelectAdapter(listItems: ArrayList<SystemModel>, actionsListener: ActionsListener?):
    RecyclerView.Adapter<SystemSelectAdapter.NavigationViewHolder>()  {

    /**
     * The caller's ArrayList is kept by reference, so edits the caller makes to it show on screen
     * only after a notify call.
     */
    private var mListItems = ArrayList<SystemModel>()
    private var mActionsListener: ActionsListener?
    private var inflater: LayoutInflater? = null

    init {
        mActionsListener = actionsListener
        mListItems = listItems
    }

    /**
     * notifyDataSetChanged redraws every visible row instead of working out which items changed.
     */
    fun setmListItems(listItems:ArrayList<SystemModel>){
        this.mListItems = listItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): NavigationViewHolder {
        if (inflater == null)
            inflater = LayoutInflater.from(viewGroup.context)

        return NavigationViewHolder(
            DataBindingUtil.inflate<ItemSystemBinding>(
                inflater!!,
                R.layout.item_system, viewGroup, false
            )!!
        )

    }

    override fun onBindViewHolder(viewHolder: NavigationViewHolder, i: Int) {
        // With an empty list nothing is read, and only the pending bindings are flushed.
        if (mListItems.size > 0) {
            val item = mListItems[i]
            viewHolder.binding.systemIcon.setImageResource(item.systemImage)
            viewHolder.binding.systemTitle.text = item.systemTitle
        }
        // Applies pending binding work now, so a recycled row is not drawn with stale values for a
        // frame.
        viewHolder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return mListItems.size
    }

    fun setActionsListener(actionsListener: ActionsListener?){
        this.mActionsListener = actionsListener
    }

    /**
     * Declared inner so the click callback reads the adapter's current list and listener, not
     * copies taken when the holder was made.
     */
    inner class NavigationViewHolder(val binding: ItemSystemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder instead of in onBindViewHolder, so recycling never stacks
            // listeners; the item is looked up from the position when the click fires.
            binding.root.setOnClickListener { view ->
                AnimationUtils.applyAnimationWithRunnable(  view.context,binding.menuContainer,
                    R.anim.animation_tap,0
                ){
                    // Runs after the animation, so the list may have changed meanwhile; the
                    // position is read at this moment rather than when tapped, and a position that
                    // is -1 (holder detached) or past the end of the list is ignored.
                    if (mActionsListener != null && getLayoutPosition() in mListItems.indices) {
                        val item = mListItems.get(getLayoutPosition())
                        mActionsListener?.systemClicked(view, getLayoutPosition(), item)
                    }
                }

            }
        }
    }

    /**
     * The implementation receives the tapped view, its position and the SystemModel at that
     * position.
     */
    interface ActionsListener {
        fun systemClicked(
            view: View,
            position: Int,
            snapshot: SystemModel
        )
    }
}
