// Stand-in for the core library's shrunken support menu item type.
package androidx.core.internal.view;

public interface a extends SupportMenuItem {
}
