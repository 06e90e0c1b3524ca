/*
 * Shows LedDbModel entries in a RecyclerView, one item_unit row each, and reports taps to an
 * ActionsListener. Each row's title comes from the model string, and two known model values are
 * mapped to localized resource strings. A tap first plays the tap animation on the row's
 * menuContainer. Only in the animation callback is the tapped entry looked up by layoutPosition
 * and passed on. setmListItems swaps the whole list and redraws every row.
 */
package com.ralnonor.ralnonor.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.ralnonor.ralnonor.R
import com.ralnonor.ralnonor.databinding.ItemUnitBinding
import com.ralnonor.ralnonor.models.LedDbModel
import com.ralnonor.ralnonor.utils.AnimationUtils

class LedModelAdaptor(listItems: ArrayList<LedDbModel>, actionsListener: ActionsListener?) :
    RecyclerView.Adapter<LedModelAdaptor.NavigationViewHolder>() {
    @JvmField
    var mActionsListener: ActionsListener? = null
    @JvmField
    var mListItems: ArrayList<LedDbModel>
    /**
     * Created from the first parent's context and reused for every later row.
     */
    private var inflater: LayoutInflater? = null


    fun setmListItems(listItems: ArrayList<LedDbModel>) {
        mListItems = listItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): NavigationViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.context)
        }
        val binding: ItemUnitBinding = DataBindingUtil.inflate(
            inflater!!,
            R.layout.item_unit,
            viewGroup,
            false
        )

        return NavigationViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: NavigationViewHolder, i: Int) {

        if (mListItems.size > 0) {
            val item = mListItems[i]
            // Only the exact strings "console" and "Vloer/plafond" are translated through
            // resources. Any other model, including one that differs only in case, is shown as it
            // is.
            when (item.model) {
                "console" -> {
                    viewHolder.binding.title.text = viewHolder.binding.root.context.getString(R.string.console)
                }
                "Vloer/plafond" -> {
                    viewHolder.binding.title.text = viewHolder.binding.root.context.getString(R.string.vloer_plafond)
                }
                else -> {
                    viewHolder.binding.title.text = item.model
                }
            }
        }

        // Applies pending binding changes now instead of on the next frame.
        viewHolder.binding.executePendingBindings()
    }



    override fun getItemCount(): Int {
        return mListItems.size
    }

    fun setActionsListener(actionsListener: ActionsListener?) {
        mActionsListener = actionsListener
    }

    inner class NavigationViewHolder(val binding: ItemUnitBinding) :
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
                        // layoutPosition is -1 or past the end if the holder was detached or the
                        // list changed during the animation; the click is then skipped.
                        if (mActionsListener != null && layoutPosition in mListItems.indices) {
                            // The entry is read before the call, so the listener gets the model
                            // that was at the tapped position at that moment.
                            val snapshot = mListItems[layoutPosition]
                            if (mActionsListener != null) {
                                mActionsListener!!.itemClicked(v, layoutPosition, snapshot)
                            }
                        }

                    }
                }
            })
        }
    }

    interface ActionsListener {
        fun itemClicked(view: View?, position: Int, snapshot: LedDbModel)
    }

    /**
     * Runs after the property initializers, so mActionsListener is first null and then takes the
     * constructor's listener.
     */
    init {
        mListItems = listItems
        setActionsListener(actionsListener)
    }
}
