/*
 * Holds a user's session data; only isNewUser, userName and userLogo are nullable.
 */
package com.caldavio.foot.model.bean

data class Account(
    var isNewUser: Boolean?,
    var sessionId: String,
    var userName: String?,
    var userLogo: String?,
    var userId: Int
)
