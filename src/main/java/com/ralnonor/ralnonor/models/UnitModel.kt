/*
 * Open holder for a single mutable unit title string.
 */
package com.ralnonor.ralnonor.models

open class UnitModel(var unitTitle:String)
