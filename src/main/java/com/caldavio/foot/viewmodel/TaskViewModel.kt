/*
 * Exposes quiz-answer and task endpoints to the UI as suspend calls. Every method passes its
 * arguments straight to the injected TaskRepository and returns its BaseEntity unchanged, so
 * callers must run them from a coroutine and check the entity themselves.
 */
package com.caldavio.foot.viewmodel

import androidx.lifecycle.ViewModel

import com.caldavio.foot.model.bean.AnswerTaskBean
import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.bean.RocketDialogBean
import com.caldavio.foot.model.repository.TaskRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class TaskViewModel @Inject constructor(
    private val taskRepository: TaskRepository
) : ViewModel() {
    /**
     * The right-answer count is forwarded as is; no range check happens here.
     */
    suspend fun getAnswerAward(rightCount: Int): BaseEntity<Int> {
        return taskRepository.getAnswerAward(rightCount)
    }

    suspend fun getQuestions(): BaseEntity<AnswerTaskBean> {
        return taskRepository.getQuestions()
    }

    suspend fun getQuestionsCoin(rightCount: Int): BaseEntity<Int> {
        return taskRepository.getQuestionsCoin(rightCount)
    }

    suspend fun taskGet(questionType: String): BaseEntity<RocketDialogBean> {
        return taskRepository.taskGet(questionType)
    }

    suspend fun wakeTaskComplete(questionType: String): BaseEntity<Int> {
        return taskRepository.wakeTaskComplete(questionType)
    }
}
