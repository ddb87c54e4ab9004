package app.events2

import android.graphics.drawable.Drawable
import android.widget.CompoundButton
import androidx.core.widget.CompoundButtonCompat
import com.facebook.FacebookSdk
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/** Loads and saves the app event store in the app's files, and reads a compound button's drawable. */
object AttendanceItem {

    private const val FILE_NAME = "persisted-app-events"

    private fun storeFile(): File = File(FacebookSdk.getApplicationContext().filesDir, FILE_NAME)

    /** The saved store, or an empty one when none is saved or the file can't be read. */
    @JvmStatic
    fun createAppEventStore(): AppEventStore {
        val file = storeFile()
        if (!file.exists()) return AppEventStore()
        return try {
            FileInputStream(file).use { fis -> ObjectInputStream(fis).use { it.readObject() as? AppEventStore } } ?: AppEventStore()
        } catch (e: Exception) {
            AppEventStore()
        }
    }

    @JvmStatic
    fun saveAppEventStore(store: AppEventStore) {
        ObjectOutputStream(FileOutputStream(storeFile())).use { it.writeObject(store) }
    }

    @JvmStatic
    fun getButtonDrawable(button: CompoundButton): Drawable? = CompoundButtonCompat.getButtonDrawable(button)
}
