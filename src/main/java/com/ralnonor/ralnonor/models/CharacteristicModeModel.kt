/*
 * Lists the four constants listView, eev, compressor and bldc, which carry no data of their own.
 */
package com.ralnonor.ralnonor.models

enum class CharacteristicModeModel {
    listView,
    eev,
    compressor,
    bldc
}
