/*
 * Pairs a code with its solution text; toString returns only the code.
 */
package com.ralnonor.ralnonor.models

open class OptionCodeModel(var optionCode: String, var solution: String) {

    var dbId:Int = 0

    override fun toString():String{
        return optionCode
    }
}
