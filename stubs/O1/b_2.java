package O1;

import com.airbnb.lottie.value.Keyframe;

/**
 * Stand-in for Lottie's keyframe list of an animation, which the library keeps package-private:
 * isEmpty() when it holds none; a() the progress its last keyframe ends at, c() the progress its
 * first starts at; d() the keyframe at the current progress; e(progress) whether the value changes
 * at that progress; b(progress) whether a value cached at that progress may be reused.
 */
public interface b_2 {
    float a();

    boolean b(float progress);

    float c();

    Keyframe d();

    boolean e(float progress);

    boolean isEmpty();
}
