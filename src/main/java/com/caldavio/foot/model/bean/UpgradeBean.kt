/*
 * Immutable record of upgrade details; all five fields are required, with no defaults.
 */
package com.caldavio.foot.model.bean

data class UpgradeBean(
    val downloadUrl: String,
    val forceUpdate: Boolean,
    val latestVersion: String,
    val updateDesc: String,
    val updateStatus: Boolean
)
