/*
 * Shows a step-count leaderboard: a header with the current user's rank and yesterday's champion,
 * plus a ranked list drawn by a quick adapter. Data is requested through RankingViewModel on every
 * resume and on pull-to-refresh, and arrives asynchronously through its datas stream, which
 * initData subscribes to. Each non-null value goes to updateData, which fills the header and
 * refills the shared list in place before redrawing the adapter. The loading indicator is shown at
 * the end of initData and hidden only when data reaches updateData.
 */
package com.caldavio.foot.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavio.common.utils.logeTest
import com.caldavio.foot.AppNavigator
import com.caldavio.foot.R
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.databinding.FragmentRankingBinding
import com.caldavio.foot.model.bean.RankDetail
import com.caldavio.foot.model.bean.RankingBean
import com.caldavio.foot.utils.loadUriImgInFragment
import com.caldavio.foot.utils.setPaddingSmart
import com.caldavio.foot.utils.throttleClickF
import com.caldavio.foot.viewmodel.RankingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RankingFragment : Hilt_RankingFragment<FragmentRankingBinding>() {

    /**
     * Scoped to this fragment, so refreshes and resumes reuse the same view model and its datas
     * stream.
     */
    val rankingViewModel by viewModels<RankingViewModel>()

    /**
     * Backing storage handed to the adapter below; updateData must mutate this instance rather
     * than replace it, or the adapter would keep drawing the old list.
     */
    val list: MutableList<RankDetail> by lazy { arrayListOf<RankDetail>() }
    val adapter: BaseQuickAdapter<RankDetail, BaseViewHolder> by lazy {
        object :
            BaseQuickAdapter<RankDetail, BaseViewHolder>(
                R.layout.item_ranking,
                list
            ) {
            override fun convert(holder: BaseViewHolder, item: RankDetail) {
                // The rank comes from the row position, not from the item, so the list order sent
                // by the view model is the ranking.
                val adapterPosition = holder.adapterPosition
                val tvRankingNo = holder.getView<TextView>(R.id.tv_ranking_no)
                val ivMedal = holder.getView<ImageView>(R.id.iv_medal)
                // Positions 0 to 2 get a medal image; later rows show position + 1, so position 3
                // displays "4".
                if (adapterPosition < 3) {
                    // INVISIBLE rather than GONE keeps the rank column's width, so names line up
                    // across medal and number rows.
                    tvRankingNo.setVisibility(View.INVISIBLE)
                    ivMedal.setVisibility(View.VISIBLE)
                    when (adapterPosition) {
                        0 -> ivMedal.setImageResource(R.mipmap.ic_gold_medal)
                        1 -> ivMedal.setImageResource(R.mipmap.ic_silver_medal)
                        2 -> ivMedal.setImageResource(R.mipmap.ic_bronze_medal)
                    }
                } else {
                    tvRankingNo.setVisibility(View.VISIBLE)
                    tvRankingNo.text = (adapterPosition + 1).toString()
                    ivMedal.setVisibility(View.INVISIBLE)
                }
                holder.getView<ImageView>(R.id.iv_icon).loadUriImgInFragment(
                    this@RankingFragment,
                    item.userLogo
                )
                holder.setText(R.id.tv_name, item.userName)
                holder.setText(
                    R.id.tv_step,
                    "${item.stepCount}${stepUnit}"
                )
                val ivRanking1 = holder.getView<ImageView>(R.id.iv_ranking1)
                val ivRanking2 = holder.getView<ImageView>(R.id.iv_ranking2)
                val ivRanking3 = holder.getView<ImageView>(R.id.iv_ranking3)
                // Rows are recycled, so all three badge slots are hidden first; otherwise a reused
                // row could keep badges from an earlier item.
                ivRanking1.visibility = View.INVISIBLE
                ivRanking2.visibility = View.INVISIBLE
                ivRanking3.visibility = View.INVISIBLE
                // At most three logos are shown, in order, and any beyond the third are ignored; a
                // null or empty list leaves every slot hidden.
                item.achievementLogos?.let {
                    if (it.size > 0) {
                        ivRanking1.visibility = View.VISIBLE
                        ivRanking1.loadUriImgInFragment(this@RankingFragment, it[0])
                    }
                    if (it.size > 1) {
                        ivRanking2.visibility = View.VISIBLE
                        ivRanking2.loadUriImgInFragment(this@RankingFragment, it[1])
                    }
                    if (it.size > 2) {
                        ivRanking3.visibility = View.VISIBLE
                        ivRanking3.loadUriImgInFragment(this@RankingFragment, it[2])
                    }
                }
            }
        }
    }

    /**
     * Resolved on first use, when the fragment is attached, and then reused for every step label.
     */
    val stepUnit by lazy {
        getString(R.string.step)
    }

    private fun fetchData() {
        // The result is not returned here; it arrives later through rankingViewModel.datas.
        lifecycleScope.launch { rankingViewModel.getRankData() }
    }

    override fun initData() {
        super.initData()
        binding?.let { viewBinding ->
            viewBinding.llTitleContainer.setPaddingSmart()
            viewBinding.ivCommonBack.setOnClickListener { activity?.finish() }
            // The content stays hidden until the first non-null data arrives.
            viewBinding.llContainer.visibility = View.GONE
            // Only pull-to-refresh is enabled, since the whole ranking comes back in one request.
            viewBinding.srl.setEnableLoadMore(false)
            viewBinding.srl.setOnRefreshListener {
                fetchData()
            }
            viewBinding.clTitleContainer.setOnClickListener {
                AppNavigator.navigation(activity, PageType.MyMedal.redirectUrl)
            }
            viewBinding.rvList.adapter = adapter
            viewBinding.tvEggsTask.throttleClickF {
                AppNavigator.navigation(activity, PageType.ChallengeMonthZutu.redirectUrl)
            }
            // Null values are skipped, so the content stays hidden and loading stays visible until
            // real data arrives.
            rankingViewModel.datas.observe {
                logeTest("centerBean=$it")
                it?.run {
                    viewBinding.llContainer.visibility = View.VISIBLE
                    updateData(viewBinding, this)
                }
            }
        }
        // Called after the views are wired; it is hidden again in updateData.
        showLoading()
    }

    private fun updateData(viewBinding: FragmentRankingBinding?, item: RankingBean) {
        // Ends both the initial loading state and any active pull-to-refresh, whichever started
        // this request.
        hideLoading()
        finishRefreshAndLoadMore()
        viewBinding?.let {
            it.tvLocationDesc.text = item.cityName
            // Ranks beyond 30 are shown as "+30"
            if (item.selfIndex > 30) {
                // For example, selfIndex 31 shows "+30", while 30 shows "30".
                it.tvUserRankingNo.text = "+30"
            } else {
                it.tvUserRankingNo.text = item.selfIndex.toString()
            }
            it.tvUserName.text = item.selfRankDetail.userName
            it.tvUserStep.text = "${item.selfRankDetail.stepCount}${stepUnit}"
            it.ivUserIcon.loadUriImgInFragment(this@RankingFragment, item.selfRankDetail.userLogo)
            // Same reset as in the list rows, so badges from the previous response don't remain
            // when the new one has fewer logos.
            it.ivUserRanking1.visibility = View.INVISIBLE
            it.ivUserRanking2.visibility = View.INVISIBLE
            it.ivUserRanking3.visibility = View.INVISIBLE
            item.selfRankDetail.achievementLogos?.let { list ->
                if (list.size > 0) {
                    it.ivUserRanking1.visibility = View.VISIBLE
                    it.ivUserRanking1.loadUriImgInFragment(this@RankingFragment, list[0])
                }
                if (list.size > 1) {
                    it.ivUserRanking2.visibility = View.VISIBLE
                    it.ivUserRanking2.loadUriImgInFragment(this@RankingFragment, list[1])
                }
                if (list.size > 2) {
                    it.ivUserRanking3.visibility = View.VISIBLE
                    it.ivUserRanking3.loadUriImgInFragment(this@RankingFragment, list[2])
                }
            }
            it.tvChampionName.text = item.yesterdayChampion.userName
            it.tvChampionStep.text = "${item.yesterdayChampion.stepCount}${stepUnit}"
            it.ivChampion.loadUriImgInFragment(this@RankingFragment, item.yesterdayChampion.userLogo)
            // Clearing and refilling keeps the adapter's list reference valid;
            // notifyDataSetChanged then redraws every row, renumbering ranks from position.
            list.clear()
            list.addAll(item.walkRankDetailList)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, including the first, so coming back from the medal or
        // challenge pages shows current data.
        fetchData()
    }
}
