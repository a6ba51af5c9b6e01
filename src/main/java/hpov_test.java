import com.hp.vcops.adapter.util.AdapterUtility;

/**
 * Base class of the console programs AlertTest and ServerProfileTest.
 */
public class hpov_test {

    /**
     * The last element of an array, e.g. the id at the end of a split resource uri.
     */
    protected static String last(String[] parts) {
        return AdapterUtility.last(parts);
    }
}
