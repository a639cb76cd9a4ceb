/*
 * Carries the daily step total as a string for event-bus subscribers.
 */
package com.caldavio.foot.ui.service

data class StepBean(val step: String)
