/*
 * Binds a TaskItemBean to one task row: a title with the progress count, the reward amount, and a
 * status button. The button's label and background drawable are both chosen from the item's
 * numeric status.
 */
package com.caldavio.foot.ui.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.caldavio.foot.R
import com.caldavio.foot.databinding.ViewTaskItemBinding
import com.caldavio.foot.model.bean.TaskItemBean

class TaskBodyBinder : QuickViewBindingItemBinder<TaskItemBean, ViewTaskItemBinding>() {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewTaskItemBinding {
        return ViewTaskItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<ViewTaskItemBinding>,
        item: TaskItemBean
    ) {
        holder.viewBinding.run {
            // The title joins the name and the progress; for example, name "Walk", currentCount 2
            // and mustCount 5 give "Walk(2/5)".
            this.tvTitle.text = "${item.name}(${item.currentCount}/${item.mustCount})"
            // The reward amount is always shown with a leading plus sign, as in "+10" for a
            // rewardGoldCount of 10.
            this.tvQty.text = "+${item.rewardGoldCount}"
            // Only statuses 0, 1 and 2 are handled; any other value leaves the label and
            // background as they were already set.
            when (item.status) {
                // Status 0 shows the go-to-complete label with the uncomplete background.
                0 -> {
                    this.tvStatusDesc.text = context.getString(R.string.goto_completed)
                    tvStatusDesc.setBackgroundResource(R.drawable.shape_task_status_uncomplete)
                }
                // Status 1 shows the get label with its own background.
                1 -> {
                    this.tvStatusDesc.text = context.getString(R.string.get)
                    tvStatusDesc.setBackgroundResource(R.drawable.shape_task_status_get)
                }
                // Status 2 shows the completed label with the complete background.
                2 -> {
                    this.tvStatusDesc.text = context.getString(R.string.completed)
                    tvStatusDesc.setBackgroundResource(R.drawable.shape_task_status_complete)
                }
            }
        }
    }

}
