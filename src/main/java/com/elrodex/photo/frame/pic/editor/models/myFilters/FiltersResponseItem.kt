package com.elrodex.photo.frame.pic.editor.models.myFilters

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class FiltersResponseItem :
    ArrayList<FilterResponse>(),
    Parcelable {
    companion object CREATOR : Parcelable.Creator<FiltersResponseItem> {
        override fun createFromParcel(parcel: Parcel): FiltersResponseItem {
            // Consumes the one int that writeToParcel writes, so anything written after this
            // object in the same parcel is read from the right position.
            parcel.readInt()
            return FiltersResponseItem()
        }

        override fun newArray(size: Int): Array<FiltersResponseItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker int is written; the list contents are not parceled.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun contains(element: FilterResponse): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: FilterResponse): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: FilterResponse): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: FilterResponse): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): FilterResponse {
        return super.removeAt(index)
    }
}
