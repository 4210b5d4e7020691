package meltano;

/**
 * The string join that ParcelVersionedParcel builds a nested parcel's prefix with: the two parts
 * appended to the given builder.
 */
public final class TextConcat {

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
