package com.elrodex.photo.frame.pic.editor.collage.interfaces;

import java.util.ArrayList;

public interface EffectChildCallBack {
    /**
     * The list is a raw ArrayList, so its element type is not checked at compile time.
     */
    void childCallBack(int i, ArrayList list);
}
