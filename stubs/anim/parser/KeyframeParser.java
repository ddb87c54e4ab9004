package anim.parser;

import anim.document.AnimationDocument;
import app.animation3.Keyframe;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the animation library's internal keyframe parser, which it keeps private. The
 * sources handed to it carry nothing that this side can read, so no keyframe is made up: the
 * list comes back empty and open for the caller to fill or replace entries.
 */
public final class KeyframeParser {

    private KeyframeParser() {
    }

    public static <T> List<Keyframe<T>> parse(Object source, AnimationDocument document,
                                             float scale, ValueFactories factory,
                                             boolean multiDimensional) {
        return new ArrayList<>();
    }
}
