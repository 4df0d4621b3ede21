// Stand-in; only what VisibilityHider uses.
package unnamed;

public interface ViewEffects {
    interface Effect {
        void hide(Object target, boolean immediate);
    }
}
