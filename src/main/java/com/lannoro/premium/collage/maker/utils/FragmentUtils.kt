/*
 * Switches which fragment an activity shows by tagging each fragment with its class name, so a
 * second request for the same class shows the instance already held rather than adding another.
 * Both methods do nothing for a finishing or destroyed activity, commit synchronously with
 * commitNow, and swallow any exception thrown along the way.
 */
package com.lannoro.premium.collage.maker.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.elrodex.love.photoframes.R

object FragmentUtils {

    @JvmStatic
    fun addFragmentNew(container: Int, activity: FragmentActivity, fragment: Fragment) {
        try {
            if (!activity.isFinishing && !activity.isDestroyed) {
                val fragmentManager = activity.supportFragmentManager
                val tag = fragment.javaClass.name

                val existingFragment = fragmentManager.findFragmentByTag(tag)

                val transaction = fragmentManager.beginTransaction()

                // Hides every fragment the manager holds, before the target is added or shown
                // within the same transaction.
                fragmentManager.fragments.forEach { transaction.hide(it) }

                if (existingFragment == null) {
                    transaction.add(container, fragment, tag)
                } else {
                    transaction.show(existingFragment)
                }

                transaction.commitNow()
            }
        } catch (_: Exception) {
        }
    }

    @JvmStatic
    fun showHideFragment(activity: FragmentActivity, fragment: Fragment) {
        try {
            if (!activity.isFinishing && !activity.isDestroyed) {
                val fragmentManager = activity.supportFragmentManager
                val tag = fragment.javaClass.name

                val existingFragment = fragmentManager.findFragmentByTag(tag)

                val transaction = fragmentManager.beginTransaction()

                // A fragment found by tag but not added is added again, always into
                // main_container, whereas addFragmentNew takes the container id as a parameter.
                if (existingFragment == null || !existingFragment.isAdded) {
                    transaction.add(R.id.main_container, fragment, tag)
                } else if (!existingFragment.isVisible) {
                    transaction.show(existingFragment)
                }

                // Only the first other visible fragment is hidden, so any further visible
                // fragments stay shown.
                val currentFragment =
                    fragmentManager.fragments.firstOrNull { it != existingFragment && it.isVisible }
                currentFragment?.let {
                    transaction.hide(it)
                }

                transaction.commitNow()
            }
        } catch (_: Exception) {
        }
    }

}
