package com.sydafen.yz.mine.bean

/**
 * One row of the single-choice list.
 */
class ChooseBean {
    var name: String? = null
    /**
     * Whether this row is the chosen one. False until set.
     */
    var select: Boolean = false
}
