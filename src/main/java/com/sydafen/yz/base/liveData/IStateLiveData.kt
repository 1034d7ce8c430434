/*
 * Lets a caller set start, success and error listeners in a builder block, then observes itself
 * and sends each state to the matching listener.
 */
package com.sydafen.yz.base.liveData

import androidx.lifecycle.LifecycleOwner
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.lnkj.lib_net.liveData.StateLiveDataBuilder
import com.sydafen.yz.base.BaseModel

//定义一个UnPeekLiveData的子类
class IStateLiveData<T>: UnPeekLiveData<BaseModel<T>>() {

    //表明方法内的Lambda的内联化
    inline fun stateObserve(
        owner: LifecycleOwner,
        crossinline stateBuilder: StateLiveDataBuilder<T>.() -> Unit
    ) {
        val builder = StateLiveDataBuilder<T>()
        // The block runs once here, before observe, so every later change uses the listeners set
        // at this point.
        stateBuilder.invoke(builder)
        observe(owner, object :IStateObserve<T>(){
            override fun onSuccess(data: T) {
                // Null-safe invoke means a state with no listener set is simply dropped.
                builder.mSuccessListener?.invoke(data)
            }

            override fun onStart() {
                builder.mStartListener?.invoke()
            }

            override fun onError(msg: BaseModel<T>) {
                builder.mErrorListener?.invoke(msg)
            }
        })
    }
}
