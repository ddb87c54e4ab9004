/*
 * Status with no fields, shared through the INSTANCE constant.
 */
package app.school.matches;

import status.Status;

public final class NoneTransformation extends Status {
    public static final NoneTransformation INSTANCE = new NoneTransformation();
}
