/*
 * Shows a month-long challenge as a grid of day cells, five per row, under a header that sums up
 * the current day's tasks, reward, invitations and progress. Each onResume and each
 * pull-to-refresh calls fetchData, which loads the month from MonthViewModel and stores it in
 * mMonthTaskBean and currentIndex. It then refills list and redraws the adapter, whose convert
 * reads those two fields to style each cell against the current day. The bottom button follows
 * questionStatus, and tapping a cell opens a detail dialog that can offer a reissue for a missed
 * past day. The header's give-up link ends the task through a confirm dialog.
 */
package com.caldavio.foot.ui.fragment

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavio.common.utils.logTest
import com.caldavio.foot.AppNavigator
import com.caldavio.foot.R
import com.caldavio.foot.base.BaseFragment
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.databinding.FragmentChallengeMonthBinding
import com.caldavio.foot.model.bean.MonthTaskBean
import com.caldavio.foot.model.bean.WeekQuestionData
import com.caldavio.foot.ui.dialog.ClockInTaskDetailDialog
import com.caldavio.foot.ui.dialog.ConfirmCancelDialog
import com.caldavio.foot.utils.CommonUtil
import com.caldavio.foot.viewmodel.MonthViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Implements OnItemClickListener itself, so the adapter's cell taps arrive in onItemClick once
 * initData registers this fragment.
 */
