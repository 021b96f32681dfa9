// The comment panel's views (the app's own holder, placed in b4 by R8): the header row, the input
// text, the retry text, the section around the list, the count text and the sort tab layout.
package b4;

public final class CommentViews {
    public Object headerView;
    public Object inputText;
    public Object retryText;
    public Object sectionView;
    public Object countText;
    public Object tabLayout;
}
