/*
 * Pairs a menu image Int with a menu title, both mutable and set from the constructor.
 */
package com.ralnonor.ralnonor.models

open class ImageMenuModel (menuImage: Int, menuTitle: String) {
    var menuTitle: String = menuTitle
    var menuImage: Int = menuImage
}
