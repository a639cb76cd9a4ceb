/*
 * Shows a full-screen list of daily challenges with their progress and status. The caller fills
 * the shared list through the block, and the list backs the adapter. The isCurrent flag, set
 * before the dialog is shown, decides how each unfinished row looks and whether tapping it
 * navigates.
 */
package com.caldavio.foot.ui.dialog

import android.view.View
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavio.foot.AppNavigator
import com.caldavio.foot.R
import com.caldavio.foot.base.BaseDialogFragment
import com.caldavio.foot.databinding.DialogClockInTaskDetailBinding
import com.caldavio.foot.model.bean.DayQuestionData

class ClockInTaskDetailDialog : BaseDialogFragment<DialogClockInTaskDetailBinding>(),
    OnItemClickListener {
    /**
     * The adapter holds this same list instance, so the caller's block can fill it and the rows
     * then read from it.
     */
    var list = mutableListOf<DayQuestionData>()
    var isCurrent: Boolean = false
    val adapter: BaseQuickAdapter<DayQuestionData, BaseViewHolder> by lazy {
        object :
            BaseQuickAdapter<DayQuestionData, BaseViewHolder>(R.layout.item_clockin_taskdetail, list) {
            override fun convert(holder: BaseViewHolder, item: DayQuestionData) {
                // Rows are numbered from one: the row at position 0 gets the challenge label
                // followed by 1.
                val position = holder.adapterPosition
                holder.setText(R.id.tv_item_start, "${getString(R.string.challenge)}${position + 1}")
                holder.setText(R.id.tv_item_middle, item.desc.toString())
                holder.setText(
                    R.id.tv_item_end,
                    "${getString(R.string.current_progress)}    ${item.complateValue}/${item.questionTarget}"
                )
                // Completed rows (status 1) show the success icon. Unfinished rows on the current
                // day hide the icon and show the next button, except for step challenges.
                // Unfinished rows on other days show the fail icon.
                if (item.status == 1) {
                    holder.setGone(R.id.iv_status, false)
                    holder.setGone(R.id.tv_next, true)
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_clockin_success)
                } else if (isCurrent) {
                    holder.setGone(R.id.iv_status, true)
                    if (item.questionType == "step")
                        holder.setGone(R.id.tv_next, true)
                    else
                        holder.setGone(R.id.tv_next, false)
                } else {
                    holder.setGone(R.id.iv_status, false)
                    holder.setGone(R.id.tv_next, true)
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_clockin_fail)
                }
            }
        }
    }

    private fun initView(binding: DialogClockInTaskDetailBinding?) {
        binding?.apply {
            this.rvList.adapter = adapter
            // The dialog itself handles taps, through onItemClick.
            adapter.setOnItemClickListener(this@ClockInTaskDetailDialog)

            ivDissmis.setOnClickListener { dismiss() }
        }
    }

    fun show(
        transaction: FragmentManager?, isCurrent: Boolean,
        block: DialogClockInTaskDetailBinding.() -> Unit
    ) {
        if (dialog?.isShowing == true)
            return

        // The flag is stored before showDialog, because convert and onItemClick read it when rows
        // bind and when they are tapped.
        this.isCurrent = isCurrent

        showDialog(
            transaction,
            cancelable = false,
            onCancelFlag = false,
            width = ScreenUtils.getAppScreenWidth(),
            height = ScreenUtils.getAppScreenHeight(),
            block = {
                initView(it)
                block.invoke(it)
            }
        )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = list[position]
        // Only unfinished challenges on the current day navigate to their redirect target; other
        // taps do nothing.
        if (data.status != 1 && isCurrent) {
            AppNavigator.navigation(activity, data.redirectUrl)
        }
    }
}
