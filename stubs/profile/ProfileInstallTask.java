// Stands for androidx.profileinstaller.ProfileInstallerInitializer's delayed install task.
package profile;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

public class ProfileInstallTask implements Runnable {
    public final Context context;
    public final int tag;

    public ProfileInstallTask(Context context, int tag) {
        this.context = context;
        this.tag = tag;
    }

    @Override
    public void run() {
        ProfileInstaller.writeProfile(context);
    }
}
