// Stand-in; only what SimpleMessage uses.
package unnamed;

import java.io.IOException;

public class ParseException extends IOException {
    public Message unfinishedMessage;

    public ParseException(String message) {
        super(message);
    }
}
