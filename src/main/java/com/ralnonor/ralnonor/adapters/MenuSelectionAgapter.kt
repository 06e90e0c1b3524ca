/*
 * Supplies the rows of a ListPopupWindow dropdown, each showing the title and image of one
 * ImageMenuModel from the array given at construction. getView inflates a data-bound row, stores
 * the row's position in the view tag and makes the adapter itself the row's click handler. onClick
 * reads that tag back to pass the position and model to an optional ClickListener, then closes the
 * popup.
 */
package com.ralnonor.ralnonor.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import androidx.databinding.DataBindingUtil
import com.ralnonor.ralnonor.R
import com.ralnonor.ralnonor.databinding.ItemDropdownMenuBinding
import com.ralnonor.ralnonor.models.ImageMenuModel

class MenuSelectionAgapter(
    context: Context,
    popup: ListPopupWindow,
    textViewResourceId: Int,
    private val mListObjects: Array<ImageMenuModel>
) : ArrayAdapter<ImageMenuModel>(context, textViewResourceId, mListObjects),
    View.OnClickListener {

    private val mContext: Context
    private val mPopup: ListPopupWindow = popup
    private var mClickListener: ClickListener? = null
    /**
     * Created from the parent's context on the first getView call and reused for every later row.
     */
    private var inflater: LayoutInflater? = null

    init {
        mContext = context
    }

    fun setClickListener(clickListener: ClickListener?) {
        mClickListener = clickListener
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        if (inflater == null)
            inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemDropdownMenuBinding>(
            inflater!!,
            R.layout.item_dropdown_menu,
            parent,
            false
        )
        binding.title.text = mListObjects[position].menuTitle
        // menuImage is used as a drawable resource id and resolved through the constructor's
        // context.
        binding.image.setImageDrawable(
            mContext.getDrawable(mListObjects[position].menuImage)
        )
        binding.root.setOnClickListener(this)
        // The shared onClick tells rows apart only by this tag and casts it back to Int, so the
        // tag must stay an Int position.
        binding.root.tag = position
        binding.executePendingBindings()
        return binding.root
    }

    override fun onClick(v: View) {
        if (mClickListener != null) {//here we can use getTag() method
            mClickListener?.itemListClick(v, v.tag as Int, mListObjects[v.tag as Int])
        }
        // Runs whether or not a listener is set, so tapping any row always closes the popup.
        mPopup.dismiss()
    }

    interface ClickListener {
        //This method receives the clicks from the itemView
        fun itemListClick(view: View, position: Int, item: ImageMenuModel)
    }
}
