package composition;

/** An animation's timeline: the frames it starts and ends at. */
public final class Composition {
    public final float startFrame;
    public final float endFrame;

    public Composition(float startFrame, float endFrame) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }
}
