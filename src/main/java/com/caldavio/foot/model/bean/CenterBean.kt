/*
 * Read-only account snapshot: binding statuses, gold totals, withdrawable amount as String,
 * invitations, profile fields and task items.
 */
package com.caldavio.foot.model.bean

data class CenterBean (
    val bindMobilephoneStatus: Int,
    val bindWxStatus: Int,
    val canWithdrawAmount: String,
    val goldCount: Int,
    val couponAmount: Int,
    val imageHead: String,
    val invitationCount: Int,
    val questionLists: List<TaskItemBean>,
    val todayGold: Int,
    val totalGold: Int,
    val username: String,
    val withdrawList: List<String>
)
