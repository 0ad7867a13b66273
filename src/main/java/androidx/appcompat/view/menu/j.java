package androidx.appcompat.view.menu;

/**
 * List presenter of a panel menu (PanelFeatureState.i); nothing calls into it.
 */
public final class j {
}
