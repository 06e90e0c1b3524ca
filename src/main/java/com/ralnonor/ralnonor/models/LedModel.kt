/*
 * Wraps one LedDbModel with an LED's field name, title, image and list of selectable state labels,
 * plus two selection values that callers change.
 */
package com.ralnonor.ralnonor.models

import java.util.ArrayList

class LedModel(ledDbModel: LedDbModel, ledField: String, ledTitle: String, ledImage: Any, ledStates: ArrayList<String>) {
    var ledDbModel: LedDbModel
    var ledField: String = ""
    var ledTitle: String = ""
    var ledImage: Any = ""
    var ledStates: ArrayList<String> = ArrayList()
    /**
     * Both selection values start at 0 and are not constructor arguments; nothing here checks them
     * against ledStates.
     */
    var ledCurrentSelection: Int = 0
    var ledColorSelection: Int = 0

    init {
        this.ledDbModel = ledDbModel
        this.ledField   = ledField
        this.ledTitle   = ledTitle
        this.ledImage   = ledImage
        this.ledStates  = ledStates
    }
}
