/*
 * Offers three paged record queries that pass page number, size and type unchanged to the
 * repository and return only each response's payload, not the whole response object.
 */
package com.caldavio.foot.viewmodel

import androidx.lifecycle.ViewModel
import com.caldavio.foot.model.repository.RecordTabRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RecordTabViewModel @Inject constructor(private val recordTabRepository: RecordTabRepository) :
    ViewModel() {

    /**
     * The return type is inferred from the repository response's data field.
     */
    suspend fun getFragRecord(pageNo: String, pageSize: String, type: String)=recordTabRepository.getFragRecord(pageNo,pageSize,type).data


    suspend fun getGoldRecord(pageNo: String, pageSize: String, type: String)=recordTabRepository.getGoldRecord(pageNo,pageSize,type).data


    suspend fun getGoldCouponRecord(pageNo: String, pageSize: String, type: String)=recordTabRepository.getGoldCouponRecord(pageNo,pageSize,type).data



}
