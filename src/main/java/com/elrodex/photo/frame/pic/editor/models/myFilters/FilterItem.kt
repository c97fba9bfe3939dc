/*
 * Holds one filter or tool entry (optional strings, nullable ints, an effect type, a tool type and
 * a float) and carries it through an Android Parcel. writeToParcel writes the fields in
 * constructor order, and CREATOR.createFromParcel reads them back in that same order. Adding,
 * removing or reordering a property therefore means changing both methods together. Enums travel
 * as their name strings and are rebuilt with valueOf.
 */
package com.elrodex.photo.frame.pic.editor.models.myFilters

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FilterItem(
    val access: String? = null,
    val cat_id: Int? = null,
    val cover: String? = null,
    val dimension:String? = null,
    val editor: String? = null,
    val event: String? = null,
    val i_mask: String? = null,
    val id: Int? = null,
    val im_blend:String? = null,
    val img_picker: String? = null,
    val index: Int? = null,
    val intensity: String? = null,
    val mask_bg: String? = null,
    val mask_type: String? = null,
    val o_mask: String? = null,
    val om_blend: String? = null,
    val orientation: String? = null,
    val rule: String? = null,
    val state: String? = null,
    val tag_img: String? = null,
    val tag_title: String? = null,
    val title: String? = null,
    val user_img: String? = null,
    val variant: String? = null,
    val name: String? = null,
    val type: EffectType? = null,
    val toolType: ToolType = ToolType.GAMMA,
    val toolValues: Float? = null
) : Parcelable {

    /**
     * Returns 0 because no field written to the parcel is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(access)
        // Presence flag: 0 means null and no value follows, while 1 is followed by the value. For
        // example, cat_id 5 writes 1 then 5. The same scheme is used for id and index.
        if (cat_id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cat_id)
        }
        out.writeString(cover)
        out.writeString(dimension)
        out.writeString(editor)
        out.writeString(event)
        out.writeString(i_mask)
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(im_blend)
        out.writeString(img_picker)
        if (index == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(index)
        }
        out.writeString(intensity)
        out.writeString(mask_bg)
        out.writeString(mask_type)
        out.writeString(o_mask)
        out.writeString(om_blend)
        out.writeString(orientation)
        out.writeString(rule)
        out.writeString(state)
        out.writeString(tag_img)
        out.writeString(tag_title)
        out.writeString(title)
        out.writeString(user_img)
        out.writeString(variant)
        out.writeString(name)
        // A null type writes a null string, and readString gives that back as null, so the
        // reader's let skips valueOf. A name that matches no EffectType constant makes valueOf
        // throw.
        out.writeString(type?.name)
        // toolType cannot be null because it defaults to GAMMA, so the reader applies !! to this
        // string.
        out.writeString(toolType.name)
        // writeValue stores a type tag with the value, so a null Float round-trips as null.
        out.writeValue(toolValues)
    }

    /**
     * Android finds this companion through the name CREATOR and uses it to rebuild instances from
     * a parcel.
     */
    companion object CREATOR : Parcelable.Creator<FilterItem> {
        /**
         * Each read consumes the next value, so the argument order must mirror writeToParcel
         * exactly. A single mismatch shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): FilterItem {
            // Nullable ints are written as a presence flag followed by the value
            return FilterItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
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
                parcel.readString()?.let { EffectType.valueOf(it) },
                ToolType.valueOf(parcel.readString()!!),
                parcel.readValue(Float::class.java.classLoader) as Float?
            )
        }

        /**
         * Backs unparcelling of arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<FilterItem?> {
            return arrayOfNulls(size)
        }
    }
}
