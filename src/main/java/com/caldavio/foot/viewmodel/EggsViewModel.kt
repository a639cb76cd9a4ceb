/*
 * Exposes egg-task and daily-challenge data from an injected EggsRepository to the UI through two
 * LiveData holders that are refilled on each fetch. Both fetch methods post the repository data on
 * success and null otherwise, then return the same holder, so callers observe one instance across
 * calls. Reward, video sign-up and record calls return repository results unchanged.
 */
package com.caldavio.foot.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.bean.DayRecordBean
import com.caldavio.foot.model.bean.DayTaskBean
import com.caldavio.foot.model.bean.EggsTaskBean
import com.caldavio.foot.model.repository.EggsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EggsViewModel @Inject constructor(private val eggsRepository: EggsRepository) : ViewModel() {

    /**
     * Reused by every getEggsTaskData call; a null value marks a failed fetch.
     */
    private val datas = MutableLiveData<EggsTaskBean>()
    private val dayChallengeDatas = MutableLiveData<DayTaskBean>()

    suspend fun getEggsTaskData(): MutableLiveData<EggsTaskBean> {
        eggsRepository.getEggsTaskData().let {
            if (it.isSuccess()) {
                // postValue hands the value to the main thread, so observers may see it after this
                // method returns.
                datas.postValue(it.data)
            } else {
                datas.postValue(null)
            }
        }
        return datas
    }

    suspend fun signUpForGetReward(questionId: Int):  BaseEntity<Int> {
        return eggsRepository.signUpForGetReward(questionId)
    }

    suspend fun signUpByVedio(questionId: Int): BaseEntity<Any> {
        return eggsRepository.signUpByVedio(questionId)
    }

    suspend fun getDayChallenge(): MutableLiveData<DayTaskBean> {
        eggsRepository.getDayChallenge().let {
            if (it.isSuccess()) {
                dayChallengeDatas.postValue(it.data)
            } else {
                dayChallengeDatas.postValue(null)
            }
        }
        return dayChallengeDatas
    }

    suspend fun getDayChallengeRecord(): BaseEntity<List<DayRecordBean>> {
        return eggsRepository.getDayChallengeRecord()
    }


}
