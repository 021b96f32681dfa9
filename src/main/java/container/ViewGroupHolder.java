package container;

import android.view.ViewGroup;

/**
 * Holds the container layout that UpdateListener kind 1 redraws through its parent on each frame.
 */
public final class ViewGroupHolder {
    public ViewGroup containerLayout;
}
