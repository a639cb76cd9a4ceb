/*
 * Shows a fixed grid of eighteen medal views and then restyles each one from the achievement list
 * that the view model publishes. The static table ties each medal position to a view id, a title
 * string and an image, and the lazy map indexes that table by position so that each returned entry
 * can find its view. Each resume and each pull-to-refresh calls fetchData, which asks the view
 * model to reload. The observer then ends the refresh, sets the mask or unlock state on each medal
 * and fills in the two count texts. Tapping a medal opens the detail page for its position.
 */
package com.caldavio.foot.ui.fragment

import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.caldavio.foot.AppNavigator
import com.caldavio.foot.R
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.databinding.FragmentMyMedalBinding
import com.caldavio.foot.model.bean.MedalItemBean
import com.caldavio.foot.ui.view.MedalView
import com.caldavio.foot.utils.setDartTheme
import com.caldavio.foot.utils.throttleClick
import com.caldavio.foot.viewmodel.MyMedalViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyMedalFragment : Hilt_MyMedalFragment<FragmentMyMedalBinding>(), View.OnClickListener {

    companion object {
        /**
         * Each position equals the entry's index in this list. Entries are matched by position,
         * and the click handler passes that position on to the detail page.
         */
        val viewDatas: List<MedalItemBean> = listOf(
                MedalItemBean(0, R.id.mv1, R.string.sports_shouci, R.mipmap.iv_ranking1),
                MedalItemBean(1, R.id.mv2, R.string.sports_bubushengya, R.mipmap.iv_ranking2),
                MedalItemBean(2, R.id.mv3, R.string.sports_wenbuqianjin, R.mipmap.iv_ranking3),
                MedalItemBean(3, R.id.mv4, R.string.sports_jubushengfeng, R.mipmap.iv_ranking4),
                MedalItemBean(4, R.id.mv5, R.string.sports_kuobugaotan, R.mipmap.iv_ranking5),
                MedalItemBean(5, R.id.mv6, R.string.sports_dabuliuxing, R.mipmap.iv_ranking6),
                MedalItemBean(6, R.id.mv7, R.string.sports_xishuichangliu, R.mipmap.iv_ranking7),
                MedalItemBean(7, R.id.mv8, R.string.sports_xinghuoliaoyuan, R.mipmap.iv_ranking8),
                MedalItemBean(8, R.id.mv9, R.string.sports_jingdaxisuan, R.mipmap.iv_ranking9),
                MedalItemBean(9, R.id.mv10, R.string.sports_rijindoujin, R.mipmap.iv_ranking10),
                MedalItemBean(10, R.id.mv11, R.string.sports_benzouxianggao, R.mipmap.iv_ranking11),
                MedalItemBean(11, R.id.mv12, R.string.sports_dakadaren, R.mipmap.iv_ranking12),
                MedalItemBean(12, R.id.mv13, R.string.sports_leyufenxiang, R.mipmap.iv_ranking13),
                MedalItemBean(13, R.id.mv14, R.string.sports_youshiyouzhong, R.mipmap.iv_ranking14),
                MedalItemBean(14, R.id.mv15, R.string.sports_xinbuerxing, R.mipmap.iv_ranking15),
                MedalItemBean(15, R.id.mv16, R.string.sports_yongwangzhiqian, R.mipmap.iv_ranking16),
                MedalItemBean(16, R.id.mv17, R.string.sports_bulvrufei, R.mipmap.iv_ranking17),
                MedalItemBean(17, R.id.mv18, R.string.sports_suoxiangpimi, R.mipmap.iv_ranking18)
        )
    }

    /**
     * Built once per fragment, on first use. The positions 0 to 17 are unique, so associateBy
     * drops no entry.
     */
    val map: Map<Int, MedalItemBean> by lazy {
        viewDatas.associateBy { e -> e.position }
    }

    override fun initData() {
        super.initData()
        this.setDartTheme(false)
        binding?.run {
            initCommonTitle(includeHeader, getString(R.string.mymedal), true, R.mipmap.arrow_left_white)
            includeHeader.clCommonTitleContainer.setBackgroundResource(R.color.green08)
            includeHeader.tvCommonTitle.setTextColor(Color.WHITE)
            srl.setEnableLoadMore(false)
            srl.setOnRefreshListener { fetchData() }
            // Gives every medal the plain look before any data arrives, and hands the fragment to
            // throttleClick so that taps reach onClick.
            viewDatas.forEach {
                root.findViewById<MedalView>(it.viewId).apply {
                    isShowMask = false
                    isShowUnlock = false
                    medalText = getString(it.strRes)
                    mDrawable = this@MyMedalFragment.resources.getDrawable(it.mimmapRes, null)
                    throttleClick(this@MyMedalFragment)
                }
            }
            // Runs on each new list. The refresh is ended first so the spinner stops even when the
            // list is null.
            myMedalViewModel.datas.observe { list ->

                finishRefreshAndLoadMore()

                if (list == null) return@observe

                list.forEach {
                    // medal ids start at 1, positions at 0
                    val medalItemBean = map[it.id - 1]
                    // An id with no table row, such as 0 or 19, maps to null and is skipped.
                    medalItemBean?.apply {
                        root.findViewById<MedalView>(this.viewId).apply {
                            // Both flags are cleared first so a medal keeps no state from an
                            // earlier list. Status 0 shows the mask, status 1 shows the unlock
                            // badge, and any other status leaves the medal plain.
                            isShowMask = false
                            isShowUnlock = false
                            if (it.status == 0) {
                                isShowMask = true
                            } else if (it.status == 1) {
                                isShowUnlock = true
                            }
                        }
                    }
                }

                // Only status 2 counts as earned. For example, statuses 0, 1, 2, 2 give a total of
                // 4 and an earned count of 2.
                val getAlready = list.filter { it.status == 2 }
                val getAlreadyCount = getAlready.size
                // The total shown is the size of the returned list, not the eighteen rows in the
                // table.
                tvCurrentMedalDesc.text = String.format(getString(R.string.current_medal_desc), list.size)
                tvMedalGetDesc.text = String.format(getString(R.string.current_medal_get_already), getAlreadyCount)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the fragment resumes, so the medals are refreshed whenever the page
        // returns to the foreground.
        fetchData()
    }

    private fun fetchData() {
        // Runs in the fragment's lifecycle scope, so the call is cancelled when that scope ends.
        lifecycleScope.launch { myMedalViewModel.getAchievementList() }
    }

    /**
     * viewModels is lazy, so this field resolves on first access even though initData, which
     * appears earlier in the class, already uses it.
     */
    val myMedalViewModel by viewModels<MyMedalViewModel>()

    override fun onClick(v: View) {
        // Finds the table row whose view id matches the tapped view and sends that row's position
        // under "key_int".
        viewDatas.filter { it.viewId == v.id }.first().apply {
            AppNavigator.navigation(activity, PageType.MedalDetail.redirectUrl, PageType.MedalDetail.type, bundleOf("key_int" to this.position))
        }
    }
}
