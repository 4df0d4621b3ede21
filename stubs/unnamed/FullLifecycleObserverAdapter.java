// Stand-in for lifecycle's package-private FullLifecycleObserverAdapter; forwards each event to both observers.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class FullLifecycleObserverAdapter implements LifecycleEventObserver {
    private final FullLifecycleObserver fullObserver;
    private final LifecycleEventObserver eventObserver;

    public FullLifecycleObserverAdapter(FullLifecycleObserver fullObserver,
            LifecycleEventObserver eventObserver) {
        this.fullObserver = fullObserver;
        this.eventObserver = eventObserver;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                fullObserver.onCreate(source);
                break;
            case ON_START:
                fullObserver.onStart(source);
                break;
            case ON_RESUME:
                fullObserver.onResume(source);
                break;
            case ON_PAUSE:
                fullObserver.onPause(source);
                break;
            case ON_STOP:
                fullObserver.onStop(source);
                break;
            case ON_DESTROY:
                fullObserver.onDestroy(source);
                break;
            // ON_ANY is ignored here; lifecycle's adapter throws IllegalArgumentException for it.
            default:
                break;
        }
        if (eventObserver != null) {
            eventObserver.onStateChanged(source, event);
        }
    }
}
