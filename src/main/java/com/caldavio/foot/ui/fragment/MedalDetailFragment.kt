/*
 * Shows one medal's details and lets the user claim its coins. initData reads an int argument,
 * adds one to get the item id, and observes the view model's details to fill the title, icon,
 * progress bar and claim button. Every resume calls fetchData, which asks the view model to load
 * details for that id. A successful claim fetches again, so the new details redraw the screen
 * through the same observer.
 */
package com.caldavio.foot.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.caldavio.foot.R
import com.caldavio.foot.base.BaseFragment
import com.caldavio.foot.databinding.FragmentMedalDetailBinding
import com.caldavio.foot.utils.CommonUtil
import com.caldavio.foot.utils.loadUriImgInFragment
import com.caldavio.foot.utils.throttleClickF
import com.caldavio.foot.viewmodel.MyMedalViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MedalDetailFragment : Hilt_MedalDetailFragment<FragmentMedalDetailBinding>() {
    /**
     * Stays -1 if reading the arguments fails, in which case both requests send "-1".
     */
    private var itemId = -1
    val medalDetailViewModel: MyMedalViewModel by viewModels()

    override fun initData() {
        super.initData()
        val binding = binding ?: return
        initCommonTitle(binding.includeHeader, "", true)
        try {
            // Offset by one, so key_int 0 gives id 1, which both requests send as "1".
            itemId = requireArguments().getInt("key_int") + 1
            medalDetailViewModel.details.observe { details ->
                details?.let {
                    binding.includeHeader.tvCommonTitle.text = details.name
                    // Status 0 shows the disabled logo and hides the claim button. Status 1 shows
                    // an enabled claim button, and any other value shows a disabled "already"
                    // button.
                    when (details.status) {
                        0 -> {
                            binding.ivIcon.loadUriImgInFragment(this, details.logoDisable)
                            binding.flContainerGetcoins.visibility = View.GONE
                        }
                        1 -> {
                            binding.ivIcon.loadUriImgInFragment(this, details.logo)
                            binding.tvGetCoins.text = getString(R.string.get_coins)
                            binding.tvGetCoins.setBackgroundResource(R.color.blue_54c5f8)
                            binding.tvGetCoins.isEnabled = true
                            binding.flContainerGetcoins.visibility = View.VISIBLE
                        }
                        else -> {
                            binding.ivIcon.loadUriImgInFragment(this, details.logo)
                            binding.tvGetCoins.text = getString(R.string.get_already)
                            binding.tvGetCoins.setBackgroundResource(R.color.blue16)
                            binding.flContainerGetcoins.visibility = View.VISIBLE
                            binding.tvGetCoins.isEnabled = false
                        }
                    }
                    binding.tvTitle.text = details.name
                    binding.tvTaskDesc.text = details.desc
                    // The bar and the text share the same numbers, so current 3 of 5 shows "3/5".
                    binding.pb.max = details.mustCompleteValue
                    binding.pb.progress = details.currentValue
                    binding.tvProgressDesc.text =
                        "${details.currentValue}/${details.mustCompleteValue}"

                    // The click handler is set again on each details emission.
                    binding.tvGetCoins.throttleClickF {
                        lifecycleScope.launch {
                            val result = medalDetailViewModel.postAchievement(itemId.toString())
                            // Only a successful result with a positive value counts as a claim.
                            // Anything else leaves the screen unchanged.
                            if (result.isSuccess && result.data != null && result.data!! > 0) {
                                CommonUtil.showAttentionToast(getString(R.string.get_coins_success))
                                // The new details come back through the observer above, which
                                // redraws the button for the updated status.
                                fetchData()
                            }
                        }
                    }

                }
            }
        } catch (e: Exception) {
            // Errors while reading the arguments or binding the details are ignored
        }
    }

    override fun onResume() {
        super.onResume()
        // Details are fetched again each time the screen returns to the foreground.
        fetchData()
    }

    private fun fetchData() {
        lifecycleScope.launch {
            // The result is not used here. It reaches the UI through the details observer.
            medalDetailViewModel.getAchievementDetails(itemId.toString())
        }
    }
}
