/*
 * Opens a fragment chosen by class: the intent carries a Fragment class and an argument bundle,
 * initData puts a new instance in the container, and back presses can be sent to a block.
 */
package com.caldavio.foot.base

import androidx.fragment.app.Fragment
import com.caldavio.foot.constants.BaseNameConstants.KEY_BUNDLE_FRAG
import com.caldavio.foot.constants.BaseNameConstants.KEY_CLASS
import com.caldavio.foot.databinding.ActivityCommonBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the fragment class sent under KEY_CLASS, with KEY_BUNDLE_FRAG as its arguments.
 */
@AndroidEntryPoint
class CommonActivity : Hilt_CommonActivity<ActivityCommonBinding>() {
    private var onBackPressedListener: (() -> Unit)? = null

    override fun initData() {
        // After recreation the fragment manager restores the fragment in the container, so no
        // second one is added.
        if (supportFragmentManager.findFragmentById(binding.flCommonContainer.id) != null) return
        @Suppress("UNCHECKED_CAST")
        val clazz = intent.getSerializableExtra(KEY_CLASS) as Class<out Fragment>
        // Needs a public no-argument constructor; the arguments are null when the intent has no
        // bundle.
        val fragment = clazz.newInstance().apply { arguments = intent.getBundleExtra(KEY_BUNDLE_FRAG) }
        supportFragmentManager.beginTransaction().add(binding.flCommonContainer.id, fragment).commit()
    }

    /**
     * While set, back runs the block instead of closing the page.
     */
    fun setOnBackPressedListener(block: () -> Unit) {
        onBackPressedListener = block
    }

    override fun onBackPressed() {
        // invoke returns Unit, which is never null, so with a block set super is skipped; with no
        // block the page closes.
        onBackPressedListener?.invoke() ?: super.onBackPressed()
    }
}
