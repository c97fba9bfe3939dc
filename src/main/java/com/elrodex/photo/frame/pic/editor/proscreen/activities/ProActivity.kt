/*
 * Shows a subscription screen that lets the user pick one of two plans and start a purchase for
 * it. onCreate inflates the binding, fills both price labels from Constants, then wires the click
 * handlers and the two link texts through initListeners. The weekly and monthly containers write
 * selectedPosition and restyle both cards, and continueBtn reads that index to choose which entry
 * of Constants.SKU_LIST goes to the application's billing object. lastClickTime is shared by every
 * throttled view, so the last accepted tap on any button delays taps on all of them.
 */
package com.elrodex.photo.frame.pic.editor.proscreen.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import com.example.ads.crosspromo.helper.openUrl
import com.example.inapp.repo.helpers.Constants
import com.project.gallery.utils.setOnSingleClickListener
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.core.ApplicationClass
import com.elrodex.photo.frame.pic.editor.databinding.ActivityProBinding
import com.elrodex.photo.frame.pic.editor.proscreen.TermOfUseActivity

import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ProActivity : AppCompatActivity() {
    /**
     * Nullable binding, assigned once in onCreate before any listener or link text is set up.
     */
    private var binding: ActivityProBinding? = null
    /**
     * Index into Constants.SKU_LIST for the purchase: 0 picks weekly and 1 picks monthly. It stays
     * 1 until a weekly tap is accepted while proScreenReady is true.
     */
    private var selectedPosition = 1
    /**
     * Time of the last accepted tap on any view wired through setSingleClickListener. It starts at
     * 0, so the first tap always passes the gap check.
     */
    private var lastClickTime: Long = 0

    // Extension function to handle double click time delay
    private fun View.setSingleClickListener(delayTimeInSeconds: Int = 1, action: () -> Unit) {
        this.setOnSingleClickListener {
            val currentClickTime = System.currentTimeMillis()
            val elapsedTime = currentClickTime - lastClickTime
            val delayTime = delayTimeInSeconds.toDuration(DurationUnit.SECONDS)
            // lastClickTime is updated only when the tap is accepted, so dropped taps do not
            // extend the wait.
            if (elapsedTime >= delayTime.inWholeMilliseconds / 2) {
                lastClickTime = currentClickTime
                action.invoke()
            }
        }
    }

        /**
         * Attaches handlers to the close, plan and continue views, then builds the two link texts.
         */
        private fun ActivityProBinding.initListeners() {
            closeBtn.setSingleClickListener {
                finish()
            }
            weeklyContainer.setSingleClickListener {
            // While proScreenReady is false, plan taps change neither the selection nor the
            // styling.
            if (Constants.proScreenReady) {
                selectedPosition = 0
                // Each branch sets all six visual properties of both cards. This keeps only one
                // card looking selected no matter which card was selected before.
                radioMonthly.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@ProActivity,
                        R.drawable.radio_unselected
                    )
                )
                monthlyCv.strokeColor =
                        ContextCompat.getColor(
                            this@ProActivity,
                            R.color.grey_pro
                        )
                monthlyCv.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            root.context,
                            R.color.grey_pro
                        )
                    )
                // freeView is coloured app_gray here and app_dark in the monthly branch, so it
                // stands out only while monthly is chosen.
                freeView.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.app_gray
                    )
                )
                radioWeekly.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@ProActivity,
                        R.drawable.radio_selected
                    )
                )
                weeklyCv.strokeColor =
                        ContextCompat.getColor(
                            this@ProActivity,
                            R.color.app_dark
                        )
                weeklyCv.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            root.context,
                            R.color.premium_card_selected
                        )
                    )
            }
        }
        monthlyContainer.setSingleClickListener {
            if (Constants.proScreenReady) {
                selectedPosition = 1
                radioMonthly.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@ProActivity,
                        R.drawable.radio_selected
                    )
                )
                monthlyCv.strokeColor =
                        ContextCompat.getColor(
                            this@ProActivity,
                            R.color.app_dark
                        )
                monthlyCv.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            root.context,
                            R.color.premium_card_selected
                        )
                    )
                freeView.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.app_dark
                    )
                )
                radioWeekly.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@ProActivity,
                        R.drawable.radio_unselected
                    )
                )
                weeklyCv.strokeColor =
                        ContextCompat.getColor(
                            this@ProActivity,
                            R.color.grey_pro
                        )
                weeklyCv.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            root.context,
                            R.color.grey_pro
                        )
                    )
            }
        }
        continueBtn.setSingleClickListener {
            val activity: ProActivity = this@ProActivity
            // Positions 0 and 1 map to the same indices in SKU_LIST. Any other value would start
            // no purchase.
            when (selectedPosition) {
                0 -> (activity.application as ApplicationClass).billing.subscribe(activity, Constants.SKU_LIST[0])
                1 -> (activity.application as ApplicationClass).billing.subscribe(activity, Constants.SKU_LIST[1])
            }

        }
        customTextView()
        termPrivacy()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding?.let {
            // getProductDetailMicroValue returns a nullable pair. The label shows the pair's
            // second value followed by its first. When the result is null, the label keeps its
            // text from the layout.
            Constants.getProductDetailMicroValue(Constants.SKU_LIST[0])?.let { weekly ->
                it.weeklyPlanPrice.text = "${weekly.second} ${weekly.first} / Weekly"
            }
            Constants.getProductDetailMicroValue(Constants.SKU_LIST[1])?.let { monthly ->
                it.monthlyPlanPrice.text = "${monthly.second} ${monthly.first} / Monthly"
            }
            it.initListeners()
        }
        binding?.initListeners()

    }

    /**
     * Builds the cancel notice so that only the word Cancel opens the store's subscription page
     * through openUrl. Any exception is logged and cancelTxt is left unchanged.
     */
    private fun ActivityProBinding.customTextView() {
        try {
            val spanTxt = SpannableStringBuilder()
            spanTxt.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this@ProActivity,
                        R.color.black
                    )
                ),
                0,
                spanTxt.length,
                0
            )
            spanTxt.append("Recurring billing, you can ")
            spanTxt.append("Cancel")
            // The span runs from length minus the word's length to length, right after the word is
            // appended, so it covers exactly that word. The prefix is 27 characters, so the span
            // covers 27 to 33.
            spanTxt.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openUrl(this@ProActivity, "https://play.google.com/store/account/subscriptions".toUri())
                }
            }, spanTxt.length - "Cancel".length, spanTxt.length, 0)
            spanTxt.append(" Your Subscription Anytime.")
            // LinkMovementMethod lets the TextView send taps to its ClickableSpans; without it the
            // word would not respond.
            cancelTxt.movementMethod = LinkMovementMethod.getInstance()
            cancelTxt.setText(spanTxt, TextView.BufferType.SPANNABLE)
        } catch (e: Exception) {
            Log.e("error", "customTextView: ", e)
        }
    }

    /**
     * Builds the consent line with two separate links: the privacy policy opens externally through
     * openUrl, and the terms open TermOfUseActivity inside the app. Any exception is logged and
     * termOfUse is left unchanged.
     */
    private fun ActivityProBinding.termPrivacy() {
        try {
            val spanTxt = SpannableStringBuilder()
            spanTxt.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this@ProActivity,
                        R.color.black
                    )
                ),
                0,
                spanTxt.length,
                0
            )
            spanTxt.append("By Subscribing to Love Frames, you agree to\nour ")
            spanTxt.append("Privacy Policy")
            // Each span is set right after its phrase is appended. Both use
            // SPAN_EXCLUSIVE_EXCLUSIVE, so text appended later is not added to the span. With the
            // 48-character prefix, the privacy span covers 48 to 62.
            spanTxt.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openUrl(this@ProActivity, "http://photoframes.example/privacy-policy.html".toUri())
                }
            }, spanTxt.length - "Privacy Policy".length, spanTxt.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The five characters of the separator move the start of the terms phrase to 67, so
            // its span covers 67 to 79.
            spanTxt.append(" and ")
            spanTxt.append("Terms of Use")
            spanTxt.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(Intent(this@ProActivity, TermOfUseActivity::class.java))
                }
            }, spanTxt.length - "Terms of Use".length, spanTxt.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            termOfUse.movementMethod = LinkMovementMethod.getInstance()
            termOfUse.setText(spanTxt, TextView.BufferType.SPANNABLE)
        } catch (e: Exception) {
            Log.e("error", "customTextView: ", e)
        }
    }
}
