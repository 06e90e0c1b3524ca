/*
 * Lists contact entries in the current app language and lets the user dial or email each one.
 * onCreateView picks the list from SettingsHelper.settings.currentLanguage before it builds the
 * adapter. It registers this fragment as the adapter's listener, so taps reach phoneClicked and
 * emailClicked. Each handler builds an implicit Intent from the contact's fields and starts it.
 * Any exception is caught and ignored, so a tap that no app can handle does nothing.
 */
package com.ralnonor.ralnonor.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnonor.ralnonor.RalnonorApplication
import com.ralnonor.ralnonor.R
import com.ralnonor.ralnonor.adapters.ContactsAdapter
import com.ralnonor.ralnonor.constants.StringConstants
import com.ralnonor.ralnonor.databinding.FragmentContactsBinding
import com.ralnonor.ralnonor.helpers.SettingsHelper
import com.ralnonor.ralnonor.models.ContactUsModel

class ContactUsFragment : BaseFragment(), ContactsAdapter.ActionsListener {

    /**
     * Starts as the Dutch list; onCreateView may replace it before the adapter reads it.
     */
    private var menu: ArrayList<ContactUsModel> = StringConstants.shared.contactItemsNL

    lateinit var binding: FragmentContactsBinding
    private var isDraftChecked: Boolean = false
    lateinit var mLinearLayoutManager: LinearLayoutManager
    lateinit var mMenuAdapter: ContactsAdapter

    companion object {
        fun newInstance(): ContactUsFragment {
            val fragment = ContactUsFragment()
            fragment.CONTAINER_ID = 204
            fragment.PAGE_TITLE = RalnonorApplication.instance.applicationContext.getString(R.string.neem_contact_op)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Other languages keep the current contact list
        when (SettingsHelper.settings.currentLanguage){
            "nl" -> menu = StringConstants.shared.contactItemsNL
            "de" -> menu = StringConstants.shared.contactItemsDE
            "fr" -> menu = StringConstants.shared.contactItemsFR
        }

        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
            R.layout.fragment_contacts, container, false)
        // Created after the language switch, so it gets the chosen list.
        mMenuAdapter = ContactsAdapter(menu, this@ContactUsFragment)
        mLinearLayoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.layoutManager = mLinearLayoutManager
        binding.recyclerView.adapter = mMenuAdapter
        rootView = binding.root
        // From the <include></include> tag in the XML layout file,
        // we pick up the root view of the menu top bar,
        // from which we pick up the menu title TextView
        binding.appBar.menuTitle.text = PAGE_TITLE
        binding.appBar.backButton.setOnClickListener { activity?.onBackPressed() }

        return rootView
    }

    override fun phoneClicked(view: View, position: Int, contact: ContactUsModel) {
        val intent: Intent
        if (contact != null) {
            try {
                // ACTION_DIAL only fills in the dialer and does not place the call, so no call
                // permission is needed.
                intent = Intent(Intent.ACTION_DIAL)
                // Every non-digit is stripped and a plus is always prepended, so "+12 (3) 456-78"
                // becomes "tel:+12345678".
                intent.data = Uri.parse("tel:+" + contact.contactPhone.replace("[^0-9]+".toRegex(), ""))
                startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }

    override fun emailClicked(view: View, position: Int, contact: ContactUsModel) {
        if (contact != null) {
            try {
                val uriText = "mailto:" + contact.contactEmail
                val uri = Uri.parse(uriText).buildUpon().build()

                // ACTION_SENDTO with a mailto URI offers only apps that handle mailto, and
                // createChooser shows them under the send_email_with title.
                val emailIntent = Intent(Intent.ACTION_SENDTO, uri)
                startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email_with)))
            } catch (e: Exception) {
            }
        }

    }
}
