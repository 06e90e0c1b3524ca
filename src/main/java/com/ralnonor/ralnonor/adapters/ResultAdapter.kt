/*
 * Backs a RecyclerView with a list of ResultSubModel. Each holder is inflated from the item_result
 * data-binding layout, and each bind writes the item's title and content into it. mListItems is
 * the caller's own list object, not a copy, so edits to it reach the screen only after the caller
 * notifies the adapter. The ActionsListener hears two kinds of taps: a tap anywhere on a row
 * reports its view, position and item, while each text link added for code results calls its own
 * callback.
 */
package com.ralnonor.ralnonor.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralnonor.ralnonor.R
import com.ralnonor.ralnonor.databinding.ItemResultBinding
import com.ralnonor.ralnonor.models.ResultSubModel
import com.ralnonor.ralnonor.models.ResultType
import com.ralnonor.ralnonor.utils.Utils

/**
 * One row per ResultSubModel, its title above its content. In a code result the names of the
 * resistance screens inside the content are links that report to the listener.
 */
class ResultAdapter(listItems: ArrayList<ResultSubModel>, private val type: ResultType, actionsListener: ActionsListener?) :
    RecyclerView.Adapter<ResultAdapter.NavigationViewHolder>() {

    private var mListItems = listItems
    private var mActionsListener: ActionsListener? = actionsListener
    /**
     * Created from the first parent's context and reused by every later holder.
     */
    private var inflater: LayoutInflater? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): NavigationViewHolder {
        if (inflater == null)
            inflater = LayoutInflater.from(viewGroup.context)

        return NavigationViewHolder(
            DataBindingUtil.inflate<ItemResultBinding>(
                inflater!!,
                R.layout.item_result, viewGroup, false
            )!!
        )
    }

    override fun onBindViewHolder(viewHolder: NavigationViewHolder, i: Int) {
        // An empty list leaves the views untouched, yet pending bindings still run below.
        if (mListItems.size > 0) {
            val item = mListItems[i]
            viewHolder.binding.title.text = item.resTitle
            viewHolder.binding.content.text = item.resContent

            if (type == ResultType.code) {
                // Only the first occurrence of each name is linked; a missing name is skipped.
                val context = viewHolder.binding.content.context
                // This must come after the content text is set, since makeLinks receives the
                // TextView that now holds that text.
                Utils.makeLinks(
                    viewHolder.binding.content,
                    Pair(context.getString(R.string.s103at), View.OnClickListener { mActionsListener?.link103ATClicked() }),
                    Pair(context.getString(R.string.s204ctb), View.OnClickListener { mActionsListener?.link204CTBClicked() }),
                    Pair(context.getString(R.string.eev), View.OnClickListener { mActionsListener?.linkEEVClicked() }),
                    Pair(context.getString(R.string.compressor), View.OnClickListener { mActionsListener?.linkCompressorClicked() })
                )
            }
        }
        // Applies pending binding work now instead of on the next frame, so the row is drawn with
        // its data.
        viewHolder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return mListItems.size
    }

    inner class NavigationViewHolder(val binding: ItemResultBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { view ->
                if (mActionsListener != null && mListItems.size > 0) {
                    // layoutPosition is read at click time, so it follows later moves; getOrNull
                    // yields null for an out-of-range position such as -1.
                    mActionsListener?.linkClicked(view, layoutPosition, mListItems.getOrNull(layoutPosition))
                }
            }
        }
    }

    interface ActionsListener {
        fun link103ATClicked()
        fun link204CTBClicked()
        fun linkEEVClicked()
        fun linkCompressorClicked()
        fun linkClicked(view: View?, position: Int, snapshot: ResultSubModel?)
    }
}
