/*
 * Base for dialog fragments whose content is a view binding of type VB. showDialog stores the
 * cancel rules, window size and setup block, then shows the fragment. onCreateView inflates the
 * binding, onViewCreated hands it to the stored block, onStart applies the stored settings to the
 * dialog window, and onDestroyView drops the binding.
 */
package com.caldavio.foot.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.caldavio.foot.utils.inflateBindingWithGeneric

/**
 * @Description: 弹框基类；binding 随视图创建，视图销毁后置空
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {
    /**
     * Non-null only from onCreateView until onDestroyView, so reach it with ?. outside that span.
     */
    var binding: VB? = null
    private var onCancelFlag = true
    /**
     * MATCH_PARENT (-1) and WRAP_CONTENT (-2) go straight to Window.setLayout, so the defaults
     * give a full-width window as tall as its content.
     */
    private var width = ViewGroup.LayoutParams.MATCH_PARENT
    private var height = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * Plain fields, not saved state: a dialog rebuilt by the framework gets these defaults back,
     * with an empty block.
     */
    private var block: (VB) -> Unit = {}

    /**
     * Shows the dialog: cancelable for the back key, onCancelFlag for a touch outside, the window's
     * size in pixels, and a block run on the binding once the view exists.
     */
    fun showDialog(
        transaction: FragmentManager?,
        cancelable: Boolean,
        onCancelFlag: Boolean,
        width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        block: (VB) -> Unit = {}
    ) {
        isCancelable = cancelable
        this.onCancelFlag = onCancelFlag
        this.width = width
        this.height = height
        this.block = block
        // With a null manager the settings are stored but nothing is shown; the class's simple
        // name serves as the fragment tag.
        transaction?.let { show(it, javaClass.simpleName) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBindingWithGeneric(this, inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let(block)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the dialog comes to the front, so the stored touch-outside flag
        // and size are applied again each time.
        dialog?.setCanceledOnTouchOutside(onCancelFlag)
        dialog?.window?.run {
            // A transparent window background leaves only the layout's own background visible.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(width, height)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
