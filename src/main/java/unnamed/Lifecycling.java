/*
 * Turns any observer object into a LifecycleEventObserver. Objects that already implement
 * LifecycleEventObserver or FullLifecycleObserver are returned or wrapped directly. Any other
 * object is classified by resolveKind as reflective (1) or backed by generated adapters (2).
 * resolveKind records each class's kind in indexes and, for kind 2, its adapter constructors in
 * constructorsByClass, which getLifecycleObserver then passes to createAdapter. Both maps are
 * static and shared, and they fill lazily.
 */
package unnamed;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Lifecycling {

    /**
     * Records the kind resolved for each class, so later lookups and recursive supertype checks
     * return early.
     */
    public static Map<Class<?>, Integer> indexes = new HashMap<>();
    public static Map<Class<?>, List<Constructor<? extends GeneratedAdapter>>>
            constructorsByClass = new HashMap<>();

    public static LifecycleEventObserver getLifecycleObserver(Object object) {

        boolean isGenericLcObs = object instanceof LifecycleEventObserver;
        boolean isFullLcObs = object instanceof FullLifecycleObserver;

        // An object implementing both interfaces is handed to the adapter in both roles.
        if (isGenericLcObs && isFullLcObs) {
            return new FullLifecycleObserverAdapter((FullLifecycleObserver) object, (LifecycleEventObserver) object);
        }
        if (isFullLcObs) {
            return new FullLifecycleObserverAdapter((FullLifecycleObserver) object, null);
        }
        if (isGenericLcObs) {
            return (LifecycleEventObserver) object;
        }
        Class<?> objClass = object.getClass();
        int type = resolveKind(objClass);
        // A kind of 2 guarantees an entry in constructorsByClass, because resolveKind stores one
        // before it returns 2.
        if (type == 2) {
            List<Constructor<? extends GeneratedAdapter>> constructors =
                    constructorsByClass.get(objClass);
            // One constructor needs no composite. Otherwise one adapter is built per constructor,
            // in list order.
            if (constructors.size() == 1) {
                GeneratedAdapter fObs = createAdapter(constructors.get(0), object);
                return new SingleGeneratedAdapterObserver(fObs);
            }
            GeneratedAdapter[] adapters = new GeneratedAdapter[constructors.size()];
            for (int i = 0; i < constructors.size(); i++) {
                adapters[i] = createAdapter(constructors.get(i), object);
            }
            return new CompositeGeneratedAdaptersObserver(adapters);
        }
        return new ReflectiveGenericLifecycleObserver(object);
    }

    // Returns 1 when callbacks are resolved by reflection, 2 when generated adapters are used.
    public static int resolveKind(Class<?> klass) {
        Integer e = indexes.get(klass);
        if (e != null) return e;


        int type = 1;
        // Anonymous and local classes have no canonical name, so they skip the adapter lookup.
        if (klass.getCanonicalName() != null) {

            Constructor<? extends GeneratedAdapter> constructor;
            try {

                Package aPackage = klass.getPackage();
                String name = aPackage != null ? aPackage.getName() : "";
                String fullPackage = klass.getCanonicalName();
                // Example: for canonical name p.Outer.Inner in package p, name1 is Outer.Inner,
                // nameF is Outer_Inner_LifecycleAdapter and fName is
                // p.Outer_Inner_LifecycleAdapter. For a class in the default package the name is
                // empty, so nothing is stripped or prefixed.
                final String name1 = !name.isEmpty() ? fullPackage.substring(name.length() + 1) :
                        fullPackage;


                String nameF = adapterName(name1);

                String fName = !name.isEmpty() ? name + "." + nameF : nameF;

                @SuppressWarnings("unchecked") final Class<? extends GeneratedAdapter> aClass =
                        (Class<? extends GeneratedAdapter>) Class.forName(fName);

                // A missing adapter class only means there is no adapter. An adapter class without
                // a constructor taking exactly this class becomes a RuntimeException.
                constructor = aClass.getDeclaredConstructor(klass);
                if (!constructor.isAccessible()) {
                    constructor.setAccessible(true);
                }
            } catch (ClassNotFoundException e1) {
                constructor = null;
            } catch (NoSuchMethodException e1) {
                throw new RuntimeException(e1);
            }
            if (constructor != null) {
                constructorsByClass.put(klass, Collections.<Constructor<? extends GeneratedAdapter>>singletonList(constructor));
                type = 2;
            } else {
                ClassesInfoCache cache = ClassesInfoCache.instance;
                Boolean cachedResult = cache.hasLifecycleMethods.get(klass);
                boolean hasAnnotatedMethods;
                if (cachedResult == null) {
                    Method[] methods;
                    try {
                        // A method signature that refers to a class absent at runtime makes this
                        // throw NoClassDefFoundError.
                        methods = klass.getDeclaredMethods();
                    } catch (NoClassDefFoundError e1) {
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                                e1);
                    }
                    hasAnnotatedMethods = false;
                    for (Method method : methods) {
                        if (method.getAnnotation(OnLifecycleEvent.class) != null) {
                            cache.createInfo(klass, methods);
                            hasAnnotatedMethods = true;
                            break;
                        }
                    }
                    if (!hasAnnotatedMethods) {
                        cache.hasLifecycleMethods.put(klass, Boolean.FALSE);
                    }
                } else {
                    hasAnnotatedMethods = cachedResult;
                }
                if (hasAnnotatedMethods) {
                    type = 1;
                } else {
                    // Without an adapter or annotations, the kind comes from supertypes that are
                    // LifecycleObservers. If any of them is kind 1, this class is kind 1 and is
                    // recorded at once.
                    type = 1;
                    Class<?> superclass = klass.getSuperclass();
                    List<Constructor<? extends GeneratedAdapter>> constructors = null;
                    if (superclass != null && LifecycleObserver.class.isAssignableFrom(superclass)) {
                        if (resolveKind(superclass) == type) {
                            indexes.put(klass, type);
                            return type;
                        }
                        // The superclass is kind 2 here, so its entry exists. The list is copied
                        // because it may be an immutable singleton list, and interface
                        // constructors are added to it below.
                        constructors = new ArrayList<>(constructorsByClass.get(superclass));
                    }


                    for (Class<?> intrfs : klass.getInterfaces()) {
                        if (intrfs == null || !LifecycleObserver.class.isAssignableFrom(intrfs)) {
                            continue;
                        }
                        if (resolveKind(intrfs) == type) {
                            indexes.put(klass, type);
                            return type;
                        }

                        if (constructors == null) {
                            constructors = new ArrayList<>();
                        }
                        constructors.addAll(constructorsByClass.get(intrfs));
                    }

                    if (constructors != null) {
                        constructorsByClass.put(klass, constructors);
                        type = 2;
                    }
                }
            }
        }


        indexes.put(klass, type);

        return type;
    }

    public static String adapterName(String canonicalName) {
        return canonicalName.replace(".", "_") + "_LifecycleAdapter";
    }

    /**
     * Passes the observer as the only constructor argument. Checked reflection failures, including
     * an exception thrown inside the adapter constructor, are rethrown unchecked.
     */
    public static GeneratedAdapter createAdapter(Constructor<? extends GeneratedAdapter> constructor,
                                           Object object)  {

        try {
            return constructor.newInstance(object);
        } catch (IllegalAccessException e1) {
            throw new RuntimeException(e1);
        } catch (InstantiationException e1) {
            throw new RuntimeException(e1);
        } catch (InvocationTargetException e1) {
            throw new RuntimeException(e1);
        }


    }
}
