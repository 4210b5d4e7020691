/*
 * Stand-in for com.google.firebase.firestore.FieldValue (firebase-firestore), which no registry
 * here serves. Each sentinel computes the new field value from the stored one.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public abstract class FieldValue {
    FieldValue() {
    }

    /** The value to store, given the current one (null when the field is absent). */
    abstract Object apply(Object current);

    /** Whether applying this sentinel removes the field. */
    boolean removesField() {
        return false;
    }

    public static FieldValue delete() {
        return new FieldValue() {
            @Override
            Object apply(Object current) {
                return null;
            }

            @Override
            boolean removesField() {
                return true;
            }
        };
    }

    public static FieldValue serverTimestamp() {
        return new FieldValue() {
            @Override
            Object apply(Object current) {
                // The device clock at write time is stored as a Date, whereas Firestore fills in
                // the server's time.
                return new Date();
            }
        };
    }

    public static FieldValue increment(final long operand) {
        return new FieldValue() {
            @Override
            Object apply(Object current) {
                if (current instanceof Long) {
                    return (Long) current + operand;
                }
                if (current instanceof Double) {
                    return (Double) current + operand;
                }
                return operand;
            }
        };
    }

    public static FieldValue increment(final double operand) {
        return new FieldValue() {
            @Override
            Object apply(Object current) {
                if (current instanceof Number) {
                    return ((Number) current).doubleValue() + operand;
                }
                return operand;
            }
        };
    }

    public static FieldValue arrayUnion(final Object... elements) {
        return new FieldValue() {
            @Override
            Object apply(Object current) {
                List<Object> result = current instanceof List ? new ArrayList<>((List<?>) current) : new ArrayList<>();
                for (Object element : elements) {
                    Object stored = FirebaseFirestore.normalize(element);
                    if (!result.contains(stored)) {
                        result.add(stored);
                    }
                }
                return result;
            }
        };
    }

    public static FieldValue arrayRemove(final Object... elements) {
        return new FieldValue() {
            @Override
            Object apply(Object current) {
                List<Object> result = current instanceof List ? new ArrayList<>((List<?>) current) : new ArrayList<>();
                for (Object element : Arrays.asList(elements)) {
                    Object stored = FirebaseFirestore.normalize(element);
                    while (result.remove(stored)) {
                        // remove every occurrence
                    }
                }
                return result;
            }
        };
    }
}
