/*
 * Lists contact entries, each showing email, phone, title and address. Taps on the email or phone
 * field hand the tap animation and the listener call to AnimationUtils. The listener is then told
 * which row was tapped and which entry it holds. Click handlers are attached once per view holder.
 * They read the current listener and the row's layout position only when the Runnable runs, so
 * both the list and the listener can be swapped later through the setters.
 */
package com.ralnonor.ralnonor.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralnonor.ralnonor.R
import com.ralnonor.ralnonor.databinding.ItemContactsBinding
import com.ralnonor.ralnonor.models.ContactUsModel
import com.ralnonor.ralnonor.utils.AnimationUtils

/**
 * The listener may be null; it goes through setActionsListener so both construction and later
 * changes use the same path.
 */
class ContactsAdapter(listItems: ArrayList<ContactUsModel>, actionsListener: ActionsListener?) : RecyclerView.Adapter<ContactsAdapter.NavigationViewHolder>(){

    private var mListItems = listItems
    private var inflater: LayoutInflater? = null


    private var mActionsListener: ActionsListener? = null

    init {
        setActionsListener(actionsListener)
    }

    /**
     * Keeps the given list reference and rebinds every row.
     */
    fun setmListItems(listItems : ArrayList<ContactUsModel>){
        mListItems = listItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): NavigationViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.context)
        }
        val binding = DataBindingUtil.inflate<ItemContactsBinding>(
            inflater!!,
            R.layout.item_contacts, viewGroup, false
        )
        return NavigationViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: NavigationViewHolder, i: Int) {
        // Avoids indexing an empty list; with an empty list the row is left unfilled but still
        // binds.
        if(mListItems.size > 0) {
            val item = mListItems[i]
            viewHolder.binding.run {
                email.text = item.contactEmail
                phone.text = item.contactPhone
                title.text = item.contactTitle
                address.text = item.contactAddress
            }
        }

        viewHolder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return mListItems.size
    }

    fun setActionsListener(actionsListener: ActionsListener?) {
        mActionsListener = actionsListener
    }

    inner class NavigationViewHolder(val binding: ItemContactsBinding) :
        RecyclerView.ViewHolder(binding.root){

        /**
         * Attached once in init rather than in onBindViewHolder, so the handlers look up their
         * entry by position instead of capturing one.
         */
        init {
            binding.email.setOnClickListener {view ->
                View.OnClickListener {
                    AnimationUtils.applyAnimationWithRunnable(it.context,
                        binding.email, R.anim.animation_tap, 0, Runnable {
                            if(mActionsListener != null && mListItems.size > 0){
                                // The position is read when the Runnable runs, so the entry
                                // matches the row's current place in the list.
                                val itemSnapshot = mListItems[layoutPosition]

                                mActionsListener?.let{
                                    it.emailClicked(view, layoutPosition, itemSnapshot)
                                }
                            }
                        })
                }.onClick(view)
            }

            binding.phone.setOnClickListener {view ->
                View.OnClickListener {
                    AnimationUtils.applyAnimationWithRunnable(
                        it.context,
                        binding.phone, R.anim.animation_tap, 0, Runnable {
                            if(mActionsListener != null && mListItems.size > 0){
                                val itemSnapshot = mListItems[layoutPosition]
                                mActionsListener?.let{
                                    it.phoneClicked(
                                        view,
                                        layoutPosition,
                                        itemSnapshot
                                    )
                                }
                            }
                        })
                }.onClick(view)
            }
        }
    }

    /**
     * Both callbacks receive the tapped view, the row position and the contact entry at that
     * position.
     */
    interface ActionsListener{
        fun emailClicked(view: View, position: Int, snapshot: ContactUsModel)
        fun phoneClicked(view: View, position: Int, snapshot: ContactUsModel)
    }
}
