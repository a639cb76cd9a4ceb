/*
 * Carries an order id and an optional payment URL, which callers must null-check.
 */
package com.caldavio.foot.model.bean

data class PaySuccessBean(
    val orderId: String,
    val paymentUrl: String?
)
