package fragments;

import android.graphics.Typeface;

import interfaces.StickerOperation;

// classId 0 resets the sticker font and hides the fonts panel; 4 only hides the panel.
public final class FontsFragmentTask implements Runnable {
    /**
     * classId chooses the branch, and receiver must match it: a FontsFragment for 0 and 4. A mismatch
     * throws ClassCastException.
     */
    public final int classId;
    public final Object receiver;

    public FontsFragmentTask(Object obj, int i) {
        this.classId = i;
        this.receiver = obj;
    }

    public final void run() {
        switch (this.classId) {
            case 0:
                // This branch is the close button action. It applies SERIF and then calls
                // setContainerVisibility, and does nothing without a sticker operation.
                FontsFragment fontsFragment = (FontsFragment) this.receiver;
                StickerOperation stickerOperation = fontsFragment.stickerOperation;
                if (stickerOperation != null) {
                    ((TextStickerFragment) stickerOperation).setStickerFont(Typeface.SERIF);
                    TextStickerFragment textStickerFragment = (TextStickerFragment) fontsFragment.stickerOperation;
                    textStickerFragment.setContainerVisibility();
                    return;
                }
                return;
            case 4:
                // The tick button: the chosen font stays and the fonts panel is hidden.
                FontsFragment fragment = (FontsFragment) this.receiver;
                if (fragment.stickerOperation != null) {
                    ((TextStickerFragment) fragment.stickerOperation).setContainerVisibility();
                }
                return;
            default:
                // Other ids stood for emoji2's own font loader task, which emoji2 runs itself.
                return;
        }
    }
}
