// Stands for a media3 UI view-holder state (holder).
package viewstate;

public class ViewHolderState {
    public Object holder;
}
