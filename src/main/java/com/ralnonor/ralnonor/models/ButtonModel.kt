/*
 * Bundles a button's title, background resource Int and the Runnable it runs, all mutable.
 */
package com.ralnonor.ralnonor.models

class ButtonModel (title: String, backgroundResource: Int, buttonAction: Runnable) {
    var title: String = title
    var backgroundResource: Int = backgroundResource
    var buttonAction: Runnable = buttonAction
}
