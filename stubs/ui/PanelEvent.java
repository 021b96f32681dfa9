// Stands for an empty event object handed to CommentPanel.handleEvent.
package ui;

public final class PanelEvent {
}
