/*
 * Runs network calls in viewModelScope and reports each call's progress to an optional
 * IStateLiveData, to callbacks collected by a StateLiveDataBuilder, and to an optional IStateView.
 * enqueue and enqueueDsl both pass their arguments to safeEnqueue. safeEnqueue posts a start state
 * and runs the suspend call. A returned BaseModel is then sorted by checkResponse, and a thrown
 * exception is turned into a model by checkError. Every path except cancellation ends in
 * finishAll, which hides loading and closes the refresh layout's refresh and load-more; the
 * getService helpers build Retrofit services from RetrofitManager.
 */
package com.sydafen.yz.base

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lnkj.lib_base.IStateView
import com.lnkj.lib_net.liveData.StateLiveDataBuilder
import com.sydafen.yz.application.MyApplication
import com.sydafen.yz.base.liveData.IStateLiveData
import com.sydafen.yz.login.activity.LoginActivity
import com.sydafen.yz.net.ApiServer
import com.sydafen.yz.net.RetrofitManager
import com.sydafen.yz.utils.AppConfig
import com.sydafen.yz.utils.SpUtil
import com.sydafen.yz.utils.extension.toast
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.apache.http.conn.ConnectTimeoutException
import retrofit2.HttpException
import unnamed.EnvironmentManager

open class IBaseViewModel : ViewModel() {
    val stateLive: IStateLiveData<String> by lazy { IStateLiveData<String>() }

    fun <T> enqueue(
        iStateLiveData: IStateLiveData<T>? = null,
        iStateView: IStateView? = null,
        showDialog: Boolean = true,
        apiCall: suspend () -> BaseModel<T>,
    ) {
        // No builder is passed, so states reach only the live data and the view.
        safeEnqueue(iStateLiveData, null, iStateView, showDialog, apiCall)
    }


    //使用dsl的方式，通过预先编写回调来完成数据请求
    fun <T> enqueueDsl(
        stateBuilder: (StateLiveDataBuilder<T>.() -> Unit)? = null,
        iStateView: IStateView? = null,
        showDialog: Boolean = true,
        apiCall: suspend () -> BaseModel<T>,
    ) {
        // The live data is null here, so results go only to the callbacks registered in the
        // builder, plus the view.
        safeEnqueue(null, stateBuilder, iStateView, showDialog, apiCall)
    }

    private fun <T> safeEnqueue(
        iStateLiveData: IStateLiveData<T>?,
        stateBuilder: (StateLiveDataBuilder<T>.() -> Unit)?,
        iStateView: IStateView?,
        showDialog: Boolean,
        apiCall: suspend () -> BaseModel<T>

    ) {
        var liveDataBuilder: StateLiveDataBuilder<T>? = null
        // The DSL block runs synchronously, before the coroutine is launched, so its listeners are
        // already set when start invokes mStartListener.
        if (stateBuilder != null) {
            liveDataBuilder = StateLiveDataBuilder()
            //将预先编写好的回调传递到builder里面进行汇总，方便在请求的回调中回调编写进去的回调
            stateBuilder(liveDataBuilder)
        }
        viewModelScope.launch {
            start(iStateLiveData, liveDataBuilder, iStateView, showDialog)
            // runCatching also catches coroutine cancellation, which is thrown on again below, so
            // a cleared ViewModel neither shows a toast nor posts an error state.
            runCatching {
                apiCall()
            }.onSuccess {
                // An intercepted result (see onIntercept) posts no state and calls no listener; it
                // only finishes the view with no more data.
                if (!it.isIntercepted)
                    checkResponse(it, iStateLiveData, liveDataBuilder, iStateView)
                else {
                    finishAll(iStateView, false)
                }
            }.onFailure {
                if (it is CancellationException) throw it
                // The same stateCode 2 model is posted to the live data and handed to the
                // builder's error listener.
                val model = checkError(it, iStateLiveData)
                iStateLiveData?.postValue(model)
                //通过builder汇总的回调执行回调
                liveDataBuilder?.mErrorListener?.invoke(model)
                finishAll(iStateView, false)
            }

        }
    }

    private fun <T> checkError(
        throwable: Throwable,
        iStateLiveData: IStateLiveData<T>?,
    ): BaseModel<T> {
        throwable.printStackTrace()
        val model = BaseModel<T>()
        model.stateCode = 2
        model.msg = throwable.message
        model.throwable = throwable
        // Only APIException carries a server code into model.code; every other throwable gets -1.
        // For example, a SocketTimeoutException yields code -1 and the network-interrupted toast.
        when (throwable) {
            is APIException -> {
                model.code = throwable.code
            }
            else -> {
                model.code = -1
            }
        }
        // The four connection-level exceptions share one fixed toast, and Retrofit's HttpException
        // gets another. Anything else toasts the exception message on the first tracked activity.
        when (throwable) {
            is SocketTimeoutException -> {
                "网络中断，请检查您的网络状态".toast()
            }
            is ConnectException -> {
                "网络中断，请检查您的网络状态".toast()
            }
            is ConnectTimeoutException -> {
                "网络中断，请检查您的网络状态".toast()
            }
            is UnknownHostException -> {
                "网络中断，请检查您的网络状态".toast()
            }
            is HttpException -> {
                "网络走丢了".toast()
            }
            else -> {
                model.msg.toast(MyApplication.instance.getActivities()[0])
            }
        }
        return model
    }

