/*
 * Returns a new empty mutable WalkGoodsData list on every call, so callers never share one.
 */
package com.caldavio.foot.ui.fragment

import com.caldavio.foot.model.bean.WalkGoodsData
import java.util.ArrayList

object HomeFragmentDatasProvider : Function0<MutableList<WalkGoodsData>> {
  public override fun invoke(): MutableList<WalkGoodsData> = ArrayList()
}
