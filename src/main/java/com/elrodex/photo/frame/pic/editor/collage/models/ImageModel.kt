/*
 * Image entry with selection state that can travel through a Parcel; writeToParcel and
 * CREATOR.createFromParcel must keep the same field order.
 */
package com.elrodex.photo.frame.pic.editor.collage.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ImageModel(
        val imageUri: Uri? = null,
        val title: String? = "pic",
        var imagePath: String? = "",
        val orientation: Int = -1,
        var select: Int = 0,
        var isSelected: Boolean = false
) : Parcelable {

    /**
     * Writes the fields in constructor order; the reader depends on this exact sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(imageUri, flags)
                out.writeString(title)
                out.writeString(imagePath)
                out.writeInt(orientation)
                out.writeInt(select)
                // The Boolean is stored as 1 or 0 and decoded by comparing against 0.
                out.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageModel> {
        override fun createFromParcel(parcel: Parcel): ImageModel {
            // Reads in the same order as written; any nonzero last int restores isSelected as
            // true.
            return ImageModel(parcel.readParcelable(ImageModel::class.java.classLoader),parcel.readString(),parcel.readString(),parcel.readInt(),parcel.readInt(),parcel.readInt()!=0)
        }

        override fun newArray(size: Int): Array<ImageModel?> {
            return arrayOfNulls(size)
        }
    }
}