    /**
     * 开始请求时，分发的消息，
     * 此处调用流程为
     * 1、如果使用了liveData调用，那么liveData这一层面进行修改
     * 2、如果使用的是被build的dsl的使用，那么就按照build的dsl里面的回调进行回调
     */
    private fun <T> start(
        iStateLiveData: IStateLiveData<T>?,
        call: StateLiveDataBuilder<T>?,
        iStateView: IStateView?,
        showDialog: Boolean,
    ) {
        if (showDialog) iStateView?.showLoading()
        // The stateCode 1 model is posted before apiCall runs, so observers see the start state
        // first.
        val mStart: BaseModel<T> = BaseModel()
        mStart.stateCode = 1
        //那么就从liveData的层面去回调
        iStateLiveData?.postValue(mStart)
        call?.mStartListener?.invoke()
    }

    /**
     * 检查api返回时服务器返回的状态码
     */
    private fun <T> checkResponse(
        t: BaseModel<T>,
        iStateLiveData: IStateLiveData<T>?,
        call: StateLiveDataBuilder<T>?,
        iStateView: IStateView?,
    ) {
        // A new model is built rather than reusing t; only data, code and msg are copied, and
        // stateCode starts at 3.
        val mSuccess: BaseModel<T> = BaseModel()
        mSuccess.stateCode = 3
        mSuccess.data = t.data
        mSuccess.code = t.code
        mSuccess.msg = t.msg

        // Code 500 is handled as a lost session before success is checked: the user is logged out
        // and LoginActivity opens on the first tracked activity. Returning here means no success
        // or error state is posted and no callback runs; only the loading view and refresh are
        // finished.
        if (t.code == 500) {
            SpUtil.logout()
            val intent = Intent(MyApplication.instance.getActivities()[0],LoginActivity::class.java)
            intent.putExtra("type",true)
            (MyApplication.instance.getActivities()[0] as AppCompatActivity).startActivity(intent)
            finishAll(iStateView, false)
            return //不能往下走
        }
        // more picks how the refresh layout is finished: 4 ends load-more with no more data, while
        // 2 and 3 leave load-more open.
        val more: Int
        // A response with success false becomes stateCode 2 whatever its data holds.
        if (!t.success) {
            //不等于成功
            mSuccess.stateCode = 2
            more = 2
        } else {
            // Successful responses are checked for emptiness. Null data, an empty List, or a Page
            // whose records are null or empty all become stateCode 4 with a throwable. For
            // example, a Page with empty records posts stateCode 4, calls the error listener and
            // finishes with no more data.
            when (val res = t.data) {
                null -> {
                    mSuccess.stateCode = 4
                    mSuccess.throwable = Throwable("bean can not bean null")
                    more = 4
                }
                is List<*> -> {
                    if (res.isEmpty()) {
                        mSuccess.stateCode = 4
                        mSuccess.throwable = Throwable("list can not bean null")
                        more = 4
                    } else
                        more = 3
                }
                else -> {
                    if (res is Page<*>) {
                        if (res.records == null) {
                            mSuccess.stateCode = 4
                            mSuccess.throwable = Throwable("list can not bean null")
                            more = 4
                        } else if (res.records?.isEmpty() == true) {
                            mSuccess.stateCode = 4
                            mSuccess.throwable = Throwable("list can not bean null")
                            more = 4
                        } else more = 3
                    } else {
                        more = 3
                    }
                }
            }
        }
        //回调到Activity的liveData里面
        iStateLiveData?.postValue(mSuccess)
        // Only stateCode 3 reaches the success listener, and the data!! holds because 3 survives
        // only when success is true and data is non-null; codes 2 and 4 both go to the error
        // listener.
        if (call != null) {
            if (mSuccess.stateCode == 3) {
                call.mSuccessListener?.invoke(mSuccess.data!!)
            } else {
                call.mErrorListener?.invoke(mSuccess)
            }
        }

        // Only a response rejected by the server toasts its msg; empty results stay silent.
        if (mSuccess.stateCode == 2) {
            mSuccess.msg.toast(MyApplication.instance.getActivities()[0])
        }

        // A rejected response (more 2) still calls finishLoadMore rather than marking no more
        // data.
        if (more == 4) {
            finishAll(iStateView, false)
        } else {
            finishAll(iStateView, true)
        }
    }

    /**
     * A false hasMore calls finishLoadMoreWithNoMoreData instead of finishLoadMore; refresh and
     * loading are always finished first.
     */
    private fun finishAll(iStateView: IStateView?, hasMore: Boolean) {
        iStateView?.disLoading()
        iStateView?.refresh?.finishRefresh()
        if (hasMore) {
            iStateView?.refresh?.finishLoadMore()
        } else
            iStateView?.refresh?.finishLoadMoreWithNoMoreData()
    }


    /**
     * Each call asks RetrofitManager for the client bound to baseUrl and creates a proxy for the
     * given interface; the default base URL comes from EnvironmentManager.
     */
    fun <T> getService(clazz: Class<T>, baseUrl: String = EnvironmentManager.getInstance().BASE_URL): T {
        return RetrofitManager.get(baseUrl).create(clazz)
    }

    fun getService(baseUrl: String = EnvironmentManager.getInstance().BASE_URL): ApiServer {
        return RetrofitManager.get(baseUrl).create(ApiServer::class.java)
    }

    /**
     * The same as getService, but the base URL has AppConfig.testSecondPath appended.
     */
    fun getTestService(baseUrl: String = EnvironmentManager.getInstance().BASE_URL + AppConfig.testSecondPath): ApiServer {
        return RetrofitManager.get(baseUrl).create(ApiServer::class.java)
    }

    /**
     * 拦截接口
     */
    fun <T> BaseModel<T>.onIntercept(
        intercepted: Boolean = false,
        invoke: (BaseModel<T>) -> Unit,
    ): BaseModel<T> {
        // Called on the model returned inside apiCall. invoke runs at once with the model, and
        // passing true makes safeEnqueue skip checkResponse and only finish the view.
        isIntercepted = intercepted
        invoke(this)
        return this
    }
}
