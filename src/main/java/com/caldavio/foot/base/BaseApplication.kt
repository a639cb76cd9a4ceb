package com.caldavio.foot.base

/**
 * The Hilt application: Hilt_BaseApplication builds the application component.
 */
open class BaseApplication : Hilt_BaseApplication()
