// R8-merged class: androidx.core.view.SoftwareKeyboardControllerCompat (its view; the served core
// has no such class), ContentInfoCompat's
// API 31 builder (clip, source; a = build, s = setExtras, t = setLinkUri), androidx.room
// RoomDatabase.MigrationContainer (kind 14; M = addMigrations), a holder handed to the framework
// SQLite open helper (kind 18) and an insets listener (kind 24). Each part hands on to the real class.
package A0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import androidx.core.view.ContentInfoCompat;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

public final class u_2 implements R.c_2, R.p_2 {
    public final int kind;
    public final Object target;
    public final View keyboard;
    private final ContentInfoCompat.Builder content;
    private final RoomDatabase.MigrationContainer migrations;

    public u_2(View view) {
        this.kind = -1;
        this.target = view;
        this.keyboard = view;
        this.content = null;
        this.migrations = null;
    }

    public u_2(ClipData clip, int source) {
        this.kind = -2;
        this.target = null;
        this.keyboard = null;
        this.content = new ContentInfoCompat.Builder(clip, source);
        this.migrations = null;
    }

    public u_2(int kind) {
        this(kind, null);
    }

    public u_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.keyboard = null;
        this.content = null;
        this.migrations = kind == 14 ? new RoomDatabase.MigrationContainer() : null;
    }

    @Override
    public final ContentInfoCompat a() {
        return content.build();
    }

    @Override
    public final void s(Bundle extras) {
        content.setExtras(extras);
    }

    @Override
    public final void t(Uri linkUri) {
        content.setLinkUri(linkUri);
    }

    public final void M(Migration... list) {
        migrations.addMigrations(list);
    }

    public final RoomDatabase.MigrationContainer migrationContainer() {
        return migrations;
    }

    @Override
    public final R.v0_2 E(View view, R.v0_2 insets) {
        return insets;
    }
}
