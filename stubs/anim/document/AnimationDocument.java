package anim.document;

/**
 * Stand-in for the animation library's internal composition document (the whole parsed
 * animation) that its keyframe parsers take; the library keeps it private to its parser.
 * No member of it is called.
 */
public class AnimationDocument {
}
