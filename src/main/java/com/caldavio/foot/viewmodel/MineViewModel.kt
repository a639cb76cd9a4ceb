/*
 * Provides the personal center data and task claims from an injected MineRepository to the UI.
 */
package com.caldavio.foot.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.bean.CenterBean
import com.caldavio.foot.model.bean.RocketDialogBean
import com.caldavio.foot.model.repository.MineRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MineViewModel @Inject constructor(private val mineRepository: MineRepository) : ViewModel() {
    /**
     * Reused by every center call, so observers registered once keep getting updates; a failed
     * fetch posts null instead of keeping the old value.
     */
    private val datas = MutableLiveData<CenterBean>()

    suspend fun center(): MutableLiveData<CenterBean> {
        mineRepository.center().let {
            if (it.isSuccess()) {
                datas.postValue(it.data)
            } else {
                datas.postValue(null)
            }
        }
        return datas
    }

    suspend fun taskGet(questionId: String): BaseEntity<RocketDialogBean> {
        return mineRepository.taskGet(questionId)
    }

}
