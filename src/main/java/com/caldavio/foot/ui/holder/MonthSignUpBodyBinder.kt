/*
 * Fills one month sign-up body row from a WeekQuestionData: a formatted day title, the step target
 * taken from the day's "step" question, and the descriptions of all other questions run together
 * in one line. The question list is split into two groups by a question-type check, and each group
 * feeds its own text view.
 */
package com.caldavio.foot.ui.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.CollectionUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.caldavio.foot.App
import com.caldavio.foot.R
import com.caldavio.foot.databinding.LayoutItemBodyMonthSignupBinding
import com.caldavio.foot.model.bean.DayQuestionData
import com.caldavio.foot.model.bean.WeekQuestionData

class MonthSignUpBodyBinder :
    QuickViewBindingItemBinder<WeekQuestionData, LayoutItemBodyMonthSignupBinding>() {
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutItemBodyMonthSignupBinding {
        return LayoutItemBodyMonthSignupBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<LayoutItemBodyMonthSignupBinding>,
        data: WeekQuestionData
    ) {
        holder.viewBinding?.run {
            // The day value is put into the num_days resource string as a format argument, so that
            // string must hold a matching placeholder.
            this.tvSmallTitle.text = String.format(App.instance.getString(R.string.num_days), data.day)

            //step
            val stepList: List<DayQuestionData> = data.dayQuestionData.filter { "step" == it.questionType }
            // When there is no "step" question, the count shows 0 so the step view is never left
            // with a stale value.
            if (CollectionUtils.isEmpty(stepList)) {
                this.tvStepCount.text = "0${App.instance.getString(R.string.step)}"
            } else {
                // Only the first "step" question counts; for example, a target of 8000 gives
                // "8000" followed by the step string.
                this.tvStepCount.text = "${stepList[0].questionTarget}${App.instance.getString(R.string.step)}"
            }

            //other
            val otherList: List<DayQuestionData> = data.dayQuestionData.filter { "step" != it.questionType }
            var desc: String = ""
            // Each description is followed by four spaces, including the last one; for example,
            // "Drink" and "Read" give "Drink    Read    ", and an empty list gives an empty text.
            otherList.forEach { desc += "${it.desc}    " }
            this.tvOtherDesc.text = desc

        }
    }

}
