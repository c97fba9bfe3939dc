/*
 * Starts the multiplex-frames request through getMultiplexFramesData and returns
 * multiplexFramesData, which MultiplexFramesCallback fills when the reply arrives.
 */
package com.elrodex.photo.frame.pic.editor.repository

import androidx.lifecycle.MutableLiveData

import com.elrodex.photo.frame.pic.editor.api.RetrofitInterface
import com.elrodex.photo.frame.pic.editor.models.FramesResponseItem
import com.elrodex.photo.frame.pic.editor.models.RequestStates
import okhttp3.RequestBody
import retrofit2.Call

class MultiplexFramesRepository(val retrofitInterface: RetrofitInterface) {
    val multiplexFramesData = MutableLiveData<List<FramesResponseItem>>()

    /**
     * Returns the same LiveData instance on every call before any reply exists, so observers may
     * first see the previous list.
     */
    fun callMultiplexFramesData(
        body: RequestBody, requestStates: MutableLiveData<RequestStates>
    ): MutableLiveData<List<FramesResponseItem>> {
        (retrofitInterface.getMultiplexFramesData(body) as Call<Any>)
            .enqueue(MultiplexFramesCallback(requestStates, this))
        return multiplexFramesData
    }
}
