package core;

/**
 * A player screen that another player screen may close: opening a second player closes the one
 * left in picture-in-picture.
 */
public interface RemoteClosable {
    void closeForNewPlayer();
}
