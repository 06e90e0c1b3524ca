/*
 * Runs view animations on the UI. animateImageFromTo finds the activity's main container, reuses
 * or inflates an overlay RelativeLayout inside it, and places look-alike copies of two views
 * there. It hides both originals, animates the copies with AnimateImageFromTo from view1's screen
 * position to view2's, and at the end removes the copies and shows view2 again. The two apply
 * methods load an animation resource, give it an accelerate-decelerate interpolator and a start
 * delay, and start it on the view. applyAnimationWithRunnable also runs a callback when the
 * animation ends.
 */
package com.ralnonor.ralnonor.utils

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.ralnonor.ralnonor.R
import com.ralnonor.ralnonor.customAnimations.AnimateImageFromTo

class AnimationUtils {

    companion object {
        fun animateImageFromTo(context: Context, view1: View, view2: View, duration: Int){

            // getMainContainerLayout returns null when the context is not a BaseActivity or has no
            // main_layout, and then the whole method does nothing.
            val mainContainerLayout = Utils.getMainContainerLayout(context)
            if (mainContainerLayout != null) {
                val location = IntArray(2)

                // The array is filled with the view's top-left corner in screen coordinates. These
                // values become the copies' margins and the animation's start point.
                view1.getLocationOnScreen(location)
                val x = location[0]
                val y = location[1]

                val existingLayout = mainContainerLayout.findViewById<View>(R.id.animation_relative_layout)
                // An overlay already present from an earlier call is reused, so repeated
                // animations share one layout.
                var relativeLayout = if (existingLayout is RelativeLayout)
                {
                    existingLayout
                }
                else
                {
                    null
                }
                if (relativeLayout == null) {
                    // The overlay is inflated only when missing. If the found view is still not a
                    // RelativeLayout, relativeLayout stays null and every ?. call below is
                    // skipped, but the originals are still hidden.
                    mainContainerLayout.addView(View.inflate(context, R.layout.animation_relative_layout, null))
                    val addedLayout = mainContainerLayout.findViewById<View>(R.id.animation_relative_layout)
                    relativeLayout = if (addedLayout is RelativeLayout)
                    {
                        addedLayout
                    }
                    else
                    {
                        null
                    }
                }
                // Fixed reference so the animation listener can use it
                val finalCheckAnimationLayoutExists = relativeLayout
                val location2 = IntArray(2)
                view2.getLocationOnScreen(location2)

                val x2 = location2[0]
                val y2 = location2[1]
                val source: View
                // An ImageView copy shares the drawable, and a TextView copy takes its text,
                // typeface, pixel size and colour. Any other view becomes an empty View of the
                // same size.
                source = if (view1 is ImageView) {
                    val imageView = ImageView(context)
                    imageView.setImageDrawable(view1.drawable)
                    imageView
                } else if (view1 is TextView) {
                    val textView = TextView(context)
                    textView.text = view1.text.toString()
                    textView.typeface = view1.typeface
                    // textSize is already in pixels, so the copy takes it as pixels.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view1.textSize)
                    textView.setTextColor(view1.currentTextColor)
                    textView
                } else {
                    View(context)
                }
                val destination: View
                destination = if (view2 is ImageView) {
                    val imageView = ImageView(context)
                    imageView.setImageDrawable(view2.drawable)
                    imageView
                } else if (view2 is TextView) {
                    val textView = TextView(context)
                    textView.text = view2.text.toString()
                    textView.typeface = view2.typeface
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view2.textSize)
                    textView.setTextColor(view2.currentTextColor)
                    textView
                } else {
                    View(context)
                }
                // Both copies take view1's width and height, so the destination copy starts at the
                // source's size as well.
                source.layoutParams = RelativeLayout.LayoutParams(view1.width, view1.height)
                destination.layoutParams = RelativeLayout.LayoutParams(view1.width, view1.height)
                val params = source.layoutParams as RelativeLayout.LayoutParams
                params.setMargins(x, y, 0, 0)
                source.layoutParams = params
                // One LayoutParams instance is shared by both copies, so both start at (x, y)
                // inside the overlay.
                destination.layoutParams = params
                // Destination is added first so the source, added later, is drawn above it.
                finalCheckAnimationLayoutExists?.addView(destination)
                finalCheckAnimationLayoutExists?.addView(source)
                finalCheckAnimationLayoutExists?.visibility = View.VISIBLE
                // The copies, the start and end points, and both views' sizes go to
                // AnimateImageFromTo. Only the source carries the animation.
                val set: Animation = AnimateImageFromTo(source, destination, x, y, x2, y2, view1.width, view1.height, view2.width, view2.height)
                set.setAnimationListener(object: Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation) {

                    }

                    // The copies are removed but the overlay stays VISIBLE for reuse. Only view2
                    // is shown again, and view1 is left INVISIBLE.
                    override fun onAnimationEnd(animation: Animation) {
                        source.clearAnimation()
                        destination.clearAnimation()
                        finalCheckAnimationLayoutExists?.removeView(source)
                        finalCheckAnimationLayoutExists?.removeView(destination)
                        view2.visibility = View.VISIBLE
                    }

                    override fun onAnimationStart(animation: Animation) {

                    }

                })
                set.interpolator = AccelerateDecelerateInterpolator()
                source.animation = set
                // duration is in milliseconds, for example 300 gives a 300 ms move.
                set.duration = duration.toLong()
                // The originals are hidden so that only the moving copies are seen during the
                // animation.
                view1.visibility = View.INVISIBLE
                view2.visibility = View.INVISIBLE
                set.startNow()
            }
        }

        /**
         * The animation is loaded and set up even when view is null, and then nothing starts.
         * startOffset delays the start, so 150 begins 150 ms after startAnimation.
         */
        fun applyAnimation(context: Context?, view: View?, animationResource: Int, animationOffsetMilisec: Int) {
            val animation : Animation = android.view.animation.AnimationUtils.loadAnimation(context, animationResource)
            animation.interpolator = AccelerateDecelerateInterpolator()
            animation.startOffset = animationOffsetMilisec.toLong()
            if (view != null) {
                view.animation = animation
                view.startAnimation(animation)
            }
        }

        /**
         * Same as applyAnimation, with toRunAfterAnimation run from onAnimationEnd. A null view
         * means the animation never runs, so the callback is never called either.
         */
        fun applyAnimationWithRunnable(context: Context?, view: View?, animationResource: Int, animationOffsetMilisec: Int, toRunAfterAnimation: Runnable?) {
            val animation : Animation = android.view.animation.AnimationUtils.loadAnimation(context, animationResource)
            animation.startOffset = animationOffsetMilisec.toLong()
            animation.interpolator = AccelerateDecelerateInterpolator()
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {
                }

                // A null runnable is ignored, so callers may pass null when they need no
                // follow-up.
                override fun onAnimationEnd(animation: Animation) {
                    if (toRunAfterAnimation != null) {
                        toRunAfterAnimation.run()
                    }
                }

                override fun onAnimationStart(animation: Animation) {
                }

            })
            if (view != null) {
                view.animation = animation
                view.startAnimation(animation)

            }
        }
    }

}
