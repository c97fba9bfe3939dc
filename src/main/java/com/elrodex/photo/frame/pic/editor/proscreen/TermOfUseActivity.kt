/*
 * Shows the terms of use screen, first requesting an interstitial ad bound to the activity's
 * lifecycleScope, so its coroutine work is cancelled when the activity is destroyed; tapping the
 * back view calls onBackPressed.
 */
package com.elrodex.photo.frame.pic.editor.proscreen

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.example.ads.admobs.utils.SingleClickListener
import com.example.ads.admobs.utils.simpleInterstitialAdCall
import com.elrodex.love.photoframes.R

class TermOfUseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        simpleInterstitialAdCall(this, lifecycleScope)
        setContentView(R.layout.activity_term_of_use)

        // The layout must contain view_back, or the listener call below throws.
        val viewBack = findViewById<View>(R.id.view_back)

        viewBack.setOnClickListener(SingleClickListener {
            onBackPressed()
        })
    }
}
