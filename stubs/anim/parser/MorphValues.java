package anim.parser;

/**
 * Stand-in for the animation library's internal parser of morphed values, which its keyframe
 * parser is given; index is the number of points each value holds.
 */
public class MorphValues implements ValueFactories {

    public int index;
}
