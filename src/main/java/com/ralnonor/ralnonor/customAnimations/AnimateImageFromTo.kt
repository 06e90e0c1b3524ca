/*
 * Animates a view's top-left margins and size in a straight line from a start box to an end box.
 * On each frame it computes one set of RelativeLayout params and gives that same object to a
 * second view, so both views move and resize together.
 */
package com.ralnonor.ralnonor.customAnimations

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.RelativeLayout

class AnimateImageFromTo(var view1: View, var view2: View, var fromX: Int, var fromY: Int, var toX: Int, var toY: Int, var width1: Int, var height1: Int, var width2: Int, var height2: Int) : Animation() {

    // Interpolates position and size of view1 from the start to the end values and applies the same params to view2
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // The cast needs view1 to sit inside a RelativeLayout; any other params type throws a
        // ClassCastException.
        val params = view1.layoutParams as RelativeLayout.LayoutParams
        // Adding 0.5 before toInt rounds to the nearest pixel when the change is positive. For
        // example, fromX=0, toX=100 at time 0.5 gives (50 + 0.5).toInt() = 50, and at time 0.333
        // gives (33.3 + 0.5).toInt() = 33.
        params.setMargins(fromX + ((toX - fromX) * interpolatedTime + 0.5).toInt(), fromY + ((toY - fromY) * interpolatedTime + 0.5).toInt(), 0, 0)
        params.width = width1 + ((width2 - width1) * interpolatedTime + 0.5).toInt()
        params.height = height1 + ((height2 - height1) * interpolatedTime + 0.5).toInt()
        view1.layoutParams = params
        // view2 receives the very same params instance as view1, so a later change to one view's
        // params also changes the other's.
        view2.layoutParams = params
    }

    override fun willChangeBounds(): Boolean {
        return true
    }

    override fun isFillEnabled(): Boolean {
        return true
    }
}
