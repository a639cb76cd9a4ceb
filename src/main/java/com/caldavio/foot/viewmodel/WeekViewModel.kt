/*
 * Gives the UI suspend access to weekly question data. Both methods take no arguments and return
 * the injected WeekRepository's BaseEntity unchanged, leaving success checks and threading to the
 * calling coroutine.
 */
package com.caldavio.foot.viewmodel

import androidx.lifecycle.ViewModel

import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.bean.WeekApplyBean
import com.caldavio.foot.model.bean.WeekTaskBean
import com.caldavio.foot.model.repository.WeekRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class WeekViewModel @Inject constructor(
    private val weekRepository: WeekRepository
) : ViewModel() {
    suspend fun getWeekQuestionApply(): BaseEntity<WeekApplyBean> {
        return weekRepository.getWeekQuestionApply()
    }

    suspend fun getWeekQuestionHome(): BaseEntity<WeekTaskBean> {
        return weekRepository.getWeekQuestionHome()
    }
}
