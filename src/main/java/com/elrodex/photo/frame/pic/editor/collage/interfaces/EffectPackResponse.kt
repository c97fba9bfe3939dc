/*
 * Holds one effect pack record. Gson fills it from JSON using the SerializedName keys, and id uses
 * its own property name. The class implements Parcelable by hand so the record can travel between
 * Android components. writeToParcel writes every property in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order into the constructor by position.
 * Any added, removed or reordered property must change the writer, the reader and the constructor
 * together, or every later value is read from the wrong slot.
 */
package com.elrodex.photo.frame.pic.editor.collage.interfaces

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EffectPackResponse(
    var id: Int? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("event")
    var event: String? = null,
    @SerializedName("cat_id")
    var catId: Int? = null,
    @SerializedName("cover")
    var cover: String? = null,
    @SerializedName("variant")
    var variant: String? = null,
    @SerializedName("rule")
    var rule: String? = null,
    @SerializedName("intensity")
    var intensity: String? = null,
    @SerializedName("o_mask")
    var oMask: String? = null,
    @SerializedName("om_blend")
    var omBlend: String? = null,
    @SerializedName("i_mask")
    var iMask: String? = null,
    @SerializedName("im_blend")
    var imBlend: String? = null,
    @SerializedName("user_img")
    var userImg: String? = null,
    @SerializedName("mask_bg")
    var maskBg: String? = null,
    @SerializedName("mask_type")
    var maskType: String? = null,
    @SerializedName("dimension")
    var dimension: String? = null,
    @SerializedName("orientation")
    var orientation: String? = null,
    @SerializedName("editor")
    var editor: String? = null,
    @SerializedName("img_picker")
    var imgPicker: String? = null,
    @SerializedName("access")
    var access: String? = null,
    @SerializedName("index")
    var index: Int? = null,
    @SerializedName("tag_title")
    var tagTitle: String? = null,
    @SerializedName("tag_img")
    var tagImg: String? = null,
    @SerializedName("state")
    var state: String? = null
) : Parcelable {

    // Each of the three Int? fields is written as a flag followed by its value. For example, id =
    // null writes only 0, and id = 7 writes 1 and then 7.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Strings need no flag because writeString accepts null and readString returns it.
        parcel.writeString(title)
        parcel.writeString(event)
        // The property is copied to a local val because a mutable property cannot be smart-cast to
        // Int after the null check.
        val catId = this.catId
        if (catId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(catId)
        }
        parcel.writeString(cover)
        parcel.writeString(variant)
        parcel.writeString(rule)
        parcel.writeString(intensity)
        parcel.writeString(oMask)
        parcel.writeString(omBlend)
        parcel.writeString(iMask)
        parcel.writeString(imBlend)
        parcel.writeString(userImg)
        parcel.writeString(maskBg)
        parcel.writeString(maskType)
        parcel.writeString(dimension)
        parcel.writeString(orientation)
        parcel.writeString(editor)
        parcel.writeString(imgPicker)
        parcel.writeString(access)
        // This flagged int sits between access and tagTitle, so the reader's third conditional
        // read must stay at the same position.
        val index = this.index
        if (index == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(index)
        }
        parcel.writeString(tagTitle)
        parcel.writeString(tagImg)
        parcel.writeString(state)
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Parcel looks up.
    companion object CREATOR : Parcelable.Creator<EffectPackResponse> {
        override fun createFromParcel(parcel: Parcel): EffectPackResponse {
            // Kotlin evaluates arguments left to right, so each conditional reads its flag before
            // its value. A flag of 0 yields null and skips the value read, which matches the
            // writer.
            return EffectPackResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the given size for Parcel to fill when it reads typed
         * arrays.
         */
        override fun newArray(size: Int): Array<EffectPackResponse?> {
            return arrayOfNulls(size)
        }
    }

}
