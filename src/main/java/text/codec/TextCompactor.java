package text.codec;

import app.encoder.GifEncoder;
import app.util.NetworkUtils;

public final class TextCompactor extends GifEncoder {
    public final int mode;

    public TextCompactor(int mode) {
        super(22);
        this.mode = mode;
    }

    @Override
    public final int getEncodeFlags() {
        switch (mode) {
            case 0:
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public final int encodeChar(char c, StringBuilder sb) {
        switch (mode) {
            case 0:
                if (c == ' ') {
                    sb.append((char) 3);
                    return 1;
                }
                if (c < '0' || c > '9') {
                    if (c < 'a' || c > 'z') {
                        if (c < ' ') {
                            sb.append((char) 0);
                            sb.append(c);
                            return 2;
                        }
                        if (c >= '!' && c <= '/') {
                            sb.append((char) 1);
                            sb.append((char) (c - 33));
                            return 2;
                        }
                        if (c >= ':' && c <= '@') {
                            sb.append((char) 1);
                            sb.append((char) (c - 43));
                            return 2;
                        }
                        if (c >= '[' && c <= '_') {
                            sb.append((char) 1);
                            sb.append((char) (c - 'E'));
                            return 2;
                        }
                        if (c == '`') {
                            sb.append((char) 2);
                            sb.append((char) (c - '`'));
                            return 2;
                        }
                        if (c >= 'A' && c <= 'Z') {
                            sb.append((char) 2);
                            sb.append((char) (c - '@'));
                            return 2;
                        }
                        if (c < '{' || c > '\u007f') {
                            // Upper-shift prefix, then encode the character with its high bit removed
                            sb.append("\u0001\u001e");
                            return encodeChar((char) (c - 128), sb) + 2;
                        }
                        sb.append((char) 2);
                        sb.append((char) (c - '`'));
                        return 2;
                    }
                    sb.append((char) (c - 'S'));
                    return 1;
                }
                sb.append((char) (c - 44));
                return 1;
            default:
                switch (c) {
                    case '*':
                        sb.append((char) 1);
                        return 1;
                    case '>':
                        sb.append((char) 2);
                        return 1;
                    default:
                        switch (c) {
                            case '\r':
                                sb.append((char) 0);
                                return 1;
                            case ' ':
                                sb.append((char) 3);
                                return 1;
                            default:
                                if (c >= '0' && c <= '9') {
                                    sb.append((char) (c - 44));
                                    return 1;
                                }
                                if (c < 'A' || c > 'Z') {
                                    NetworkUtils.failOnChar(c);
                                    throw null;
                                }
                                sb.append((char) (c - 51));
                                return 1;
                        }
                }
        }
    }

    @Override
    public void encode(District input) {
        switch (mode) {
            case 1:
                StringBuilder sb = new StringBuilder();
                while (input.hasNext()) {
                    char c = input.nextChar();
                    input.position++;
                    encodeChar(c, sb);
                    if (sb.length() % 3 == 0) {
                        GifEncoder.writeTriplet(input, sb);
                        if (util.NetworkUtils.countFlags(input.input, input.position, 3) != 3) {
                            input.status = 0;
                            break;
                        }
                    }
                }
                finish(input, sb);
                break;
            default:
                super.encode(input);
                break;
        }
    }

    @Override
    public void finish(District input, StringBuilder sb) {
        switch (mode) {
            case 1:
                StringBuilder buffer = input.buffer;
                input.consume(buffer.length());
                int remaining = input.config.capacity - buffer.length();
                int len = sb.length();
                input.position -= len;
                if (input.input.length() - (input.offset + input.position) > 1 || remaining > 1 || input.input.length() - (input.offset + input.position) != remaining) {
                    input.emit((char) 254);
                }
                if (input.status < 0) {
                    input.status = 0;
                }
                break;
            default:
                super.finish(input, sb);
                break;
        }
    }
}
