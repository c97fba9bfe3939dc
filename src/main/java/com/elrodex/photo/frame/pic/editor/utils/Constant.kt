/*
 * Holds process-wide mutable state and string keys shared across the editor: the current editor
 * key, a featured flag, per-category unlocked, watermark and free frame lists, and the frame lists
 * shown. Every field is a plain var on a singleton, so any screen can replace or mutate it and
 * later readers see the change. The key constants build list names from category tags, and
 * getMyFramesCategories builds the saved-work category entries from resources.
 */
package com.elrodex.photo.frame.pic.editor.utils

import android.content.Context
import android.os.Environment
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.savedwork.models.MyFramesCategoriesModel
import java.io.File
import java.util.ArrayList

object Constant {
    var editorKey = ""
    var isFeatured = true
    /**
     * Relative folder prefix, e.g. "Pictures/" from the standard pictures directory name.
     */
    private val rootFolder = Environment.DIRECTORY_PICTURES + File.separator
    const val solo = "solo"
    const val dual = "dual"
    const val pip = "pip"
    const val multiplex = "mltplx"
    /**
     * Derived list keys, e.g. "solo_list" and "mltplx_list"; changing a tag renames its key too.
     */
    const val soloList = "${solo}_list"
    const val dualList = "${dual}_list"
    const val pipList = "${pip}_list"
    const val multiplexList = "${multiplex}_list"
    /**
     * Starts at 100f (1 × 100).
     */
    var fontColorIntensity = 1f * 100
    /**
     * These lists are nullable vars, so readers must handle null as well as empty.
     */
    var unlockedSingleFrames: ArrayList<Item>? = ArrayList<Item>()
    var unlockedStickers: ArrayList<Int>? = ArrayList<Int>()
    var unlockedFilter: ArrayList<Int>? = ArrayList<Int>()
    var unlockedCoupleFrames: ArrayList<Item>? = ArrayList<Item>()
    var unlockedPipFrames: ArrayList<Item>? = ArrayList<Item>()
    var unlockedMultiplexFrames: ArrayList<Item>? = ArrayList<Item>()
    var watermarkSingleFrames: ArrayList<Item>? = ArrayList<Item>()
    var waterMarkDoubleFrames: ArrayList<Item>? = ArrayList<Item>()
    var waterMarkPipFrames: ArrayList<Item>? = ArrayList<Item>()
    var watermarkMultiplexFrames: ArrayList<Item>? = ArrayList<Item>()
    var freeIdStringIdSingleFrame = ArrayList<String>()
    var freeFramesSingleFrames: ArrayList<Item>? = ArrayList<Item>()
    var featuredFrames = ArrayList<Item?>()
    var frames = ArrayList<Item?>()


    /**
     * Returns a new list on each call with ids 1 to 5 in fixed order; titles resolve from the
     * given context's resources.
     */
    fun getMyFramesCategories(context: Context): ArrayList<MyFramesCategoriesModel> {
        val tempList = ArrayList<MyFramesCategoriesModel>()
        tempList.add(
            MyFramesCategoriesModel(
                R.drawable.solo_my_frmaes,
                1,
                context.resources.getString(R.string.solo),
                "solo_pick"
            )
        )
        tempList.add(
            MyFramesCategoriesModel(
                R.drawable.double_my_frames,
                2,
                context.resources.getString(R.string.couple),
                "dual_pick"
            )
        )

        tempList.add(
            MyFramesCategoriesModel(
                R.drawable.pip_my_frames,
                3,
                context.resources.getString(R.string.pip),
                "pip_pick"
            )
        )
        tempList.add(
            MyFramesCategoriesModel(
                R.drawable.ic_my_frames_multiplex, 4,
                context.resources.getString(R.string.multiplex),
                "multiplex_pick"
            )
        )
        tempList.add(
            MyFramesCategoriesModel(
                R.drawable.my_own_collage, 5,
                context.resources.getString(R.string.collage),
                "my_collage"
            )
        )
        return tempList
    }


}
