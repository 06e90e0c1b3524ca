/*
 * Lists LedModel entries in a RecyclerView. Each row has a title, an icon and a segmented control
 * with one segment per entry in ledStates. Binding selects the segment whose state string
 * converts, through DatabaseImportHelper.ledStrToNumber, to the entry's ledCurrentSelection. When
 * the user picks a segment, the holder's listener writes that segment's converted value back into
 * the same LedModel. The list therefore holds the current choices, and a later bind shows them
 * again.
 */
package com.ralnonor.ralnonor.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.ralnonor.ralnonor.R
import com.ralnonor.ralnonor.databinding.ItemLedBinding
import com.ralnonor.ralnonor.helpers.DatabaseImportHelper
import com.ralnonor.ralnonor.models.LedModel

import segmented_control.widget.custom.android.com.segmentedcontrol.item_row_column.SegmentViewHolder
import segmented_control.widget.custom.android.com.segmentedcontrol.listeners.OnSegmentSelectRequestListener

class LedsAdapter(listItems: ArrayList<LedModel>) :
    RecyclerView.Adapter<LedsAdapter.NavigationViewHolder>() {


    @JvmField
    var mListItems: ArrayList<LedModel>
    private var inflater: LayoutInflater? = null

    fun setmListItems(listItems: ArrayList<LedModel>) {
        mListItems = listItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): NavigationViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.context)
        }
        val binding: ItemLedBinding = DataBindingUtil.inflate(
            inflater!!,
            R.layout.item_led,
            viewGroup,
            false
        )

        return NavigationViewHolder(binding)
    }

    // region FUNCTIONS
    override fun onBindViewHolder(viewHolder: NavigationViewHolder, i: Int) {
        // Any exception while binding is caught and ignored.
        try {
            if (mListItems.size > 0) {
                val item = mListItems[i]
                viewHolder.binding.title.text = item.ledTitle
                // One column per state of this LED, so its states share a single row.
                viewHolder.binding.segments.setColumnCount(item.ledStates.size)
                // Segments from a recycled row are removed first. Without this, the new states
                // would be added after the old ones.
                viewHolder.binding.segments.removeAllSegments()
                viewHolder.binding.segments.addSegments(item.ledStates)
                // indexOfFirst gives -1 when no state matches, and coerceAtLeast turns that into
                // 0, so the first segment is selected. For example, with states A, B, C and
                // ledCurrentSelection equal to B's converted number, index 1 is selected.
                viewHolder.binding.segments.setSelectedSegment(item.ledStates.indexOfFirst { DatabaseImportHelper.ledStrToNumber(it) == item.ledCurrentSelection }.coerceAtLeast(0))
                // Called last so the control takes in the column count, segments and selection set
                // above.
                viewHolder.binding.segments.notifyConfigIsChanged()

                // ledImage holds either an Int drawable resource or a colour name String. An Int
                // is shown directly with the small overlay hidden. A String shows a grey base with
                // a coloured overlay.
                if (item.ledImage is Int) {
                    viewHolder.binding.icon.setImageResource(item.ledImage as Int)
                    viewHolder.binding.iconSmaller.visibility = View.INVISIBLE
                }

                if (item.ledImage is String) {
                    viewHolder.binding.iconSmaller.visibility = View.VISIBLE
                    viewHolder.binding.icon.setImageResource(R.drawable.icon_rounded_grey)
                    // A colour name not listed here leaves the overlay visible, showing whatever
                    // image the recycled row had before.
                    when (item.ledImage) {
                        "red" -> {
                            viewHolder.binding.iconSmaller.setImageResource(R.drawable.icon_rounded_red)
                        }
                        "yellow" -> {
                            viewHolder.binding.iconSmaller.setImageResource(R.drawable.icon_rounded_yellow)
                        }
                        "green" -> {
                            viewHolder.binding.iconSmaller.setImageResource(R.drawable.icon_rounded_green)
                        }
                        "blue" -> {
                            viewHolder.binding.iconSmaller.setImageResource(R.drawable.icon_rounded_blue)
                        }
                        "lightBlue" -> {
                            viewHolder.binding.iconSmaller.setImageResource(R.drawable.icon_rounded_lightblue)
                        }
                        "yellow/green" -> {
                            // In the two-colour case, ledColorSelection 0 picks yellow and any
                            // other value picks green.
                            if (item.ledColorSelection == 0) {
                                viewHolder.binding.iconSmaller.setImageResource(R.drawable.icon_rounded_yellow)
                            } else {
                                viewHolder.binding.iconSmaller.setImageResource(R.drawable.icon_rounded_green)
                            }
                        }
                    }
                }

            }

            viewHolder.binding.executePendingBindings()
        } catch (e: Exception) {

        }
    }

    override fun getItemCount(): Int {
        return mListItems.size
    }

    // endregion
    inner class NavigationViewHolder(val binding: ItemLedBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        init {
            binding.segments.setOnSegmentSelectRequestListener(
                object :
                    OnSegmentSelectRequestListener<Any?> {
                    // The new value is stored in the LedModel before true is returned, so a later
                    // bind of this row reselects the same segment.
                    override fun onSegmentSelectRequest(holder: SegmentViewHolder<Any?>): Boolean {
                        // A row that is not laid out, or no longer in the list, takes no selection.
                        if (layoutPosition !in mListItems.indices) return false
                        val snapshot = mListItems[layoutPosition]
                        // holder.column can index ledStates because the segments were added in
                        // state order in a single row.
                        snapshot.ledCurrentSelection =
                            DatabaseImportHelper.ledStrToNumber(mListItems[layoutPosition].ledStates[holder.column])
                        return true
                    }

                })

        }
    }

    init {
        mListItems = listItems
    }
}
