/*
 * Holds one model's resistance text at a given temperature; the constructor fills those three
 * fields, while dbId stays 0 until a caller sets it.
 */
package com.ralnonor.ralnonor.models

open class DeviceCharacteristicsModel (model: String, temperature: Int, resistanceKohm: String) {
    var dbId: Int = 0
    var model: String = ""
    var temperature: Int = 0
    var resistanceKohm: String = ""

    init {
        this.model          = model
        this.temperature    = temperature
        this.resistanceKohm = resistanceKohm
    }
}
