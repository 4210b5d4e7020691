/*
 * Stand-in for the play-services-measurement internal flag registry (obfuscated in that aar), which no registry here
 * serves. Only the member app/lock/support/AppUtils.java reads.
 */
package metrics;

import java.util.ArrayList;
import java.util.List;

public final class ValueRegistry {
    public static final List entries = new ArrayList();
}
