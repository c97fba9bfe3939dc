/*
 * Carries one frame entry between Android components as a Parcelable, and nearly every field is
 * nullable. isPremium and premium are worked out from tag_title each time they are read, so
 * assigning a new value to that var changes them. writeToParcel writes the fields in declaration
 * order and puts a presence flag before each nullable Int. CREATOR rebuilds an Item by reading
 * that same sequence back, so the two must be kept in step.
 */
package com.elrodex.photo.frame.pic.editor.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * tag_title and cat_pos are var, so changing either one after construction also changes the
 * generated equals and hashCode. cat_pos is the only non-null field and defaults to 0.
 */
@Keep
data class Item(
    val cat_id: Int?,
    val cover: String?,
    val editor: String?,
    val event: String?,
    val file: String?,
    val gif_file: String?,
    val id: Int?,
    val img_picker: String?,
    val mask1: String?,
    val mask2: String?,
    val mask3: String?,
    val mask4: String?,
    val mask5: String?,
    val maskcount: Int?,
    val orientation: String?,
    val state: String?,
    val tag_img: String?,
    var tag_title: String?,
    val title: String?,
    val variant: String?,
    val screen_index: Int?,
    val listing: String?,
    var cat_pos: Int = 0
) : Parcelable {

    /**
     * A frame that is not free: tagged "Pro" or "Reward"; null when the item has no tag.
     */
    val isPremium: Boolean?
        get() = tag_title?.let { it == "Pro" || it == "Reward" }

    /**
     * isPremium as the string "true" or "false".
     */
    val premium: String?
        get() = isPremium?.toString()

    /**
     * Every field is a value or a String, so a copy shares nothing mutable with this item.
     */
    fun deepCopy(): Item = copy()

    override fun describeContents(): Int = 0

    /**
     * Each nullable Int is written as a 0 flag when null, or as a 1 flag followed by the value.
     * For example, cat_id = 7 writes 1 then 7, and a null cat_id writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            if (cat_id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(cat_id)
            }
            // Parcel.writeString accepts null, so the String fields need no presence flag.
            writeString(cover)
            writeString(editor)
            writeString(event)
            writeString(file)
            writeString(gif_file)
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            writeString(img_picker)
            writeString(mask1)
            writeString(mask2)
            writeString(mask3)
            writeString(mask4)
            writeString(mask5)
            if (maskcount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(maskcount)
            }
            writeString(orientation)
            writeString(state)
            writeString(tag_img)
            writeString(tag_title)
            writeString(title)
            writeString(variant)
            if (screen_index == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(screen_index)
            }
            writeString(listing)
            // cat_pos can never be null, so it is written as the last int with no flag.
            writeInt(cat_pos)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up by that exact name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Item> = object : Parcelable.Creator<Item> {
            override fun createFromParcel(source: Parcel): Item {
                source.run {
                    // Kotlin evaluates arguments left to right, so each flag read is followed at
                    // once by its value read. This matches the order writeToParcel uses, field by
                    // field.
                    return Item(
                        if (readInt() == 0) null else readInt(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        if (readInt() == 0) null else readInt(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        if (readInt() == 0) null else readInt(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        if (readInt() == 0) null else readInt(),
                        readString(),
                        readInt()
                    )
                }
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }
}
