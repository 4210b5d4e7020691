package components;

import com.google.firebase.components.ComponentFactory;

/**
 * Firebase's component factory under the name app.lock.support.AppUtils implements.
 */
public interface InstanceFactory<T> extends ComponentFactory<T> {
}
