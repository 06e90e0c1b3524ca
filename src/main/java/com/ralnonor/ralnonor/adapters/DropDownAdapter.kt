/*
 * Backs a dropdown with an ArrayList of OptionCodeModel and shows each entry's optionCode in a row
 * inflated from item_dropdown. The constructor passes the same list to the ArrayAdapter base.
 * getItem and getCount are overridden to read that list directly. updateItems refills it in place
 * and does not call notifyDataSetChanged itself.
 */
package com.ralnonor.ralnonor.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.databinding.DataBindingUtil

import com.ralnonor.ralnonor.R
import com.ralnonor.ralnonor.databinding.ItemDropdownBinding
import com.ralnonor.ralnonor.models.OptionCodeModel

class DropDownAdapter(
    context: Context,
    private val resourceId: Int,
    private var items: ArrayList<OptionCodeModel>
) : ArrayAdapter<OptionCodeModel>(context, resourceId, items) {

    @SuppressLint("InflateParams")
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        try {

            // The cast needs an Activity context. Any other context throws, and the catch then
            // returns an empty View. convertView is never reused, so every call inflates a fresh
            // row.
            val activity = context as Activity

            val itemBinding: ItemDropdownBinding =
                DataBindingUtil.inflate(activity.layoutInflater, R.layout.item_dropdown, null, false)

            val item = getItem(position)
            itemBinding.title.text = item.optionCode

            return itemBinding.root
        } catch (e: Exception) {
            e.printStackTrace()
            return View(context)
        }
    }

    // Replaces the list contents with the given items
    fun updateItems(items: List<OptionCodeModel>) {
        this.items.clear()
        this.items.addAll(0, items)
    }

    override fun getItem(position: Int): OptionCodeModel {
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
