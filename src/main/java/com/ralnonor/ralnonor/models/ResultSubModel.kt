/*
 * Plain mutable pair of a result title and its content text.
 */
package com.ralnonor.ralnonor.models

class ResultSubModel(var resTitle:String, var resContent:String)
