package anim.values;

import app.animation3.Keyframe;

import java.util.List;

/**
 * Stand-in for the animation library's internal animatable path value: which kind of path it
 * is and its keyframes.
 */
public class PathDataResult {

    public final int kind;

    public final List<? extends Keyframe<?>> keyframes;

    public PathDataResult(int kind, List<? extends Keyframe<?>> keyframes) {
        this.kind = kind;
        this.keyframes = keyframes;
    }
}
