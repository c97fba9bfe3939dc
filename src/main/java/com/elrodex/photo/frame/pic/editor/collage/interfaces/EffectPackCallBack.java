package com.elrodex.photo.frame.pic.editor.collage.interfaces;

import java.util.List;

/**
 * Both methods take a raw List, so callers and implementers must agree on the element type
 * themselves.
 */
public interface EffectPackCallBack {
    void colorPatternResponse(int i, List list);

    void packsEffectCallBack(int i, List list);
}
