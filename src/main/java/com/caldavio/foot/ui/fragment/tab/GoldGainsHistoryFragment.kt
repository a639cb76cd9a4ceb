/*
 * Gold-coin record tab; a RecordList labels amounts with the gold-coin string and loads pages
 * through RecordTabViewModel.getGoldRecord.
 */
package com.caldavio.foot.ui.fragment.tab

import androidx.fragment.app.viewModels
import com.caldavio.foot.R
import com.caldavio.foot.databinding.ListRefreshBinding
import com.caldavio.foot.viewmodel.RecordTabViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Desc  金币记录子界面：收入或支出
 */
@AndroidEntryPoint
class GoldGainsHistoryFragment : Hilt_GoldGainsHistoryFragment<ListRefreshBinding>() {
    private val recordTabViewModel by viewModels<RecordTabViewModel>()

    override fun initData() {
        super.initData()
        // Setup is skipped when the binding is null.
        binding?.let { RecordList(this, getString(R.string.goldcoin), recordTabViewModel::getGoldRecord).attach(it) }
    }
}
