/*
 * Forwards the two phone binding steps to an injected MobileBindRepository: requesting an SMS
 * verification code with a captcha, then binding the number with the SMS code.
 */
package com.caldavio.foot.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.bean.SmsBean
import com.caldavio.foot.model.repository.MobileBindRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MobileBindViewModel @Inject constructor(private val mobileBindRepository: MobileBindRepository) : ViewModel() {

    private val datas = MutableLiveData<SmsBean>()


    suspend fun requestVerifyCode(mobilePhone : String, captchaCode : String)
            : BaseEntity<SmsBean> {
        return mobileBindRepository.requestVerifyCode(mobilePhone, captchaCode)
    }

    /**
     * All four values go to the repository unchanged and in this order; nothing is validated or
     * stored here.
     */
    suspend fun bindMobile(mobilePhone : String,
                                  smsCode : String,
                                  captchaCode : String,
                                  msgId : String): BaseEntity<Any> {
        return mobileBindRepository.bindMobile(mobilePhone, smsCode, captchaCode, msgId)
    }

}
