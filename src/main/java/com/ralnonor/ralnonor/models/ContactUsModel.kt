/*
 * Holds one contact entry's title, email, phone and address as mutable strings, each copied from
 * the constructor arguments in init.
 */
package com.ralnonor.ralnonor.models

class ContactUsModel(title: String, email: String, phone: String, address: String) {
    var contactTitle: String = ""
    var contactEmail: String = ""
    var contactPhone: String = ""
    var contactAddress: String = ""

    init {
        this.contactTitle   = title
        this.contactEmail   = email
        this.contactPhone   = phone
        this.contactAddress = address
    }
}
