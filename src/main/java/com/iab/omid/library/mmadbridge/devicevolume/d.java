/*
 * Watches a content source and turns the device's music stream volume into a fraction between 0
 * and 1. On each change, onChange recomputes the fraction with a(). Only when it differs from the
 * value stored in e does it store it and call b(). b() hands the value to the listener h and
 * pushes it to the web view of each registered ad session through the bridge call setDeviceVolume.
 */
package com.iab.omid.library.mmadbridge.devicevolume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import com.facebook.shimmer.R$styleable;
import com.iab.omid.library.mmadbridge.adsession.a;
import com.iab.omid.library.mmadbridge.internal.g;
import com.iab.omid.library.mmadbridge.internal.h;

public final class d extends ContentObserver {
    public final AudioManager b;
    /**
     * Last fraction pushed out. It starts at 0, so a first reading of 0 sends nothing.
     */
    public float e;
    public final Context a;
    public final c d;
    public final R$styleable c_3;

    public d(Handler handler, Context context, R$styleable styleable, h listener) {
        super(handler);
        this.a = context;
        this.b = (AudioManager) context.getSystemService("audio");
        this.c_3 = styleable;
        this.d = listener;
    }

    // Music stream volume as a fraction of its maximum, clamped to [0, 1].
    public final float a() {
        AudioManager audioManager = this.b;
        int streamVolume = audioManager.getStreamVolume(3);
        int streamMaxVolume = audioManager.getStreamMaxVolume(3);
        this.c_3.getClass();
        // The check guards the division and covers a muted stream. For example, volume 5 of
        // maximum 15 gives about 0.333.
        if (streamMaxVolume <= 0 || streamVolume <= 0) {
            return 0.0f;
        }
        float fraction = (float) streamVolume / streamMaxVolume;
        return fraction > 1.0f ? 1.0f : fraction;
    }

    public final void b() {
        float volume = this.e;
        // The listener is cast to h, so b() relies on d holding an h.
        h listener = (h) this.d;
        listener.a = volume;
        // Falls back to the shared session registry when the listener has none yet, so later calls
        // reuse it.
        if (listener.e == null) {
            listener.e = com.iab.omid.library.mmadbridge.internal.c.c;
        }
        for (a session : listener.e.a()) {
            g.a(session.e.getWebView(), "setDeviceVolume", Float.valueOf(volume));
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float volume = a();
        if (volume != this.e) {
            this.e = volume;
            b();
        }
    }
}
