/*
 * Maps runtime permission names to platform permission group names, one map per API level, each
 * built from the one before with Kotlin's map plus, so a later level holds every entry of the
 * earlier ones. Two sets name the special permissions, and every member of permissionsWithoutGroup
 * is also in specialPermissions. Some special permissions still have a group:
 * ACCESS_BACKGROUND_LOCATION maps to LOCATION from the API 29 map on, while POST_NOTIFICATIONS and
 * BODY_SENSORS_BACKGROUND appear only from API 33. Looking a name up in a map that lacks it, such
 * as BLUETOOTH_SCAN in groupsApi29, gives null.
 */
package app.permission.ui

import android.Manifest

/**
 * Which runtime permissions belong to which platform permission group on each Android version,
 * so a dialog shows one row per group; and the special permissions, which are granted in system
 * settings rather than by the runtime request.
 */
object PermissionGroups {

    /** Granted outside the runtime request, each on its own settings screen. */
    @JvmField
    val specialPermissions: Set<String> = setOf(
        Manifest.permission.ACCESS_BACKGROUND_LOCATION,
        Manifest.permission.SYSTEM_ALERT_WINDOW,
        Manifest.permission.WRITE_SETTINGS,
        Manifest.permission.MANAGE_EXTERNAL_STORAGE,
        Manifest.permission.REQUEST_INSTALL_PACKAGES,
        Manifest.permission.POST_NOTIFICATIONS,
        Manifest.permission.BODY_SENSORS_BACKGROUND,
    )

    /** Special permissions that belong to no group and get a row of their own. */
    @JvmField
    val permissionsWithoutGroup: Set<String> = setOf(
        Manifest.permission.SYSTEM_ALERT_WINDOW,
        Manifest.permission.WRITE_SETTINGS,
        Manifest.permission.MANAGE_EXTERNAL_STORAGE,
        Manifest.permission.REQUEST_INSTALL_PACKAGES,
    )

    /**
     * The base map, keyed by permission name with the group name as value. Several permissions
     * share a group: three map to CONTACTS and five to SMS, while ACTIVITY_RECOGNITION is alone in
     * its group. PROCESS_OUTGOING_CALLS is keyed by its literal name rather than a Manifest
     * constant. It must stay declared above the later maps, because the object initializes its
     * properties in textual order and each map is built from the one before. groupsApi30 is this
     * same map instance, not a copy.
     */
    @JvmField
    val groupsApi29: Map<String, String> = mapOf(
        Manifest.permission.READ_CALENDAR to Manifest.permission_group.CALENDAR,
        Manifest.permission.WRITE_CALENDAR to Manifest.permission_group.CALENDAR,
        Manifest.permission.READ_CALL_LOG to Manifest.permission_group.CALL_LOG,
        Manifest.permission.WRITE_CALL_LOG to Manifest.permission_group.CALL_LOG,
        "android.permission.PROCESS_OUTGOING_CALLS" to Manifest.permission_group.CALL_LOG,
        Manifest.permission.CAMERA to Manifest.permission_group.CAMERA,
        Manifest.permission.READ_CONTACTS to Manifest.permission_group.CONTACTS,
        Manifest.permission.WRITE_CONTACTS to Manifest.permission_group.CONTACTS,
        Manifest.permission.GET_ACCOUNTS to Manifest.permission_group.CONTACTS,
        Manifest.permission.ACCESS_FINE_LOCATION to Manifest.permission_group.LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION to Manifest.permission_group.LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION to Manifest.permission_group.LOCATION,
        Manifest.permission.RECORD_AUDIO to Manifest.permission_group.MICROPHONE,
        Manifest.permission.READ_PHONE_STATE to Manifest.permission_group.PHONE,
        Manifest.permission.READ_PHONE_NUMBERS to Manifest.permission_group.PHONE,
        Manifest.permission.CALL_PHONE to Manifest.permission_group.PHONE,
        Manifest.permission.ANSWER_PHONE_CALLS to Manifest.permission_group.PHONE,
        Manifest.permission.ADD_VOICEMAIL to Manifest.permission_group.PHONE,
        Manifest.permission.USE_SIP to Manifest.permission_group.PHONE,
        Manifest.permission.ACCEPT_HANDOVER to Manifest.permission_group.PHONE,
        Manifest.permission.BODY_SENSORS to Manifest.permission_group.SENSORS,
        Manifest.permission.ACTIVITY_RECOGNITION to Manifest.permission_group.ACTIVITY_RECOGNITION,
        Manifest.permission.SEND_SMS to Manifest.permission_group.SMS,
        Manifest.permission.RECEIVE_SMS to Manifest.permission_group.SMS,
        Manifest.permission.READ_SMS to Manifest.permission_group.SMS,
        Manifest.permission.RECEIVE_WAP_PUSH to Manifest.permission_group.SMS,
        Manifest.permission.RECEIVE_MMS to Manifest.permission_group.SMS,
        Manifest.permission.READ_EXTERNAL_STORAGE to Manifest.permission_group.STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE to Manifest.permission_group.STORAGE,
        Manifest.permission.ACCESS_MEDIA_LOCATION to Manifest.permission_group.STORAGE,
    )

    /** API 30 keeps API 29's groups. */
    @JvmField
    val groupsApi30: Map<String, String> = groupsApi29

    /** API 31 adds the nearby devices group. */
    @JvmField
    val groupsApi31: Map<String, String> = groupsApi30 + mapOf(
        Manifest.permission.BLUETOOTH_SCAN to Manifest.permission_group.NEARBY_DEVICES,
        Manifest.permission.BLUETOOTH_ADVERTISE to Manifest.permission_group.NEARBY_DEVICES,
        Manifest.permission.BLUETOOTH_CONNECT to Manifest.permission_group.NEARBY_DEVICES,
        Manifest.permission.UWB_RANGING to Manifest.permission_group.NEARBY_DEVICES,
    )

    /** API 33 splits media reading into visual and aural, and adds notifications. */
    @JvmField
    val groupsApi33: Map<String, String> = groupsApi31 + mapOf(
        Manifest.permission.READ_MEDIA_IMAGES to Manifest.permission_group.READ_MEDIA_VISUAL,
        Manifest.permission.READ_MEDIA_VIDEO to Manifest.permission_group.READ_MEDIA_VISUAL,
        Manifest.permission.READ_MEDIA_AUDIO to Manifest.permission_group.READ_MEDIA_AURAL,
        Manifest.permission.POST_NOTIFICATIONS to Manifest.permission_group.NOTIFICATIONS,
        Manifest.permission.NEARBY_WIFI_DEVICES to Manifest.permission_group.NEARBY_DEVICES,
        Manifest.permission.BODY_SENSORS_BACKGROUND to Manifest.permission_group.SENSORS,
    )
}
