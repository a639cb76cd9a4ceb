/*
 * Passes home screen, video reward and gold reward requests from the UI to an injected
 * HomeRepository, adding its own logic only for the coin exchange.
 */
package com.caldavio.foot.viewmodel

import androidx.lifecycle.ViewModel
import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.bean.HomeBean
import com.caldavio.foot.model.repository.HomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(private val homeRepository: HomeRepository) : ViewModel() {

    suspend fun getHomeData(time: String): BaseEntity<HomeBean> {
        return homeRepository.getHomeData(time)
    }

    suspend fun receiveVideogoldreward(): BaseEntity<Int> {
        return homeRepository.receiveVideogoldreward()
    }

    /**
     * Uploads steps first and exchanges coins only if that succeeds; on failure the upload's code
     * and desc come back with null data, so the exchange is never attempted.
     */
    suspend fun exchangeCoin(): BaseEntity<Int> {
        val upLoadStepEntity = homeRepository.upLoadStep()
        return if (upLoadStepEntity.isSuccess()) {
            homeRepository.exchangeCoin()
        } else {
            BaseEntity(upLoadStepEntity.code, upLoadStepEntity.desc, null)
        }
    }

    suspend fun receivegoldreward(id: String): BaseEntity<Any> {
        return homeRepository.receivegoldreward(id)
    }
}
