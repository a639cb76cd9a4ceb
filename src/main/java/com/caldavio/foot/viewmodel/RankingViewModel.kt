/*
 * Loads ranking data from the repository into a LiveData holder; a caller launches getRankData in
 * a coroutine and observes datas for the result.
 */
package com.caldavio.foot.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldavio.foot.model.bean.RankingBean
import com.caldavio.foot.model.repository.RankingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RankingViewModel @Inject constructor(private val rankingRepository: RankingRepository) :
    ViewModel() {

    val datas: MutableLiveData<RankingBean> by lazy {
        MutableLiveData()
    }

    suspend fun getRankData(){
        // postValue allows a background caller.
        datas.postValue(rankingRepository.getRankData().data)
    }

}
