/*
 * Mutable title and description holder, declared open for subclassing.
 */
package com.ralnonor.ralnonor.models

open class MenuModel(var menuTitle: String, var menuDescription: String)
