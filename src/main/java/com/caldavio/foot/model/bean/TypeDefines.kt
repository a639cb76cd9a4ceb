package com.caldavio.foot.model.bean

/** The detail of one fragment prize is the prize itself. */
typealias FragExchangeBean = ExchangeRewardData
