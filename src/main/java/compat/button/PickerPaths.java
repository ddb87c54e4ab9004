package compat.button;

/**
 * Where the device keeps its storage volumes, as the file picker resolves a document on a
 * secondary volume: the environment's storage variables, then the usual mount points.
 */
public final class PickerPaths {

    public static final String externalStorage = System.getenv("EXTERNAL_STORAGE");
    public static final String secondaryStorage = System.getenv("SECONDARY_STORAGE");
    public static final String emulatedStorageTarget = System.getenv("EMULATED_STORAGE_TARGET");

    /** Mount points tried when the environment names none. */
    public static final String[] storagePaths = {
            "/storage/sdcard0", "/storage/sdcard1", "/storage/extsdcard", "/storage/sdcard0/external_sdcard",
            "/mnt/extsdcard", "/mnt/sdcard/external_sd", "/mnt/external_sd", "/mnt/media_rw/sdcard1",
            "/removable/microsd", "/mnt/emmc", "/storage/external_SD", "/storage/ext_sd",
            "/storage/removable/sdcard1", "/data/sdext", "/data/sdext2", "/data/sdext3", "/data/sdext4",
            "/sdcard1", "/sdcard2", "/storage/microsd"
    };

    private PickerPaths() {
    }
}
