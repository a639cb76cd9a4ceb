/*
 * Six fixed states with string names; btName is a var, so reassigning it changes the shared
 * constant.
 */
package com.caldavio.foot.model.bean

enum class BtShowState(var btName: String) {
    HOMETAB("hometab"),
    EGGSTAB("eggstab"),
    COINSTAB("coinstab"),
    MINETAB("minetab"),
    WITHDRAW("withdraw"),
    LOCKSCREEN("lockScreen")
}
