/*
 * Carries one filter entry, made of strings, an id and a list of FilterItem, across a Parcel.
 * createFromParcel reads values in exactly the order writeToParcel writes them, with items stored
 * as a count followed by each item's own form. FiltersResponseItem reads consecutive entries
 * through this creator.
 */
package com.elrodex.photo.frame.pic.editor.models.myFilters

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FilterResponse(
    val access: String,
    val actionbar: String,
    val cover: String,
    val event: String,
    val id: Int,
    val items: List<FilterItem>,
    val key: String,
    val orientation: String,
    val parent: String,
    val state: String,
    val tag_img: String,
    val tag_title: String,
    val title: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<FilterResponse> {
        override fun createFromParcel(parcel: Parcel): FilterResponse {
            // Each string read is asserted non-null, so a null string in the parcel throws a
            // NullPointerException.
            return FilterResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                mutableListOf<FilterItem>().apply {
                    // The count written before the items says how many to read; zero gives an
                    // empty list.
                    repeat(parcel.readInt()) {
                        add(FilterItem.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FilterResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must mirror createFromParcel, since a field moved or added on one side only
     * shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access)
        parcel.writeString(actionbar)
        parcel.writeString(cover)
        parcel.writeString(event)
        parcel.writeInt(id)
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(key)
        parcel.writeString(orientation)
        parcel.writeString(parent)
        parcel.writeString(state)
        parcel.writeString(tag_img)
        parcel.writeString(tag_title)
        parcel.writeString(title)
    }
}
