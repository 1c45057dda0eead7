/*
 * Indexes Room migrations in two levels: the outer LinkedHashMap is keyed by start version, and
 * each value is a TreeMap from end version to Migration, so the targets of one start version stay
 * sorted. registerProvider stores Dagger providers keyed by class in the same outer map.
 */
package unnamed;

import android.util.Log;

import androidx.room.migration.Migration;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.LinkedHashMap;
import java.util.TreeMap;

public final class MigrationContainer {

    public final LinkedHashMap migrations;

    /**
     * Variant 1 uses the default capacity; any other value presizes the map to 15.
     */
    public MigrationContainer(byte variant) {
        switch (variant) {
            case 1:
                this.migrations = new LinkedHashMap();
                break;
            default:
                this.migrations = new LinkedHashMap(15);
        }

    }

    public void addMigration(Migration migration) {
        int startVersion = migration.startVersion;
        int endVersion = migration.endVersion;
        LinkedHashMap byStartVersion = this.migrations;
        Object existing = byStartVersion.get(startVersion);
        Object target = existing;
        if (existing == null) {
            target = new TreeMap();
            byStartVersion.put(startVersion, target);
        }

        TreeMap byEndVersion = (TreeMap) target;
        // A second migration with the same start and end, say 3 to 4 twice, logs a warning and
        // then replaces the first.
        if (byEndVersion.containsKey(endVersion)) {
            Log.w("ROOM", "Overriding migration " + byEndVersion.get(endVersion) + " with " + migration);
        }

        byEndVersion.put(endVersion, migration);
    }

    public void registerProvider(Class<?> cls, Provider<?> provider) {
        Preconditions.checkNotNull(provider, "provider");
        migrations.put(cls, provider);
    }
}
