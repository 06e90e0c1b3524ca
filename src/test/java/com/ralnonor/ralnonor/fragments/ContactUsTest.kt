/*
 * Opens the contacts screen from the menu under a chosen language. It checks which contacts are
 * listed and what tapping a phone number or an email address starts.
 */
package com.ralnonor.ralnonor.fragments

import android.content.Intent
import com.ralnonor.ralnonor.R
import com.ralnonor.ralnonor.adapters.ContactsAdapter
import com.ralnonor.ralnonor.awaitImport
import com.ralnonor.ralnonor.helpers.SettingsHelper
import com.ralnonor.ralnonor.row
import com.ralnonor.ralnonor.settle
import com.ralnonor.ralnonor.startOnMenu
import com.ralnonor.ralnonor.top
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactUsTest {

    /**
     * The language is set before the activity is built so the menu and the contacts screen are
     * created in it.
     */
    private fun openContacts(language: String): ContactUsFragment {
        awaitImport()
        SettingsHelper.settings.currentLanguage = language
        val menu = startOnMenu()
        menu.binding.contactsButton.performClick()
        settle()
        return top() as ContactUsFragment
    }

    @Test
    fun dutchListsBothContactsAndTheirPhoneAndEmailOpenDialerAndMail() {
        val contacts = openContacts("nl")
        val list = contacts.binding.recyclerView
        assertEquals(2, list.adapter!!.itemCount)
        // The holder of the row returned by row() is the adapter's own, and its binding holds the
        // contact's views.
        val first = (list.getChildViewHolder(row(list, 0)) as ContactsAdapter.NavigationViewHolder).binding
        assertEquals(contacts.getString(R.string.contact_title), first.title.text.toString())

        first.phone.performClick()
        settle()
        val dial = shadowOf(contacts.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial number is the shown phone text with every non-digit removed and a plus in
        // front; a shown "+32 (0)3 123" would give "tel:+3203123".
        assertEquals("tel:+" + first.phone.text.replace("[^0-9]+".toRegex(), ""), dial.dataString)

        first.email.performClick()
        settle()
        // Email goes through a chooser, with the mail intent itself carried in EXTRA_INTENT.
        val chooser = shadowOf(contacts.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped getParcelableExtra is deprecated on newer APIs, hence the suppression.
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:" + first.email.text, mail.dataString)
    }

    @Test
    fun frenchListsOnlyTheBelgianContact() {
        // Under French only one contact is listed, and it is recognised by its email.
        val list = openContacts("fr").binding.recyclerView
        assertEquals(1, list.adapter!!.itemCount)
        val only = (list.getChildViewHolder(row(list, 0)) as ContactsAdapter.NavigationViewHolder).binding
        assertEquals("info@vendor-be.example", only.email.text.toString())
    }
}
