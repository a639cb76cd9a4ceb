/*
 * ViewModel exposing one read-only text value.
 */
package com.caldavio.foot.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CoinsViewModel : ViewModel() {

    /**
     * The text is set once at creation and never changed afterwards.
     */
    private val _text = MutableLiveData<String>().apply {
        value = "This is coins Fragment"
    }
    val text: LiveData<String> = _text
}
