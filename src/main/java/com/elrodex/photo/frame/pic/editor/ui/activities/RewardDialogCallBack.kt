package com.elrodex.photo.frame.pic.editor.ui.activities

import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.rewardedDialog

/**
 * Buttons of the rewarded pro dialog: close, buy pro, or watch the rewarded ad.
 */
interface RewardDialogCallBack {
    fun onCloseButtonClick()
    fun onPurchaseButtonClick()
    fun onRewardedButtonClick()
}

/**
 * The rewarded dialog with the given title: its go-pro button reports a purchase, its ad button
 * (or the timer running out) the rewarded choice.
 */
fun rewardedProDialog(activity: AppCompatActivity, callBack: RewardDialogCallBack, title: String): Dialog =
    rewardedDialog(activity, title, activity.getString(R.string.watch_ad_content), null) { goPro ->
        if (goPro) callBack.onPurchaseButtonClick() else callBack.onRewardedButtonClick()
    }
