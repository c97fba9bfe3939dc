/*
 * Starts the dual-frames request and returns the LiveData that the callback fills later, so
 * callers observe a list that arrives asynchronously.
 */
package com.elrodex.photo.frame.pic.editor.repository

import androidx.lifecycle.MutableLiveData

import com.elrodex.photo.frame.pic.editor.api.RetrofitInterface
import com.elrodex.photo.frame.pic.editor.models.FramesResponseItem
import com.elrodex.photo.frame.pic.editor.models.RequestStates
import okhttp3.RequestBody
import retrofit2.Call

class DualFramesRepository(val retrofitInterface: RetrofitInterface) {
    val dualFramesData = MutableLiveData<List<FramesResponseItem>>()

    /**
     * Returns at once with the same LiveData object on every call. Until the reply lands, it still
     * holds the previous list or none.
     */
    fun callDualFramesData(
        body: RequestBody, requestStates: MutableLiveData<RequestStates>
    ): MutableLiveData<List<FramesResponseItem>> {
        (retrofitInterface.getFrameData(body) as Call<Any>).enqueue(DualFramesCallback(requestStates, this))
        return dualFramesData
    }
}
