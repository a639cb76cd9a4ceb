/*
 * Hilt-provided ViewModel that hands health-profile writes and reads straight to
 * BodyInfoRepository. It returns the whole BaseEntity wrapper, not just its data. Both calls
 * suspend, so they must run inside a coroutine.
 */
package com.caldavio.foot.viewmodel

import androidx.lifecycle.ViewModel
import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.bean.BodyInfoBean
import com.caldavio.foot.model.repository.BodyInfoRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BodyInfoViewModel @Inject constructor(
    private val bodyInfoRepository: BodyInfoRepository
) : ViewModel() {

    /**
     * Every field, including the numeric ones, is passed through as an unchanged string.
     */
    suspend fun writeHealthData(
        male: String,
        age: String,
        height: String,
        weight: String,
        targetStep: String,
        bmi: String
    ): BaseEntity<Any> {
        return bodyInfoRepository.writeHealthData(male, age, height, weight, targetStep, bmi)
    }

    suspend fun getHealthData(): BaseEntity<BodyInfoBean> {
        return bodyInfoRepository.getHealthData()
    }

}
