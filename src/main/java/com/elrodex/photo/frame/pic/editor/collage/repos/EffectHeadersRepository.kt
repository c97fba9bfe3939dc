/*
 * Holds the Retrofit service, a Context and two LiveData lists of EffectHeaderResponse;
 * ColorPatternHeaderCallback fills colorPatternAPI, and observers of either list receive updates.
 */
package com.elrodex.photo.frame.pic.editor.collage.repos

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.elrodex.photo.frame.pic.editor.api.RetrofitInterface
import com.elrodex.photo.frame.pic.editor.models.EffectHeaderResponse

class EffectHeadersRepository(val retrofitServiceInterface: RetrofitInterface, val context: Context) {

    val colorPatternAPI = MutableLiveData<List<EffectHeaderResponse>>()




    val colorPatternOffline = MutableLiveData<List<EffectHeaderResponse>>()

}
