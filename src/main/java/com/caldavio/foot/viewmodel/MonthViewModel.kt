/*
 * Passes monthly clock-in task calls from the UI to an injected MonthRepository: loading its home
 * data, checking and paying for entry, signing up, claiming rewards, reissuing a missed day and
 * giving up. It keeps no state, so each call returns the repository's BaseEntity unchanged and
 * failure handling is left to the caller.
 */
package com.caldavio.foot.viewmodel

import androidx.lifecycle.ViewModel
import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.bean.MonthClockInBean
import com.caldavio.foot.model.bean.MonthTaskBean
import com.caldavio.foot.model.repository.MonthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MonthViewModel @Inject constructor(private val monthRepository: MonthRepository) : ViewModel() {


    suspend fun getMonthQuestionHome(): BaseEntity<MonthTaskBean> {
        return monthRepository.getMonthQuestionHome()
    }

    suspend fun checkapplyForMonth(): BaseEntity<String> {
        return monthRepository.checkapplyForMonth()
    }

    suspend fun paymentForMonth():  BaseEntity<Any> {
        return monthRepository.paymentForMonth()
    }

    suspend fun reissueForMonth(day: String): BaseEntity<Any> {
        return monthRepository.reissueForMonth(day)
    }

    suspend fun giveupMonthTask(): BaseEntity<Any> {
        return monthRepository.giveupMonthTask()
    }

    suspend fun signUpForMonth(): BaseEntity<MonthClockInBean> {
        return monthRepository.signUpForMonth()
    }

    suspend fun signUpForMonthGetReward(): BaseEntity<Any> {
        return monthRepository.signUpForMonthGetReward()
    }


}
