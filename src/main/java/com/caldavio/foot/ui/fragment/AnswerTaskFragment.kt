/*
 * Runs a quiz screen. Once the view is set up, it loads a question set through TaskViewModel and
 * shows one question at a time, with its non-empty choices as list rows. The user can make one
 * pick per question; the adapter then marks the picked row and the correct row, the correct pick
 * is tallied and the next button is enabled. After the last question, the tallies go to KvUtil, a
 * result page opens and the activity finishes. setData resets the per-question fields, onItemClick
 * sets them and convert reads them on every redraw.
 */
package com.caldavio.foot.ui.fragment

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavio.foot.AppNavigator
import com.caldavio.foot.R
import com.caldavio.foot.base.BaseFragment
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.databinding.FragmentAnswerTaskBinding
import com.caldavio.foot.model.bean.AnswerTaskBean
import com.caldavio.foot.utils.KvUtil
import com.caldavio.foot.viewmodel.TaskViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AnswerTaskFragment : Hilt_AnswerTaskFragment<FragmentAnswerTaskBinding>(), View.OnClickListener,
    OnItemClickListener {

    /**
     * Assigned only when a fetch succeeds with non-null data; reading it before that throws.
     */
    private lateinit var answerTaskBean: AnswerTaskBean
    private var rightCount = 0
    private var questionIndex = -1
    /**
     * Row position the user picked for the current question, or -1 before any pick.
     */
    private var answerIndex = -1
    /**
     * Correct choice for the current question, taken from detail.ansId and compared directly
     * against row positions.
     */
    private var ansId = -1
    /**
     * Stays -1 until a pick copies ansId into it, so the correct row is revealed only after
     * answering.
     */
    private var rightIndex = -1
    /**
     * True once the current question has been answered; it blocks further picks until setData
     * clears it.
     */
    private var next = false

    val datas: MutableList<String> by lazy { ArrayList() }

    val adapter: BaseQuickAdapter<String, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_answer_task,
            datas
        ) {
            override fun convert(holder: BaseViewHolder, item: String) {
                val content: TextView = holder.getView<TextView>(R.id.tv_content)
                content.setText(item)
                val status: ImageView = holder.getView<ImageView>(R.id.iv_status)
                val answer: RelativeLayout = holder.getView<RelativeLayout>(R.id.rl_answer)
                // Example with ansId 2 and a tap on row 0: row 0 gets the wrong style, row 2 the
                // right style, and rows 1 and 3 stay plain. The final else resets rows explicitly
                // because recycled views keep their last background and icon.
                if (answerIndex == holder.layoutPosition) {
                    status.visibility = View.VISIBLE
                    if (answerIndex == rightIndex) {
                        status.setImageResource(R.mipmap.icon_answer_right)
                        answer.setBackgroundResource(R.drawable.shape_btn_answer_right)
                        content.setTextColor(ContextCompat.getColor(context, R.color.white))
                    } else {
                        status.setImageResource(R.mipmap.icon_answer_wrong)
                        answer.setBackgroundResource(R.drawable.shape_btn_answer_wrong)
                        content.setTextColor(ContextCompat.getColor(context, R.color.white))
                    }
                } else if (rightIndex == holder.layoutPosition) {
                    status.visibility = View.VISIBLE
                    status.setImageResource(R.mipmap.icon_answer_right)
                    answer.setBackgroundResource(R.drawable.shape_btn_answer_right)
                    content.setTextColor(ContextCompat.getColor(context, R.color.white))
                } else {
                    status.visibility = View.GONE
                    answer.setBackgroundResource(R.drawable.shape_btn_answer)
                    content.setTextColor(ContextCompat.getColor(context, R.color.black3))
                }
            }
        }
    }

    val taskViewModel: TaskViewModel by viewModels()

    private fun fetchData() {
        lifecycleScope.launch {
            val entity = taskViewModel.getQuestions()
            if (entity.isSuccess) {
                entity.data?.let {
                    // Starts from the first question each time a load succeeds.
                    questionIndex = 0
                    answerTaskBean = it
                    setData()
                }
            }
        }
    }

    private fun setData() {
        binding?.apply {
            // Shows a 1-based position, so index 0 of 5 questions displays 1 and 5.
            tvAskTitle.text =
                String.format(getString(R.string.question_count), questionIndex + 1, answerTaskBean.answerCount)
            val detail = answerTaskBean.answerDetailList[questionIndex]
            tvAsk.text = detail.quiz
            datas.clear()
            // Only non-empty choices become rows, so a question can show fewer than four.
            if (!TextUtils.isEmpty(detail.choice0)) {
                datas.add(detail.choice0)
            }
            if (!TextUtils.isEmpty(detail.choice1)) {
                datas.add(detail.choice1)
            }
            if (!TextUtils.isEmpty(detail.choice2)) {
                datas.add(detail.choice2)
            }
            if (!TextUtils.isEmpty(detail.choice3)) {
                datas.add(detail.choice3)
            }
            // Per-question state is cleared before the redraw, so every row draws in the plain
            // style and the button stays off until a pick.
            next = false
            answerIndex = -1
            rightIndex = -1
            ansId = detail.ansId
            tvBtnNext.isEnabled = false
            adapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        super.initData()
        binding?.apply {
            initCommonTitle(includeHeader, getString(R.string.health_answer))
            rvContent.adapter = adapter
            adapter.setOnItemClickListener(this@AnswerTaskFragment)
            tvBtnNext.setOnClickListener(this@AnswerTaskFragment)
        }
        fetchData()
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_btn_next) {
            // With answerCount 5, indexes 0 to 3 advance; pressing at index 4 stores the results
            // and leaves.
            if (questionIndex < answerTaskBean.answerCount - 1) {
                questionIndex++
                setData()
            } else {
                KvUtil.encodeBoolean("KEY_IS_ANSWER", true)
                KvUtil.encodeInt("KEY_ANSWER_RIGHT", rightCount)
                // The wrong count is derived rather than tracked: 5 questions with 3 right stores
                // 2.
                KvUtil.encodeInt("KEY_ANSWER_WRONG", answerTaskBean.answerCount - rightCount)
                AppNavigator.navigation(activity, PageType.AnswerTaskSuccess.redirectUrl)
                activity?.finish()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Ignores taps once this question has been answered.
        if (!next) {
            next = true
            answerIndex = position
            // Copying ansId here is what lets convert reveal the correct row.
            rightIndex = ansId
            // Counted once per question here; a row may be drawn again any number of times.
            if (answerIndex == rightIndex) {
                rightCount++
            }
            // Redraws all rows so both the picked row and the correct row update together.
            adapter.notifyDataSetChanged()
            binding?.apply {
                tvBtnNext?.isEnabled = true
            }
        }
    }
}
