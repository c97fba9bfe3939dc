package com.project.gallery.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * One image of the device's gallery: path is the file the editors load, folderName its album.
 */
@Keep
data class GalleryChildModel(
    val id: Long = 0,
    val path: String? = null,
    val folderName: String? = null
) : Parcelable {

    /**
     * The same file as path; the multiplex editor reads it under this name.
     */
    val imagePath: String?
        get() = path

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(path)
        dest.writeString(folderName)
    }

    companion object CREATOR : Parcelable.Creator<GalleryChildModel> {
        override fun createFromParcel(parcel: Parcel): GalleryChildModel {
            return GalleryChildModel(parcel.readLong(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<GalleryChildModel?> {
            return arrayOfNulls(size)
        }
    }
}
