package Uf;

import io.socket.parser.IOParser;

import java.util.logging.Logger;

/** Stand-in for the logger that socket.io's packet parser keeps private: a logs under the parser's name. */
public final class c_2 {
    public static final Logger a = Logger.getLogger(IOParser.class.getName());

    private c_2() {
    }
}
