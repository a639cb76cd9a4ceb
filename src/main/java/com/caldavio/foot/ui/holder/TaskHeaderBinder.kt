/*
 * Binds a plain String to the task list header by placing it in that header's single title view.
 */
package com.caldavio.foot.ui.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.caldavio.foot.databinding.LayoutItemHeaderTaskBinding

class TaskHeaderBinder : QuickViewBindingItemBinder<String, LayoutItemHeaderTaskBinding>() {
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutItemHeaderTaskBinding {
        return LayoutItemHeaderTaskBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: BinderVBHolder<LayoutItemHeaderTaskBinding>, data: String) {
        // The string is used as it is, with no formatting or resource lookup applied.
        holder.viewBinding.tvTitle.text = data
    }

}
