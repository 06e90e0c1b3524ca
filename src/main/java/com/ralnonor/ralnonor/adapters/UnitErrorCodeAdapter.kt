/*
 * Lists ErrorCodeModel entries in a RecyclerView, reusing the unit row layout to show each entry's
 * system name. Two marker values of system are replaced by localized strings from the
 * application's resources, and any other value is shown as it is. The list and an optional
 * ActionsListener can both be replaced after construction. A tap plays the tap animation and then
 * reports the current item through itemClicked.
 */
package com.ralnonor.ralnonor.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralnonor.ralnonor.RalnonorApplication
import com.ralnonor.ralnonor.R
import com.ralnonor.ralnonor.databinding.ItemUnitBinding
import com.ralnonor.ralnonor.models.ErrorCodeModel
import com.ralnonor.ralnonor.utils.AnimationUtils

class UnitErrorCodeAdapter(listItems: ArrayList<ErrorCodeModel>, actionsListener: ActionsListener?):
    RecyclerView.Adapter<UnitErrorCodeAdapter.NavigationViewHolder>()  {

    /**
     * The passed ArrayList is stored directly, so the caller and the adapter share one list
     * object.
     */
    private var mListItems = ArrayList<ErrorCodeModel>()
    private var mActionsListener: ActionsListener?
    private var inflater: LayoutInflater? = null

    init {
        mActionsListener = actionsListener
        mListItems = listItems
    }

    fun setmListItems(listItems:ArrayList<ErrorCodeModel>){
        this.mListItems = listItems
        // Every visible row is rebound, because no per-item change is reported.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): NavigationViewHolder {
        if (inflater == null)
            inflater = LayoutInflater.from(viewGroup.context)

        // Inflates item_unit through ItemUnitBinding, the same row layout UnitAdapter uses, so its
        // title view shows the system text.
        return NavigationViewHolder(
            DataBindingUtil.inflate<ItemUnitBinding>(
                inflater!!,
                R.layout.item_unit, viewGroup, false
            )!!
        )

    }

    override fun onBindViewHolder(viewHolder: NavigationViewHolder, i: Int) {
        if (mListItems.size > 0) {
            val item = mListItems[i]
            // The comparisons are exact and case-sensitive: system "OTHER" shows the other_system
            // string, while "other" or "Any system" fall through and are shown unchanged.
            if (item.system == "Any System"){
                // Resources are read from the application instance rather than from the row's
                // context.
                viewHolder.binding.title.text = RalnonorApplication.instance.resources.getText(R.string.any_system)
            }else if(item.system == "OTHER"){
                viewHolder.binding.title.text = RalnonorApplication.instance.resources.getText(R.string.other_system)
            }else{
                viewHolder.binding.title.text = item.system

            }

        }
        // Pushes pending binding work through at once, so a reused row does not briefly show the
        // previous entry's text.
        viewHolder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return mListItems.size
    }

    fun setActionsListener(actionsListener: ActionsListener?){
        this.mActionsListener = actionsListener
    }

    /**
     * Being inner gives the click callback live access to the adapter's list and listener fields.
     */
    inner class NavigationViewHolder(val binding: ItemUnitBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Attached once when the holder is built; the item is chosen from the position at
            // callback time, so rebinding never needs a new listener.
            binding.root.setOnClickListener { view ->
                AnimationUtils.applyAnimationWithRunnable(  view.context,binding.menuContainer,
                    R.anim.animation_tap,0
                ){
                    // Runs once the tap animation ends; the listener and list are read then, so a
                    // listener cleared via setActionsListener during the animation suppresses the
                    // click.
                    // A holder detached during the animation reports position -1, and a shortened
                    // list may no longer reach the position; either click is skipped.
                    if (mActionsListener != null && getLayoutPosition() in mListItems.indices) {
                        val item = mListItems.get(getLayoutPosition())
                        mActionsListener?.itemClicked(view, getLayoutPosition(), item)
                    }
                }

            }
        }
    }

    /**
     * Receives the tapped view, its adapter position and the ErrorCodeModel at that position.
     */
    interface ActionsListener {
        fun itemClicked(
            view: View,
            position: Int,
            snapshot: ErrorCodeModel
        )
    }
}
