/*
 * Signals a dependency cycle and keeps the cycle's list, whose elements are named in the message.
 */
package injection;

import java.util.Arrays;
import java.util.List;

public class DependencyCycleException extends MessageException {
    private final List cycle;
    public DependencyCycleException(List cycle) {
        super("Dependency cycle detected: " + Arrays.toString(cycle.toArray()));
        this.cycle = cycle;
    }
}
