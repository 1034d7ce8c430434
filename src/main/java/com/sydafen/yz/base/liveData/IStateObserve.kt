/*
 * Sends each emitted BaseModel to one of three abstract callbacks, chosen by its stateCode.
 */
package com.sydafen.yz.base.liveData

import androidx.lifecycle.Observer
import com.sydafen.yz.base.BaseModel

//重新定义Observe的模板方案
abstract class IStateObserve<T> : Observer<BaseModel<T>> {
    // stateCode: 1 开始, 2 错误, 3 成功
    override fun onChanged(t: BaseModel<T>) {
        // Codes other than 1, 2 or 3 match no branch and are ignored; errors get the whole model,
        // success only its data.
        when(t.stateCode){
            1->{
                onStart()
            }
            3->{
                onSuccess(t.data)
            }
            2->{
                onError(t)
            }
        }
    }

    abstract fun onStart()

    abstract fun onSuccess(data:T)

    abstract fun onError(msg:BaseModel<T>)
}
