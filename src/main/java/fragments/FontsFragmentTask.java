package fragments;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.os.TraceCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataListReader;
import androidx.emoji2.text.MetadataRepo;

import interfaces.StickerOperation;

import java.nio.MappedByteBuffer;

// classId 0 resets the sticker font; any other value loads emoji metadata for a font request loader.
public final class FontsFragmentTask implements Runnable {
    /**
     * classId chooses the branch, and receiver must match it: a FontsFragment for 0, otherwise a
     * FontRequestMetadataLoader. A mismatch throws ClassCastException.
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
            default:
                FontRequestEmojiCompatConfig.FontRequestMetadataLoader fontRequestMetadataLoader = (FontRequestEmojiCompatConfig.FontRequestMetadataLoader) this.receiver;
                // With no callback there is nobody to receive the result, so the fetch is skipped
                // entirely.
                synchronized (fontRequestMetadataLoader.mLock) {
                    if (fontRequestMetadataLoader.mCallback == null) {
                        return;
                    }
                }
                try {
                    FontsContractCompat.FontInfo retrieveFontInfo = fontRequestMetadataLoader.retrieveFontInfo();
                    int resultCode = retrieveFontInfo.mResultCode;
                    if (resultCode == 2) {
                        synchronized (fontRequestMetadataLoader.mLock) {
                        }
                    }
                    // Any non-zero result becomes a failure that the catch below reports through
                    // onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo metadataRepo;
                    try {
                        int traceInit = TraceCompat.$r8$clinit;
                        TraceCompat.Api18Impl.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontRequestEmojiCompatConfig.FontProviderHelper fontProviderHelper = fontRequestMetadataLoader.mFontProviderHelper;
                        Context context = fontRequestMetadataLoader.mContext;
                        fontProviderHelper.getClass();
                        FontsContractCompat.FontInfo[] fontInfoArr = {retrieveFontInfo};
                        Typeface createFromFontInfo = TypefaceCompat.sTypefaceCompatImpl.createFromFontInfo(context, fontInfoArr, 0);
                        MappedByteBuffer mmap = TypefaceCompatUtil.mmap(fontRequestMetadataLoader.mContext, retrieveFontInfo.mUri);
                        // MetadataRepo needs both the typeface and the mapped file, so a missing
                        // one is treated as failure.
                        if (mmap == null || createFromFontInfo == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        // The trace sections are nested and must stay paired. The inner finally
                        // closes the inner section before the outer one closes.
                        try {
                            TraceCompat.Api18Impl.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new MetadataRepo(createFromFontInfo, MetadataListReader.read(mmap));
                        } finally {
                            TraceCompat.Api18Impl.endSection();
                        }
                    } finally {
                        int traceInitAgain = TraceCompat.$r8$clinit;
                        TraceCompat.Api18Impl.endSection();
                    }
                    // The callback is read again under the lock, since it may have been cleared
                    // while the font was loading.
                    synchronized (fontRequestMetadataLoader.mLock) {
                        EmojiCompat.MetadataRepoLoaderCallback metadataRepoLoaderCallback = fontRequestMetadataLoader.mCallback;
                        if (metadataRepoLoaderCallback != null) {
                            metadataRepoLoaderCallback.onLoaded(metadataRepo);
                        }
                    }
                    fontRequestMetadataLoader.cleanUp();
                } catch (Throwable th2) {
                    synchronized (fontRequestMetadataLoader.mLock) {
                        EmojiCompat.MetadataRepoLoaderCallback metadataRepoLoaderCallback2 = fontRequestMetadataLoader.mCallback;
                        if (metadataRepoLoaderCallback2 != null) {
                            metadataRepoLoaderCallback2.onFailed(th2);
                        }
                    }
                    fontRequestMetadataLoader.cleanUp();
                }
                return;
        }
    }
}
