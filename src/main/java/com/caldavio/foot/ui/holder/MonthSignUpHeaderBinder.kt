/*
 * Binds a MonthSignUpTitleBean to the month sign-up header row. It inflates its own view binding
 * and then copies the bean's title and description straight into two text views.
 */
package com.caldavio.foot.ui.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.caldavio.foot.databinding.LayoutItemHeaderMonthSignupBinding
import com.caldavio.foot.model.bean.MonthSignUpTitleBean

class MonthSignUpHeaderBinder :
    QuickViewBindingItemBinder<MonthSignUpTitleBean, LayoutItemHeaderMonthSignupBinding>() {
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutItemHeaderMonthSignupBinding {
        return LayoutItemHeaderMonthSignupBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<LayoutItemHeaderMonthSignupBinding>,
        data: MonthSignUpTitleBean
    ) {
        // Both fields are assigned on every bind, so a recycled header view never keeps an earlier
        // item's text.
        holder.viewBinding.tvTitle.text = data.title
        holder.viewBinding.tvDesc.text = data.desc
    }

}
