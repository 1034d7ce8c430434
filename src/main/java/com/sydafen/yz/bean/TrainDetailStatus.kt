/*
 * Lists three fixed states whose ordinals run 0 to 2 in declared order.
 */
package com.sydafen.yz.bean

enum class TrainDetailStatus {
    FINISHED, FULL, AVAILABLE
}
