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
            // Reads the count that writeToParcel writes, then that many entries, so anything
            // written after this object in the same parcel is read from the right position.
            return FiltersResponseItem().apply {
                repeat(parcel.readInt()) { add(FilterResponse.CREATOR.createFromParcel(parcel)) }
            }
        }

        override fun newArray(size: Int): Array<FiltersResponseItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // The entry count, then each entry as FilterResponse writes it.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(size)
        forEach { it.writeToParcel(parcel, flags) }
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
