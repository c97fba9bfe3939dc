package com.elrodex.photo.frame.pic.editor.collage.interfaces;

import com.elrodex.photo.frame.pic.editor.models.EffectHeaderResponse;

import java.util.ArrayList;

public interface EffectChildCallBack {
    /**
     * The category headers and the tapped position.
     */
    void childCallBack(int i, ArrayList<EffectHeaderResponse> list);
}
