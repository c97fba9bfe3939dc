/*
 * A Gson-mapped record of one effect header entry. Each property binds to the JSON key named in
 * its SerializedName, defaults to null and stays null when that key is absent. @Keep stops code
 * shrinking from removing or renaming the class.
 */
package com.elrodex.photo.frame.pic.editor.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EffectHeaderResponse(

    @SerializedName("id") var id: Int? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("event") var event: String? = null,
    @SerializedName("cover") var cover: String? = null,
    @SerializedName("key") var key: String? = null,
    @SerializedName("parent") var parent: String? = null,
    @SerializedName("access") var access: String? = null,
    @SerializedName("actionbar") var actionbar: String? = null,
    @SerializedName("orientation") var orientation: String? = null,
    @SerializedName("tag_title") var tagTitle: String? = null,
    @SerializedName("tag_img") var tagImg: String? = null,
    @SerializedName("state") var state: String? = null
)
