package com.lnkj.lib_net.liveData

import com.sydafen.yz.base.BaseModel

/**
 * Collects the callbacks of one request: start, success with its data, and error with the whole model.
 */
class StateLiveDataBuilder<T> {
    var mStartListener: (() -> Unit)? = null
    var mSuccessListener: ((T) -> Unit)? = null
    var mErrorListener: ((BaseModel<T>) -> Unit)? = null

    /**
     * Each setter replaces any earlier block, so only the last one given for an event is kept.
     */
    fun onStart(block: () -> Unit) {
        mStartListener = block
    }

    fun onSuccess(block: (T) -> Unit) {
        mSuccessListener = block
    }

    fun onError(block: (BaseModel<T>) -> Unit) {
        mErrorListener = block
    }
}
