/*
 * Exposes paged order retrieval, passing page number and size through to the repository and
 * returning its whole response, so callers inspect status and payload themselves.
 */
package com.caldavio.foot.viewmodel

import androidx.lifecycle.ViewModel
import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.bean.OrderBean
import com.caldavio.foot.model.repository.OrderRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OrderViewModel @Inject constructor(private val orderRepository: OrderRepository) :
    ViewModel() {

    suspend fun getOrders(pageNo: String, pageSize: String): BaseEntity<List<OrderBean>> {
        return orderRepository.getOrders(pageNo,pageSize)
    }
}
