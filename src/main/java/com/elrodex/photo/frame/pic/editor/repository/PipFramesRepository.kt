/*
 * Starts the pip-frames request and returns pipFramesData, which PipFramesCallback fills once the
 * reply arrives.
 */
package com.elrodex.photo.frame.pic.editor.repository

import androidx.lifecycle.MutableLiveData

import com.elrodex.photo.frame.pic.editor.api.RetrofitInterface
import com.elrodex.photo.frame.pic.editor.models.FramesResponseItem
import com.elrodex.photo.frame.pic.editor.models.RequestStates
import okhttp3.RequestBody
import retrofit2.Call

class PipFramesRepository(val retrofitInterface: RetrofitInterface) {
    val pipFramesData = MutableLiveData<List<FramesResponseItem>>()

    /**
     * Uses the same getFrameData endpoint as the all-frames and dual-frames requests, so the body
     * alone tells them apart. The result goes only to pipFramesData.
     */
    fun callPipFramesData(
        body: RequestBody, requestStates: MutableLiveData<RequestStates>
    ): MutableLiveData<List<FramesResponseItem>> {
        (retrofitInterface.getFrameData(body) as Call<Any>).enqueue(PipFramesCallback(requestStates, this))
        return pipFramesData
    }
}
