// Stand-in for lifecycle's package-private ReflectiveGenericLifecycleObserver; calls @OnLifecycleEvent methods by reflection.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class ReflectiveGenericLifecycleObserver implements LifecycleEventObserver {
    private final Object wrapped;
    private final Map<Method, Lifecycle.Event> info;

    public ReflectiveGenericLifecycleObserver(Object wrapped) {
        this.wrapped = wrapped;
        this.info = ClassesInfoCache.instance.createInfo(wrapped.getClass(), null);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Runs in hash order; lifecycle calls the event's own methods first, then ON_ANY ones.
        for (Map.Entry<Method, Lifecycle.Event> entry : info.entrySet()) {
            if (entry.getValue() != event && entry.getValue() != Lifecycle.Event.ON_ANY) {
                continue;
            }
            Method method = entry.getKey();
            // Annotated methods take no arguments, the owner, or the owner and the event.
            Object[] args = new Object[method.getParameterTypes().length];
            if (args.length > 0) {
                args[0] = source;
            }
            if (args.length > 1) {
                args[1] = event;
            }
            try {
                method.invoke(wrapped, args);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Failed to call observer method", e.getCause());
            }
        }
    }
}
