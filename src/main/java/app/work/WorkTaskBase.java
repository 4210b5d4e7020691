/*
 * Declares a final, empty subclass of BaseComponent that adds no members.
 */
package app.work;

import common.BaseComponent;

public final class WorkTaskBase extends BaseComponent {
}
