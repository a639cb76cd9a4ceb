/*
 * Hilt-provided ViewModel that forwards check-in, question-task, gift and reward-exchange calls to
 * CheckInRepository, all as suspend functions.
 */
package com.caldavio.foot.viewmodel

import androidx.lifecycle.ViewModel
import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.bean.FragDialogBean
import com.caldavio.foot.model.bean.FragExchangeBean
import com.caldavio.foot.model.bean.GiftFragBean
import com.caldavio.foot.model.bean.RocketDialogBean
import com.caldavio.foot.model.repository.CheckInRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CheckInViewModel @Inject constructor(
    private val checkInRepository: CheckInRepository
) : ViewModel() {

    /**
     * Only the data field is returned, so the wrapper is dropped and the caller sees null whenever
     * the response carries no data.
     */
    suspend fun signIn(): RocketDialogBean? {
        return checkInRepository.signIn().data
    }

    suspend fun doFragQuestionTask(): List<FragDialogBean>? {
        return checkInRepository.doFragQuestionTask().data
    }

    suspend fun givePhoneGift(): GiftFragBean? {
        return checkInRepository.givePhoneGift().data
    }

    /**
     * The two reward calls instead return the whole BaseEntity, so the caller can inspect its
     * other fields.
     */
    suspend fun exchangeReward(
        exchangeId: String,
        username: String,
        mobile: String,
        address: String
    ): BaseEntity<FragExchangeBean>? {
        return checkInRepository.exchangeReward(
            exchangeId,
            username,
            mobile,
            address
        )
    }

    suspend fun getExchangeRewardDetail(id: String): BaseEntity<FragExchangeBean>? {
        return checkInRepository.getExchangeRewardDetail(id)
    }

}
