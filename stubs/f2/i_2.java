// Stands for androidx.media3.session.ConnectedControllersManager<IBinder> (package-private in media3,
// so its record of the connected controllers is kept here: G = getController, X = removeController,
// y = flushCommandQueue, R/Q = isSessionCommandAvailable by command / by command code).
package f2;

import android.os.IBinder;

import androidx.media3.session.SessionCommands;

import java.util.HashMap;
import java.util.Map;

public final class i_2 {
    private final Map<IBinder, z1.r_2> controllers = new HashMap<>();
    private final Map<z1.r_2, SessionCommands> commands = new HashMap<>();

    public synchronized void addController(IBinder key, z1.r_2 controller, SessionCommands sessionCommands) {
        controllers.put(key, controller);
        commands.put(controller, sessionCommands);
    }

    public synchronized z1.r_2 G(IBinder key) {
        return controllers.get(key);
    }

    public synchronized void X(z1.r_2 controller) {
        controllers.values().remove(controller);
        commands.remove(controller);
    }

    /** No command is ever queued through this record, so there is nothing to flush. */
    public void y(z1.r_2 controller) {
    }

    public synchronized boolean R(z1.r_2 controller, z1.r0_2 command) {
        SessionCommands available = commands.get(controller);
        return available != null && available.contains(command.real);
    }

    public synchronized boolean Q(z1.r_2 controller, int commandCode) {
        SessionCommands available = commands.get(controller);
        return available != null && available.contains(commandCode);
    }
}
