package com.elrodex.photo.frame.pic.editor.collage.interfaces;

import java.util.List;

/**
 * Both methods take the tapped position and the packs shown.
 */
public interface EffectPackCallBack {
    void colorPatternResponse(int i, List<EffectPackResponse> list);

    void packsEffectCallBack(int i, List<EffectPackResponse> list);
}
