package com.ralnonor.ralnonor.models

/**
 * The empty defaults are overwritten in init, so every instance holds the constructor values.
 */
class ContactUsModel(contactTitle: String, contactEmail: String, contactPhone: String, contactAddress: String) {
    var contactTitle: String = ""
    var contactEmail: String = ""
    var contactPhone: String = ""
    var contactAddress: String = ""

    init {
        this.contactTitle   = contactTitle
        this.contactEmail   = contactEmail
        this.contactPhone   = contactPhone
        this.contactAddress = contactAddress
    }
}