@AndroidEntryPoint
class ChallengeMonthFragment : Hilt_ChallengeMonthFragment<FragmentChallengeMonthBinding>(),
    OnItemClickListener {

    /**
     * Five day cells per row.
     */
    val layoutManger by lazy {
        GridLayoutManager(context, 5)
    }
    val monthViewModel: MonthViewModel by viewModels()
    val header by lazy { layoutInflater.inflate(R.layout.layout_header_million_eggs,null,false) }
    val list by lazy { mutableListOf<WeekQuestionData>() }
    /**
     * Stays -1 until fetchData accepts a response. It holds the day number that convert and
     * onItemClick compare each item's day against.
     */
    var currentIndex = -1
    val adapter by lazy {
        // Backed directly by list, so fetchData changes list in place and then calls
        // notifyDataSetChanged instead of handing the adapter a new list.
        object : BaseQuickAdapter<WeekQuestionData, BaseViewHolder>(R.layout.item_million_eggs, list){
            override fun convert(holder: BaseViewHolder, item: WeekQuestionData) {
                // The current day's cell: questionStatus 4, 5 or 6 draws it like a finished past
                // day with the completed label, and any other status shows ll_container and hides
                // fl_container. If mMonthTaskBean is null, the holder is left exactly as it was
                // last bound.
                if (item.day == currentIndex){
                    mMonthTaskBean?.let {
                        if(it.questionStatus == 4 || it.questionStatus == 5 || it.questionStatus == 6){
                            holder.setGone(R.id.ll_container,true)
                            holder.setGone(R.id.fl_container,false)
                            holder.setText(R.id.tv_day_no,String.format(getString(R.string.task_days_no),item.day))
                            val fl = holder.getView<FrameLayout>(R.id.fl_container)
                            fl.setBackgroundResource(R.color.yellow16)
                            val tv = holder.getView<TextView>(R.id.tv_complete_status)
                            tv.visibility = View.VISIBLE
                            tv.setTextColor(ContextCompat.getColor(context, R.color.blue14))
                            tv.text = getString(R.string.completed)
                        }else{
                            holder.setGone(R.id.ll_container,false)
                            holder.setGone(R.id.fl_container,true)
                        }
                    }
                    // Returning here keeps the current day out of the past/future styling below.
                    return
                }
                holder.setGone(R.id.ll_container,true)
                holder.setGone(R.id.fl_container,false)
                holder.setText(R.id.tv_day_no,String.format(getString(R.string.task_days_no),item.day))
                val fl = holder.getView<FrameLayout>(R.id.fl_container)
                val tv = holder.getView<TextView>(R.id.tv_complete_status)
                // Worked case with currentIndex 5: day 3 with status 1 shows the completed text in
                // blue14, day 3 with status 0 shows uncompleted in red05, and day 7 gets yellow12
                // with its label hidden.
                if(item.day < currentIndex){
                    fl.setBackgroundResource(R.color.yellow16)
                    tv.visibility = View.VISIBLE
                    if (item.status == 1) {
                        tv.setTextColor(ContextCompat.getColor(context, R.color.blue14))
                        tv.text = getString(R.string.completed)
                    } else {
                        tv.setTextColor(ContextCompat.getColor(context, R.color.red05))
                        tv.text = getString(R.string.uncompleted)
                    }
                }else{
                    fl.setBackgroundResource(R.color.yellow12)
                    tv.visibility = View.GONE
                }

            }
        }
    }
    val clockinDialog by lazy {
        ClockInTaskDetailDialog()
    }

    /**
     * The last accepted response, set only when currentIndex is above 0 and questionStatus is not
     * 0. convert reads it for the current cell and onItemClick reads it for reissue counts.
     */
    var mMonthTaskBean:MonthTaskBean? = null

    val confirmCancelDialog by lazy { ConfirmCancelDialog() }

    /**
     * Wires views once and loads nothing itself; the first load comes from onResume. The header,
     * submit button and hand icon start hidden until fetchData has accepted data.
     */
    override fun initData() {
        super.initData()
        binding?.apply {
            initCommonTitle(includeHeader,getString(R.string.divide_million_eggs))
            rvList.layoutManager = layoutManger
            adapter.addHeaderView(
               header
            )
            rvList.adapter = adapter
            srl.setEnableLoadMore(false)
            // Load-more is off, so refresh is the only gesture that reloads, and it runs the same
            // path as onResume.
            srl.setOnRefreshListener { fetchData() }
            adapter.setOnItemClickListener(this@ChallengeMonthFragment)
            header.visibility = View.GONE
            tvSubmit.visibility = View.GONE
            ivHand.visibility = View.GONE
        }
    }



    private fun fetchData() {
        lifecycleScope.launch {
            val data = monthViewModel.getMonthQuestionHome()
            // Runs before the result is checked, so the refresh spinner stops on failure or
            // ignored data too.
            binding?.srl?.finishRefresh()
            if(data.isSuccess){
                data.data?.let {
                    // A response with currentIndex 0 or below, or with questionStatus 0, is
                    // dropped. Fields, header and grid keep their previous state, so on a first
                    // load the header stays hidden.
                    if(it.currentIndex <= 0 || it.questionStatus == 0){
                        return@launch
                    }
                    mMonthTaskBean = it
                    this@ChallengeMonthFragment.currentIndex = it.currentIndex
                    header.visibility = View.VISIBLE
                    header.findViewById<TextView>(R.id.tv_challenge_no_request).text = String.format(getString(R.string.no_challenge_request),it.currentIndex)
                    // Relies on weekQuestionDataList holding an entry whose day equals
                    // currentIndex. The loop joins every question desc, each followed by five
                    // spaces, so two questions A and B give "A     B     ".
                    val dayQuestion = it.weekQuestionDataList.filter { data-> data.day == it.currentIndex }.first().dayQuestionData
                    var desc = ""
                    dayQuestion.forEach{  question ->
                        desc += "${question.desc}     "
                    }
                    header.findViewById<TextView>(R.id.tv_challenge_no_request_desc).text = desc
                    var rewardValue = 0
                    // If no entry matches the current day, or no question has questionType "step",
                    // first() throws. The catch logs it and the reward text shows 0.
                    try {
                        rewardValue = it.weekQuestionDataList.filter {  data->
                            data.day == it.currentIndex }.first().dayQuestionData.filter { q-> q.questionType == "step" }.first().rewardValue
                    }catch (e:Exception){
                        logTest(e.toString())
                    }
                   header.findViewById<TextView>(R.id.tv_challenge_no_request_reward).text = String.format(getString(R.string.reward_coins),rewardValue)
                   header.findViewById<TextView>(R.id.tv_sum_invite_friends).text =
                       getString(R.string.sum_invite_friends_count) + it.totalInvitationUserCount
                   // Counts days with status 1 against the total number of days; for example, 3
                   // finished out of 30 gives progress 3 with max 30.
                   val size = it.weekQuestionDataList.filter { q-> q.status == 1}.size
                   header.findViewById<TextView>(R.id.tv_sum_complete_challenge).text = getString(R.string.sum_complete_challenge_count) + size
                    header.findViewById<ProgressBar>(R.id.pb).apply {
                        max = it.weekQuestionDataList.size
                        progress = size
                    }
                    // Set again on every successful fetch, replacing the previous listener rather
                    // than adding a second one.
                    header.findViewById<TextView>(R.id.tv_giveup).apply {
                        setOnClickListener {
                            showGiveUpDialog()
                        }
                    }

                    list.clear()
                    list.addAll(it.weekQuestionDataList)
                    adapter.notifyDataSetChanged()
                    binding?.apply {
                       // Status 3 is the only case that enables the button and shows the hand
                       // icon. Statuses 2, 4 and 6 show a disabled button with their own text and
                       // background, and 5 leaves for the reward page and closes this activity.
                       // Any other value leaves the button as the previous fetch set it.
                       when(it.questionStatus){
                           2 ->{
                               tvSubmit.visibility = View.VISIBLE
                               ivHand.visibility = View.GONE
                               tvSubmit.isEnabled = false
                               tvSubmit.text = getString(R.string.uncomplete_challenge)
                               tvSubmit.setBackgroundResource(R.color.yellow18)
                           }
                           3->{
                               tvSubmit.visibility = View.VISIBLE
                               ivHand.visibility = View.VISIBLE
                               tvSubmit.isEnabled = true
                               tvSubmit.text = getString(R.string.comlete_challenge_and_checkin)
                               tvSubmit.setBackgroundResource(R.color.yellow17)
                               tvSubmit.setOnClickListener {
                                   lifecycleScope.launch {
                                       // fetchData runs whether or not the sign-up succeeds, so
                                       // the grid and button always reflect the server's answer.
                                       // The success toast appears only on success.
                                       val data = monthViewModel.signUpForMonth()
                                       if(data.isSuccess){
                                           CommonUtil.showAttentionToast(getString(R.string.clockin_success))
                                       }
                                       fetchData()
                                   }
                               }
                           }
                           4->{
                               tvSubmit.visibility = View.VISIBLE
                               ivHand.visibility = View.GONE
                               tvSubmit.isEnabled = false
                               tvSubmit.text = getString(R.string.signin_already)
                               tvSubmit.setBackgroundResource(R.color.yellow18)
                           }
                           5->{
                               AppNavigator.navigation(activity,PageType.MonthRewardPage.redirectUrl)
                               activity?.finish()
                           }
                           6->{
                               tvSubmit.visibility = View.VISIBLE
                               ivHand.visibility = View.GONE
                               tvSubmit.isEnabled = false
                               tvSubmit.text = getString(R.string.get_already)
                               tvSubmit.setBackgroundResource(R.color.red07)
                           }
                       }
                    }
                }
            }
        }
    }

    /**
     * Cancel only dismisses the dialog. Confirm dismisses it before calling giveupMonthTask, so on
     * failure the dialog is already gone and the fragment stays open without a message. On success
     * it shows a toast and finishes the activity.
     */
    private fun showGiveUpDialog() {
        confirmCancelDialog.show(childFragmentManager){
            tvTitle.text = getString(R.string.is_give_up)
            tvContent.text = getString(R.string.desc_for_give_up_month)
            tvCancel.setBackgroundResource(R.color.red06)
            tvCancel.setOnClickListener {
                confirmCancelDialog.dismiss()
            }
            tvConfirm.setBackgroundResource(R.color.red06)
            tvConfirm.setOnClickListener {
                confirmCancelDialog.dismiss()
                lifecycleScope.launch {
                    val data = monthViewModel.giveupMonthTask()
                    if(data.isSuccess){
                        CommonUtil.showAttentionToast(getString(R.string.give_up_success))
                        activity?.finish()
                    }
                }

            }
        }

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = list[position]
        // Completed past days open nothing. The current day, future days and missed past days open
        // the dialog, whose second argument is true only for the current day.
        if(data.day < currentIndex && data.status == 1){
            return
        }
        // The dialog instance is reused, so its list is cleared and refilled with a copy of this
        // day's questions before every show.
        clockinDialog.list.clear()
        clockinDialog.list.addAll(data.dayQuestionData.toMutableList())
        clockinDialog.show(childFragmentManager,currentIndex == data.day){
            this.tvTitle.text = String.format(getString(R.string.no_task),data.day)
            // Hidden by default each time, since the reused dialog may still show the section from
            // an earlier tap.
            flContainerBuqian.visibility = View.GONE
            // The reissue section appears only for a missed past day (status 0) and only once a
            // response has been accepted. With a count above 0 the button is enabled and calls
            // reissueForMonth with the day number as a string, then reloads whatever the result.
            // With 0 the button is disabled and gets the red07 background.
            if(data.day < currentIndex && data.status == 0){
               mMonthTaskBean?.let { bean ->
                   flContainerBuqian.visibility = View.VISIBLE
                   tvLeftBuqian.text = String.format(getString(R.string.left_buqian_count),bean.reissueCardCount)
                   if(bean.reissueCardCount > 0){
                       tvLeftBuqian.setBackgroundResource(R.color.red06)
                       tvLeftBuqian.isEnabled = true
                       tvLeftBuqian.setOnClickListener {
                           //点击补签
                           clockinDialog.dismiss()
                           lifecycleScope.launch {
                               val result = monthViewModel.reissueForMonth(data.day.toString())
                               if(result.isSuccess){
                                  CommonUtil.showAttentionToast(getString(R.string.buqian_success))
                               }
                               fetchData()
                           }
                       }
                   }else{
                       tvLeftBuqian.isEnabled = false
                       tvLeftBuqian.setBackgroundResource(R.color.red07)
                   }
                   // Filled from the same reissueCardCount as the remaining count above.
                   tvTotalBuqianCount.text = String.format(getString(R.string.total_buqian_count),mMonthTaskBean?.reissueCardCount)
               }

            }
        }
    }

    /**
     * Reloads every time the fragment resumes, so returning from another screen or dialog-launched
     * page shows fresh state. This is also the first load.
     */
    override fun onResume() {
        super.onResume()
        fetchData()
    }
}
