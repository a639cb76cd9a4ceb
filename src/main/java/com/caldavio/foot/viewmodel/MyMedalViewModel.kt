/*
 * Fetches the medal list and one medal's details from the repository into two LiveData holders
 * that screens observe, and returns a medal submission's response straight to the caller.
 */
package com.caldavio.foot.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.bean.MedalBean
import com.caldavio.foot.model.bean.MedalDetailBean
import com.caldavio.foot.model.repository.MyMedalRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyMedalViewModel @Inject constructor(private val myMedalRepository: MyMedalRepository) :
    ViewModel() {

    val datas: MutableLiveData<List<MedalBean>> by lazy {
        MutableLiveData()
    }

    val details: MutableLiveData<MedalDetailBean> by lazy {
        MutableLiveData()
    }

    suspend fun getAchievementList() {
        // postValue works from any thread; if several posts arrive before the main thread runs,
        // observers receive only the last list.
        datas.postValue(myMedalRepository.getAchievementList().data)
    }

    suspend fun getAchievementDetails(achievementId: String) {
        // Assigning value directly means this must be called on the main thread.
        details.value =
            myMedalRepository.getAchievementDetails(achievementId).data
    }

    suspend fun postAchievement(achievementId: String): BaseEntity<Int> {
        return myMedalRepository.postAchievement(achievementId)
    }

}
