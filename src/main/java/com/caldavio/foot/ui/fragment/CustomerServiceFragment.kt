/*
 * Sets up the online customer service screen. After the base class finishes its data setup, it
 * titles the shared header and wires two copy buttons that put the two account numbers shown on
 * screen onto the clipboard.
 */
package com.caldavio.foot.ui.fragment

import com.blankj.utilcode.util.ToastUtils
import com.caldavio.foot.R
import com.caldavio.foot.base.BaseFragment
import com.caldavio.foot.databinding.FragmentCustomerServiceBinding
import com.caldavio.foot.utils.CommonUtil

/**
 * 在线客服
 */
class CustomerServiceFragment : BaseFragment<FragmentCustomerServiceBinding>() {


    override fun initData() {
        super.initData()
        // 在使用 View Binding 时，binding 对象可能为 null，特别是在 Fragment 的生命周期中，
        // 可能会出现 binding 尚未初始化的情况。因此，你需要确保在使用 binding 之前，它是有效的。
        // 我们通过 binding?.let { binding -> ... } 语法来确保 binding 只有在非空时才会执行后续代码
        binding?.let { binding ->
            initCommonTitle(binding.includeHeader, getString(R.string.serviceinfo))
            binding.tvCopyQq.setOnClickListener {
                // The text is trimmed so surrounding whitespace is not copied. The success toast
                // is shown right after the call without checking any result.
                CommonUtil.copy(binding.tvQqNum.text.toString().trim())
                ToastUtils.showShort(getString(R.string.copy_success))
            }
            binding.tvCopyWx.setOnClickListener {
                CommonUtil.copy(binding.tvWxNum.text.toString().trim())
                ToastUtils.showShort(getString(R.string.copy_success))
            }
        }
    }
}
