/*
 * The three permission states; most ActionHandler kinds start at NOT_GIVEN.
 */
package app.permission;

public enum PermissionState {
    ALLOWED,
    NOT_GIVEN,
    DENIED_PERMANENTLY

}
