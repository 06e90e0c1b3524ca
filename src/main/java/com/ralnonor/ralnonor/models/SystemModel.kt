/*
 * Holds a numeric id, a title and an Int image value.
 */
package com.ralnonor.ralnonor.models

class SystemModel(var systemId:Int, var systemTitle:String,  var systemImage: Int)
