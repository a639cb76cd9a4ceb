/*
 * Fragment-record tab; a RecordList labels amounts with the fragment string and loads pages
 * through RecordTabViewModel.getFragRecord.
 */
package com.caldavio.foot.ui.fragment.tab

import androidx.fragment.app.viewModels
import com.caldavio.foot.R
import com.caldavio.foot.databinding.ListRefreshBinding
import com.caldavio.foot.viewmodel.RecordTabViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Desc  碎片记录子界面：获得或兑换
 */
@AndroidEntryPoint
class FragGainsHistoryFragment : Hilt_FragGainsHistoryFragment<ListRefreshBinding>() {
    private val recordTabViewModel by viewModels<RecordTabViewModel>()

    override fun initData() {
        super.initData()
        // With no binding, the list is never set up.
        binding?.let { RecordList(this, getString(R.string.fragment), recordTabViewModel::getFragRecord).attach(it) }
    }
}
