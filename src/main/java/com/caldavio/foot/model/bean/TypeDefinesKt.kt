package com.caldavio.foot.model.bean
