/*
 * Sends user feedback: feedBack hands the email and content to the injected repository without
 * validation and returns its BaseEntity, so callers must invoke it from a coroutine.
 */
package com.caldavio.foot.viewmodel

import androidx.lifecycle.ViewModel

import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.repository.UserFeedbackRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class UserFeedbackViewModel @Inject constructor(
    private val userFeedbackRepository: UserFeedbackRepository
) : ViewModel() {
    suspend fun feedBack(email: String, content: String): BaseEntity<Any> {
        return userFeedbackRepository.feedBack(email, content)
    }
}
