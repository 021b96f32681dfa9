/*
 * Collects the settings for opening a database whose class is always WorkDatabase, whatever the
 * caller passes. The constructor fills in defaults: journal mode 1, main-thread queries allowed,
 * timeout -1, and empty callback, converter and migration lists. addMigrations records each
 * migration's start and end versions in migrationKeys, then gives taskScheduler a copy of the
 * array.
 */
package app.db;

import A0.u_2;

import android.content.Context;

import androidx.room.migration.Migration;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseBuilder {
    public final String name;
    public final Context context;
    public final Class klass;
    public final ArrayList callbacks;
    public boolean allowMainThreadQueries;
    public final u_2 taskScheduler;
    public Executor transactionExecutor;
    public Executor queryExecutor;
    public boolean requireMigration;
    public final ArrayList typeConverters;
    public final int journalMode;
    public final ArrayList migrations;
    /**
     * Stays null until the first addMigrations call, so a builder with no migrations never
     * allocates it.
     */
    public HashSet migrationKeys;
    public final long timeoutMillis;
    public boolean multiInstanceEnabled;
    public final LinkedHashSet startupCallbacks;
    public J1.b_2 openHelperFactory;

    public DatabaseBuilder(Context context, String str) {
        Class cls = WorkDatabase.class;
        this.context = context;
        this.klass = cls;
        this.name = str;
        this.callbacks = new ArrayList();
        this.typeConverters = new ArrayList();
        this.migrations = new ArrayList();
        this.journalMode = 1;
        this.allowMainThreadQueries = true;
        this.timeoutMillis = -1L;
        this.taskScheduler = new u_2(14);
        this.startupCallbacks = new LinkedHashSet();
    }

    public final void addMigrations(Migration... migrationArr) {
        // Created lazily here. A HashSet drops duplicates: migrations 1→2 and 2→3 leave the keys
        // {1, 2, 3}.
        if (this.migrationKeys == null) {
            this.migrationKeys = new HashSet();
        }
        for (Migration migration : migrationArr) {
            HashSet hashSet = this.migrationKeys;
            Intrinsics.checkNotNull(hashSet);
            hashSet.add(Integer.valueOf(migration.startVersion));
            HashSet hashSet2 = this.migrationKeys;
            Intrinsics.checkNotNull(hashSet2);
            hashSet2.add(Integer.valueOf(migration.endVersion));
        }
        // Arrays.copyOf hands the scheduler a separate array, so later writes to the caller's
        // varargs array do not reach it.
        Migration[] migrations = Arrays.copyOf(migrationArr, migrationArr.length);
        this.taskScheduler.M(migrations);
    }
}
