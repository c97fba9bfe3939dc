/*
 * Describes one saved work item by id, display name, content Uri and file path, and lets Android
 * pass it between components by flattening it into a Parcel and rebuilding it.
 */
package com.elrodex.photo.frame.pic.editor.savedwork.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class UserWork(
    val id: Long,
    val displayName: String?,
    val contentUri: Uri?,
    val filePath: String?
) : Parcelable {

    /**
     * Fields are written in a fixed order that createFromParcel must read back identically;
     * reordering either side would misread values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(displayName)
        parcel.writeParcelable(contentUri, flags)
        parcel.writeString(filePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserWork> {
        override fun createFromParcel(parcel: Parcel): UserWork {
            // Reads the fields in the order writeToParcel wrote them, using this class's loader to
            // rebuild the Uri.
            return UserWork(
                parcel.readLong(),
                parcel.readString(),
                parcel.readParcelable(UserWork::class.java.classLoader),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserWork?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserWork> = Creator()
    }
}
