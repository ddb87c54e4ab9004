package messaging

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.Dependency
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import java.util.UUID

/**
 * Stand-in for what a device's Firebase gives the app: its messaging token. On a device, Google Play services
 * registers the app with Firebase Cloud Messaging, which hands back the token; neither can be reached from here. The
 * manifest registers this component, which Firebase Messaging asks for the token (as it asks an instance id component
 * where there is one), so that FirebaseMessaging.getToken() gives [DeviceToken]'s.
 */
class DeviceTokenRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = listOf(
        Component.builder(FirebaseInstanceIdInternal::class.java)
            .add(Dependency.required(Context::class.java))
            .factory { DeviceToken(it.get(Context::class.java)) }
            .build()
    )
}

/** This install's id and messaging token: made at first use, kept in the app's preferences until deleted. */
class DeviceToken(context: Context) : FirebaseInstanceIdInternal {
    private val store = context.getSharedPreferences("device_messaging_token", Context.MODE_PRIVATE)
    private val listeners = mutableListOf<FirebaseInstanceIdInternal.NewTokenListener>()

    override fun getId(): String = value("id")

    override fun getToken(): String = value("token")

    override fun getTokenTask(): Task<String> = Tasks.forResult(token)

    override fun deleteToken(senderId: String, scope: String) {
        store.edit().remove("token").apply()
    }

    override fun addNewTokenListener(listener: FirebaseInstanceIdInternal.NewTokenListener) {
        listeners += listener
    }

    @Synchronized
    private fun value(key: String): String = store.getString(key, null) ?: UUID.randomUUID().toString().also { made ->
        store.edit().putString(key, made).apply()
        if (key == "token") listeners.forEach { it.onNewToken(made) }
    }
}
