/*
 * Requests the ad position configuration list through the repository and returns the full
 * response, leaving status checks and handling of the list to the caller.
 */
package com.caldavio.foot.viewmodel

import androidx.lifecycle.ViewModel
import com.caldavio.foot.model.bean.AdPositonConfigBean
import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.repository.SplashRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(private val splashRepository: SplashRepository) :
    ViewModel() {

    suspend fun requstAdPostionConfig(): BaseEntity<List<AdPositonConfigBean>> {
        return splashRepository.requstAdPostionConfig()
    }
}
