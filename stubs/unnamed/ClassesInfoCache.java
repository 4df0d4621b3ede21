// Stand-in for lifecycle's package-private ClassesInfoCache; only the members Lifecycling uses.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class ClassesInfoCache {
    public static ClassesInfoCache instance = new ClassesInfoCache();

    public final Map<Class<?>, Boolean> hasLifecycleMethods = new HashMap<>();

    /** Maps each @OnLifecycleEvent method of the class to its event and records whether any exist. */
    public Map<Method, Lifecycle.Event> createInfo(Class<?> klass, Method[] declaredMethods) {
        // Unlike lifecycle, inherited methods are skipped and parameter lists go unchecked.
        Method[] methods = declaredMethods != null ? declaredMethods : klass.getDeclaredMethods();
        Map<Method, Lifecycle.Event> info = new HashMap<>();
        for (Method method : methods) {
            OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
            if (annotation != null) {
                method.setAccessible(true);
                info.put(method, annotation.value());
            }
        }
        hasLifecycleMethods.put(klass, !info.isEmpty());
        return info;
    }
}
