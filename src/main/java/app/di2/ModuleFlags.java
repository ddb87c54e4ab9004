package app.di2;

import org.koin.core.module.Module;

/** Reads whether a Koin module makes its single instances at start, a flag Koin keeps internal to Kotlin code. */
public final class ModuleFlags {
    private ModuleFlags() {
    }

    public static boolean createdAtStart(Module module) {
        return module.get_createdAtStart();
    }
}
