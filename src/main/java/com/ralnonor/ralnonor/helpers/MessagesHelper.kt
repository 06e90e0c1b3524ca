/*
 * Shows one modal message dialog at a time, built from a data-bound layout with a title, a message
 * and a row of buttons. showMessage posts all of its work to the context's main looper. There it
 * dismisses any dialog still showing, then creates, sizes and styles a new one, and calls
 * setupButtons to fill the button container. The dialog field is shared state, and button clicks
 * dismiss whatever dialog that field holds.
 */
package com.ralnonor.ralnonor.helpers

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Window
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.ralnonor.ralnonor.R
import com.ralnonor.ralnonor.constants.Constants
import com.ralnonor.ralnonor.databinding.DialogMessageButtonBinding
import com.ralnonor.ralnonor.databinding.DialogMessageTitleWithButtonsBinding
import com.ralnonor.ralnonor.models.ButtonModel
import com.ralnonor.ralnonor.utils.DimentionUtils
import com.ralnonor.ralnonor.utils.Utils

object MessagesHelper {
    /**
     * Holds the most recently created dialog and is replaced on each showMessage call.
     */
    private var dialog: Dialog? = null

    fun errorMessage(context: Context, message: String) {
        // The title is the literal "Error", and passing null buttons makes setupButtons add a
        // single OK button.
        showMessage(context, "Error", message, null)
    }

    fun showMessage(context: Context, title: String, message: String, buttons: Array<ButtonModel>?)
    {
        showMessage(context, title, message, buttons, false)
    }

    fun showMessage(context: Context, title: String, message: String, buttons: Array<ButtonModel>?, skipStepCheck: Boolean = false)
    {
        // Posting to the main looper lets callers on any thread show a message. This call returns
        // before the dialog is built.
        Handler(context.mainLooper).post {

            // Dismissing the previous dialog keeps at most one message visible, and any exception
            // from dismiss is ignored.
            if (dialog != null && dialog!!.isShowing) {
                try {
                    dialog!!.dismiss()
                } catch (e: Exception) {
                }
            }
            dialog = Dialog(context)

            // Screen width in dp, for example 1080 px at density 2.625 gives about 411 dp.
            val dialogMaxWidth = context.resources.displayMetrics.widthPixels / context.resources.displayMetrics.density
            val dialogMaxAllowedMargin = Constants.DIALOG_MARGIN_IN_DP

            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)


            val binding = DataBindingUtil.inflate<DialogMessageTitleWithButtonsBinding>(LayoutInflater.from(context),
                    R.layout.dialog_message_title_with_buttons, null, false)
            dialog!!.setContentView(binding.getRoot())

            //MARK: title text
            binding.title.setText(title)

            //MARK: message text
            binding.message.setText(message)

            //bigger fonts on tablets
            if (Utils.isTablet(context)) {
                binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimentionUtils.dpToPx(20) * 1.0f)
                binding.message.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimentionUtils.dpToPx(14) * 1.0f)
            }

            //MARK: main layout params
            var resultWidthOfTheDialogMain = DimentionUtils.dpToPx(dialogMaxWidth.toInt() - dialogMaxAllowedMargin)
            // The width is the screen's dp width minus the margin constant, converted to px and
            // capped at 400 dp. Only screens wider than 400 dp plus the margin reach the cap.
            if (resultWidthOfTheDialogMain > DimentionUtils.dpToPx(400))
                resultWidthOfTheDialogMain = DimentionUtils.dpToPx(400)
            // This is set as a minimum width, so the content can still make the layout wider.
            binding.dialogMainLayout.setMinimumWidth(resultWidthOfTheDialogMain)


            //MARK: dialog background
            binding.root.rootView.setBackgroundResource(R.drawable.rounded_white_full)
            // These padding values are raw pixels, not dp.
            binding.root.rootView.setPadding(16, 16, 16, 16)


            //MARK: Adding buttons
            setupButtons(binding, buttons)


            // Flushes pending bindings so the views are up to date before the dialog is shown.
            binding.executePendingBindings()

            try {
                // Any failure in show is swallowed, so the caller gets no sign that nothing
                // appeared.
                dialog!!.show()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Adds one button view per ButtonModel, each with an equal weight share, or a single
     * full-width OK button when buttons is null. A click runs the model's optional action first,
     * then dismisses the dialog in the shared field.
     */
    fun setupButtons(binding: DialogMessageTitleWithButtonsBinding, buttons: Array<ButtonModel>?) {
        if (buttons != null) {
            for (button in buttons) {
                val buttonBinding = DataBindingUtil.inflate<DialogMessageButtonBinding>(LayoutInflater.from(binding.getRoot().getContext()), R.layout.dialog_message_button, null, false)

                buttonBinding.buttonTitle.text = button.title
                if (Utils.isTablet(buttonBinding.buttonTitle.context))
                    buttonBinding.buttonTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimentionUtils.dpToPx(17) * 1.0f)

                buttonBinding.root.setOnClickListener {
                    button.buttonAction?.run()
                    dialog!!.dismiss()
                }

                // This must come before the layout params are read: a view inflated with no parent
                // gets params only when it is added. The cast below relies on the container being
                // a LinearLayout.
                binding.buttonsContainer.addView(buttonBinding.root)

                //setting weight
                val layoutParams = buttonBinding.root.getLayoutParams() as LinearLayout.LayoutParams

                // Buttons share the width equally, for example three buttons get a weight of 1/3
                // each. An empty array adds no buttons, not even OK.
                layoutParams.weight = 1.0f / buttons.size
                buttonBinding.root.layoutParams = layoutParams

                buttonBinding.executePendingBindings()
            }
        } else {
            val buttonBinding = DataBindingUtil.inflate<DialogMessageButtonBinding>(LayoutInflater.from(binding.getRoot().getContext()), R.layout.dialog_message_button, null, false)

            // The fallback label is the literal "OK", not a localized string.
            buttonBinding.buttonTitle.setText("OK")
            if (Utils.isTablet(buttonBinding.buttonTitle.context)) {
                buttonBinding.buttonTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimentionUtils.dpToPx(17) * 1.0f)
            }

            buttonBinding.root.setOnClickListener { dialog!!.dismiss() }

            binding.buttonsContainer.addView(buttonBinding.root)

            //setting weight
            val layoutParams = buttonBinding.root.getLayoutParams() as LinearLayout.LayoutParams
            layoutParams.weight = 1.0f

            buttonBinding.root.setLayoutParams(layoutParams)
            buttonBinding.executePendingBindings()
        }
    }
}
