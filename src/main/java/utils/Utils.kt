package utils

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.elrodex.love.photoframes.R
import com.xiaopo.flying.sticker.StickerView
import fragments.TextStickerFragment

/**
 * Fragment and toast helpers of the frame editors.
 */
class Utils {
    companion object {
        /**
         * Opens the text panel in frameContainerTextFragment for the given sticker view. The
         * activity gets the panel's events when it implements TextStickerListener.
         */
        fun showFragment(
            multiplexStickerView: StickerView,
            topVIew: View,
            frameContainerTextFragment: FrameLayout,
            activity: FragmentActivity,
        ) {
            val fragment = TextStickerFragment()
            fragment.stickerView = multiplexStickerView
            fragment.textContainer = frameContainerTextFragment
            fragment.textStickerListener = activity as? TextStickerFragment.TextStickerListener
            activity.supportFragmentManager.beginTransaction()
                .replace(frameContainerTextFragment.id, fragment)
                .commitAllowingStateLoss()
        }

        // Shows the fragment in the editor's fragmentContainer, replacing the one there
        fun addFragment(activity: FragmentActivity, fragment: Fragment) {
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, fragment)
                .commitAllowingStateLoss()
        }

        fun myToast(context: Context, message: String) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
