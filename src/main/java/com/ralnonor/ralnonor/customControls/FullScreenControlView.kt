/*
 * Shows an image as a full-screen overlay placed inside the app's main container layout, which is
 * found through Utils. displayFullscreenImage removes any overlay found under a fixed tag, adds a
 * new one, sets the image, and plays an appear animation. The overlay's close button calls
 * hideFullScreen. hideFullScreen finds the overlay by the same tag, slides it out, and hides it
 * when the animation ends. It then notifies the delegate and restores the layout params of any
 * saved view.
 */
package com.ralnonor.ralnonor.customControls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.ralnonor.ralnonor.R
import com.ralnonor.ralnonor.databinding.FullScreenContainerBinding
import com.ralnonor.ralnonor.utils.AnimationUtils
import com.ralnonor.ralnonor.utils.Utils
import java.util.Timer

class FullScreenControlView : RelativeLayout {
    companion object{
        fun displayFullscreenImage(context: Context, imageResource: Int){
            val containerLayout: RelativeLayout? = Utils.getMainContainerLayout(context)
            // The tag is an Int, so the lookup matches by boxed integer equality with
            // FULLSCREEN_CONTAINER_TAG.
            val view = containerLayout?.findViewWithTag<View>(FULLSCREEN_CONTAINER_TAG) as? FullScreenControlView
            if(view != null && containerLayout != null)
                containerLayout.removeView(view)
            val fullScreenView = FullScreenControlView(context = context)
            fullScreenView.tag = FULLSCREEN_CONTAINER_TAG
            // If no main container exists the view is never attached and nothing is shown.
            containerLayout?.addView(fullScreenView)
            // If no container was found, the view was never attached and has no layout params, so
            // the method returns here before any setup.
            val params: RelativeLayout.LayoutParams = fullScreenView.getLayoutParams() as? RelativeLayout.LayoutParams ?: return
            fullScreenView.setLayoutParams(params)
            fullScreenView.setVisibility(View.GONE)
            fullScreenView.setupTransparentImage(imageResource)

            fullScreenView.binding.fullScreenClose.setOnClickListener(object : OnClickListener{
                override fun onClick(v: View?) {
                    hideFullScreen(context)
                }
            })


            fullScreenView.setVisibility(View.VISIBLE)
            // Raising the close button keeps it drawn above the image inside the overlay.
            fullScreenView.binding.fullScreenClose.bringToFront()
            AnimationUtils.applyAnimation(
                context, fullScreenView.binding.root, R.anim.animation_appear_from_half, 0)
        }

        fun hideFullScreen(context: Context){
            val containerLayout: RelativeLayout? = Utils.getMainContainerLayout(context)
            val view = containerLayout?.findViewWithTag<View>(FULLSCREEN_CONTAINER_TAG) as? FullScreenControlView
            if(view != null){
                // The hide and the delegate call happen only when the slide-out animation
                // finishes. The params restore below runs at once, without waiting for the
                // animation.
                AnimationUtils.applyAnimationWithRunnable(
                    context,
                    view.binding.root,
                    R.anim.slide_out_bottom,
                    0,
                    object : Runnable {
                        override fun run() {
                            view.setVisibility(View.GONE)
                            // With no delegate set, nothing is notified.
                            view.delegate?.fullScreenClosed();
                        }
                    }
                )

                // Restore the layout params of a view that was temporarily moved
                if(view.savedView != null){
                    view.savedView!!.setLayoutParams(view.savedParams);
                    view.savedParams = null;
                    view.savedView = null;
                }
            }
        }

        /**
         * The same value both tags the new overlay and finds it again later, so both uses must
         * stay in step.
         */
        private val FULLSCREEN_CONTAINER_TAG: Int = 490;
    }
    /**
     * This constructor leaves inflater unset, but setupFullScreenView assigns it, so all three
     * constructors end with binding ready.
     */
    constructor(context: Context) : super(context) {
        mContext = context
        setupFullScreenView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        inflater = LayoutInflater.from(mContext)
        setupFullScreenView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mContext = context
        inflater = LayoutInflater.from(mContext)
        setupFullScreenView()
    }

    interface FullScreenDelegate{
        fun fullScreenClosed()
    }

    /**
     * The layout is inflated and attached to this view. This must run before anything reads the
     * lateinit binding.
     */
    fun setupFullScreenView(){
        inflater = LayoutInflater.from(getContext())
        inflater?.let {
            binding = DataBindingUtil.inflate(inflater, R.layout.full_screen_container, this, true)
        }
    }

    /**
     * Any exception while showing the image is swallowed, and the overlay then shows without it.
     */
    fun setupTransparentImage(imageResource: Int){
        try{
            binding.fullScreenZoomableImage.visibility = VISIBLE
            binding.fullScreenZoomableImage.setImageResource(imageResource)

            binding.executePendingBindings()
        }catch (e: Exception){

        }
    }

    private lateinit var inflater: LayoutInflater
    lateinit var binding: FullScreenContainerBinding

    internal var delegate: FullScreenControlView.FullScreenDelegate? = null

    var timer: Timer? = null

    private var mContext: Context? = null
    private var time: Long = 0
    private var isHandling: Boolean = false

    /**
     * hideFullScreen resets this pair together: savedParams is written back to savedView, then
     * both are cleared.
     */
    private var savedParams: RelativeLayout.LayoutParams? = null
    private var savedView: View? = null
}
