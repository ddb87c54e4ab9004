/*
 * Deprecated result type of QrRepository.scan, holding an action string, a message and nested
 * QrData, with four public string constants declared alongside.
 */
package dbl.play.model.qr;

import org.parceler.Parcel;

@Parcel
@Deprecated
public class QrEventLegacy {

    public static final String BROWSER = "URL";
    public static final String MESSAGE = "MSG";
    public static final String VOTE = "VT";
    public static final String VOTE_POST = "VT:STR";

    QrData data;
    String action;
    String message;

    public String getAction() {
        return action;
    }

    public QrData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
