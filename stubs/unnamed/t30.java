// Stand-in for the class App.onCreate constructs; keeps the two maps it is given.
package unnamed;

import java.util.Map;

public class t30 {
    public final Map<String, String> values;
    public final Map<String, Boolean> flags;

    public t30(Map<String, String> values, Map<String, Boolean> flags) {
        this.values = values;
        this.flags = flags;
    }
}
