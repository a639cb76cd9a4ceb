package com.caldavio.foot.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.caldavio.foot.databinding.ViewWaveFloatBinding
import com.caldavio.foot.utils.TimeUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * A floating coin bubble: shows its coins, or the time left until it can be claimed, counting
 * down each second while the fragment's view lives.
 */
class WaveFloatView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = ViewWaveFloatBinding.inflate(LayoutInflater.from(context), this, true)
    private var disposable: Disposable? = null

    fun setLeftTime(goldCount: String, canClickDate: Int, fragment: Fragment) {
        disposable?.dispose()
        binding.tvDesc.text = goldCount
        if (canClickDate <= 0) return
        binding.tvDesc.text = TimeUtil.getLeftTimeStr(canClickDate)
        disposable = Flowable.intervalRange(1, canClickDate.toLong(), 1, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { passed ->
                val left = canClickDate - passed.toInt()
                binding.tvDesc.text = if (left > 0) TimeUtil.getLeftTimeStr(left) else goldCount
            }
        fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposable?.dispose()
        })
    }
}
