/*
 * Shows and dismisses non-cancelable alert dialogs over the given Activity, posting that work to
 * the UI thread via runOnUiThread. The two-button dialog reports the chosen button to the listener
 * set through a(listener), which must be registered before a button is pressed, since the handlers
 * use !!. The last dialog shown is kept in aKc for Kx and Kv.
 */
package com.applovin.impl.sdk.b

import android.app.Activity
import android.app.AlertDialog
import com.applovin.impl.sdk.n
import com.applovin.impl.sdk.ad.e
import com.applovin.sdk.AppLovinSdkUtils

class b(private val aKb: Activity, private val sdk: n){

    private var aKd: a? = null
    /**
     * Both Ky and b overwrite this, so Kv dismisses only the latest dialog.
     */
    private var aKc: AlertDialog? = null

    interface a {
        fun ta()
        fun tb()
    }


    private fun Ky(){
        aKc = AlertDialog.Builder(aKb)
            .setTitle(sdk.a(com.applovin.impl.sdk.c.b.aNM))
            .setMessage(sdk.a(com.applovin.impl.sdk.c.b.aNN))
            .setCancelable(false)
            .setPositiveButton(sdk.a(com.applovin.impl.sdk.c.b.aNP)) { _, _ ->
                aKd!!.ta()
            }
            .setNegativeButton(sdk.a(com.applovin.impl.sdk.c.b.aNO)) { _, _ ->
                aKd!!.tb()
            }.show()
    }

    private fun Kz(){
        aKc?.dismiss()
    }

    /**
     * public methods
     */
    fun Kv(){
        aKb.runOnUiThread {
            Kz()
        }
    }

    fun Kw(){
        aKb.runOnUiThread {
            Ky()
        }
    }

    /**
     * Returns false until a dialog has been shown; unlike the other public methods, it reads aKc
     * on the caller's thread.
     */
    fun Kx(): Boolean{
        if (aKc != null){
            return aKc!!.isShowing
        }
        return false
    }

    fun a(listener: a){
        this.aKd = listener
    }


    // Single-button dialog built from the given content; the runnable runs on confirm
    private fun b(content: e, runnable: Runnable?){
        val builder = android.app.AlertDialog.Builder(aKb)
        builder.setTitle(content.HM())
        val contentMessage = content.HN()
        // An invalid message is skipped, leaving a title-and-button dialog.
        if (AppLovinSdkUtils.isValidString(contentMessage)) {
            builder.setMessage(contentMessage)
        }
        builder.setPositiveButton(content.HO()) { _, _ ->
            runnable?.run()
        }
        builder.setCancelable(false)
        aKc = builder.show()
    }

    /**
     * Returns before the dialog exists, so Kx may still report false right after this call.
     */
    fun a(content: e, runnable: Runnable?){
        aKb.runOnUiThread {
            b(content, runnable)
        }
    }

}
