// Stands for androidx.media3.session.SessionCommand (b = its custom action).
package z1;

import androidx.media3.session.SessionCommand;

public final class r0_2 {
    public final SessionCommand real;
    public final String b;

    public r0_2(SessionCommand command) {
        this.real = command;
        this.b = command.customAction;
    }
}
