/*
 * Routes the collage screen's bottom-bar actions by key to one of three view-flipper tabs: layout,
 * border or background. Each branch records a layout key on the activity, sends an analytics event
 * and switches tabs through setSelectedNewTab. The tab switch happens only when the flipper is not
 * already showing that tab's view. The background branch also creates a new background fragment,
 * registers the activity as its pattern callback and adds the fragment to the container before
 * switching.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.example.analytics.sendEvent
import com.lannoro.premium.collage.maker.utils.FragmentUtils
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.collage.fragments.CollageBgFragment
import com.elrodex.photo.frame.pic.editor.collage.interfaces.AppActionsCallback
import com.elrodex.photo.frame.pic.editor.collage.models.BottomAction

class CreateCollageActivityActionCallback(val activity: CreateCollageActivity) :
    AppActionsCallback {

    override fun appActionsClick(action: BottomAction?) {
        // A null action or an unknown key matches no branch and does nothing.
        when (action?.actionKey) {

            "collage" -> {
                activity.apply {
                    if (binding.viewFlipperNew.currentView.id != R.id.recyclerViewCollage) {
                        newLayoutKey = "colg_layout"
                        sendEvent("colg_layout")
                        setSelectedNewTab(0)

                    }
                }

            }

            "border" -> {
                activity.apply {
                    // Unlike the layout branch, the key and event are recorded even when the
                    // border tab is already showing.
                    newLayoutKey = "colg_border"
                    sendEvent("colg_border")
                    if (binding.viewFlipperNew.currentView.id != R.id.edgeBorder) {
                        setSelectedNewTab(1)

                    }
                }

            }


            "bg" -> {
                activity.apply {
                    newLayoutKey = "colg_bg"
                    sendEvent("colg_bg")
                    if (binding.viewFlipperNew.currentView.id != R.id.pattern_color_container) {
                        myCollageBgFragment = CollageBgFragment()
                        // Set on the fragment class rather than the instance, so it holds
                        // whichever activity set it last.
                        CollageBgFragment.colorPatternCallBack = activity
                        myCollageBgFragment?.let {
                            FragmentUtils.addFragmentNew(
                                R.id.pattern_color_container, activity, it
                            )
                            setSelectedNewTab(2)

                        }
                    }
                }


            }

        }
    }

}

/** The text tool bar takes the same callback under this name, for its activity. */
typealias CreateCollageActivityActionsCallback = CreateCollageActivityActionCallback
