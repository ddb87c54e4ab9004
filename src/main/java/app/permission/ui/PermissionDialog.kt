/*
 * Builds the permission dialog in onCreate. It fills in the message and button texts and applies
 * any set text color for the current night mode. It then resolves a group for each requested
 * permission and adds one row per group not yet shown, plus one row for each ungrouped permission
 * listed in PermissionGroups. Before API 29 the group comes from the package manager; from 29 on
 * it comes from a static table chosen by API level. Finally the window is centered and sized to a
 * share of the screen width that depends on orientation.
 */
package app.permission.ui

import dbl.play.R

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import databinding.AlbumItemBinding

import androidx.viewbinding.ViewBindings.findChildViewById
import java.util.HashSet
import app.permission.ui.PermissionGroups as AttendanceFilter

/**
 * Dialog listing the permissions about to be requested, one row per permission group.
 */
class PermissionDialog(
    activity: FragmentActivity,
    private val permissions: List<String>,
    val message: String,
    val confirmText: String?
) : Dialog(activity, R.style.DialogTheme) {
    /**
     * Because this is non-null, onCreate shows the cancel row with this text.
     */
    val cancelText: String? = "Cancel"
    /**
     * The checks in onCreate treat -1 as "not set", and while it is -1 no text color or icon tint
     * is applied.
     */
    private val lightTextColor = -1
    private val darkTextColor = -1
    /**
     * This is assigned in onCreate, and reading it earlier throws.
     */
    private lateinit var binding: AlbumItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflater = layoutInflater
        // The layout is inflated without a parent and then becomes the whole content view.
        binding = AlbumItemBinding.bind(inflater.inflate(R.layout.album_item, null, false))
        val rootView = binding.root
        setContentView(rootView)

        binding.messageView.text = message
        binding.confirmButton.text = confirmText
        val isWineTypeNone = cancelText
        if (isWineTypeNone != null) {
            binding.cancelContainer.visibility = (View.VISIBLE)
            binding.cancelButton.text = cancelText
        } else {
            binding.cancelContainer.visibility = (View.GONE)
        }
        // Only the night bits of uiMode are compared, so an undefined night mode is handled as
        // light.
        val currentMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val isDark = currentMode == Configuration.UI_MODE_NIGHT_YES
        if (isDark) {
            if (darkTextColor != -1) {
                binding.confirmButton.setTextColor(darkTextColor)
                binding.cancelButton.setTextColor(darkTextColor)
            }
        } else {
            if (lightTextColor != -1) {
                binding.confirmButton.setTextColor(lightTextColor)
                binding.cancelButton.setTextColor(lightTextColor)
            }
        }
        // This holds the keys already shown: each group name, or the permission itself when it has
        // no group. Several permissions in one group therefore yield a single row.
        val shownGroups = HashSet<String>()
        val api = Build.VERSION.SDK_INT
        for (permission in permissions) {
            // Below API 29 a permission unknown to the system logs the exception and gets a null
            // group. API 32 and every level above 31 fall through to the groupsApi33 table; API
            // 34, for example, uses groupsApi33.
            val permissionInfo: String? = if (api < 29) {
                try {
                    context.packageManager.getPermissionInfo(permission, 0).group
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    null
                }
            } else when (api) {
                29 -> {
                    AttendanceFilter.groupsApi29[permission]
                }

                30 -> {
                    AttendanceFilter.groupsApi30[permission]
                }

                31 -> {
                    AttendanceFilter.groupsApi31[permission]
                }

                else -> {
                    AttendanceFilter.groupsApi33[permission]
                }
            }
            // A row is added when the permission is a listed ungrouped one not yet shown by name,
            // or when its group resolved and is new. For example, two permissions sharing a group
            // produce a row for the first one only.
            if (
                (AttendanceFilter.permissionsWithoutGroup.contains(permission) && !shownGroups.contains(permission))
                || (permissionInfo != null && !shownGroups.contains(permissionInfo))
            ) {
                // The container is passed so layout params are generated, but the row is attached
                // only after it has been filled in.
                val itemBinding = layoutInflater.inflate(R.layout.item_permission, binding.permissionsContainer, false)

                // A missing icon or name view throws NullPointerException naming the resource,
                // matching what generated bindings do.
                val icon = findChildViewById(itemBinding, R.id.icon) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + itemBinding.resources.getResourceName(R.id.icon))
                val name = findChildViewById(itemBinding, R.id.name) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + itemBinding.resources.getResourceName(R.id.name))
                val rootView = itemBinding as LinearLayout
                // The special permissions get a fixed label. The branches that take the group's
                // icon use permissionInfo!!, so there a null group throws.
                if (permission == Manifest.permission.ACCESS_BACKGROUND_LOCATION) {
                    name.text = context.getString(R.string.lbl_gps_background_permission)
                    icon.setImageResource(
                        context.packageManager.getPermissionGroupInfo(permissionInfo!!, 0).icon
                    )
                } else if (permission == Manifest.permission.SYSTEM_ALERT_WINDOW) {
                    name.text = context.getString(R.string.lbl_appear_on_top_permission)
                    icon.setImageResource(R.drawable.ic_draw_over_app)
                } else if (permission == Manifest.permission.WRITE_SETTINGS) {
                    name.text = context.getString(R.string.lbl_write_settings_permission)
                    icon.setImageResource(R.drawable.ic_write_secure_settings)
                } else if (permission == Manifest.permission.MANAGE_EXTERNAL_STORAGE) {
                    name.text = context.getString(R.string.lbl_manage_files_permission)
                    icon.setImageResource(
                        context.packageManager.getPermissionGroupInfo(permissionInfo!!, 0).icon
                    )
                } else if (permission == Manifest.permission.REQUEST_INSTALL_PACKAGES) {
                    name.text = context.getString(R.string.lbl_install_apk_permission)
                    icon.setImageResource(R.drawable.ic_install_apk)
                } else if (permission == Manifest.permission.POST_NOTIFICATIONS && Build.VERSION.SDK_INT < 33) {
                    name.text = context.getString(R.string.lbl_notifications_permission)
                    icon.setImageResource(R.drawable.ic_notifications_permission)
                } else if (permission == Manifest.permission.BODY_SENSORS_BACKGROUND) {
                    name.text = context.getString(R.string.lbl_bg_body_sensor_permission)
                    icon.setImageResource(
                        context.packageManager.getPermissionGroupInfo(permissionInfo!!, 0).icon
                    )
                } else {
                    // In the general case both the label and the icon come from the system's
                    // permission group info.
                    name.text = context.getString(
                        context.packageManager.getPermissionGroupInfo(permissionInfo!!, 0).labelRes
                    )
                    icon.setImageResource(
                        context.packageManager.getPermissionGroupInfo(permissionInfo, 0).icon
                    )
                }
                // This is the same night check as above, here used to tint the row's icon with the
                // matching color when one is set.
                val isNightMode = (context.resources.configuration.uiMode
                        and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                if (isNightMode) {
                    if (darkTextColor != -1) {
                        icon.setColorFilter(darkTextColor, PorterDuff.Mode.SRC_ATOP)
                    }
                } else {
                    if (lightTextColor != -1) {
                        icon.setColorFilter(lightTextColor, PorterDuff.Mode.SRC_ATOP)
                    }
                }
                binding.permissionsContainer.addView(rootView)
                // The group is recorded, or the permission name when the group is null, which is
                // what the membership check above looks up.
                shownGroups.add(permissionInfo ?: permission)
            }
        }

        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        // Orientation is judged from the pixel sizes, so a square screen counts as landscape.
        val isPortrait = screenWidth < screenHeight
        if (isPortrait) {
            // The window can be null, in which case no sizing is done.
            val window: Window? = window
            if (window != null) {
                val windowAttributes = window.attributes
                // For example, on a 1080-pixel-wide portrait screen the width is 1080 × 0.86 =
                // 928.8, and toInt truncates it to 928.
                val width = screenWidth * 0.86
                window.setGravity(Gravity.CENTER)
                windowAttributes.width = width.toInt()
                window.setAttributes(windowAttributes)
            }
        } else {
            val window: Window? = window
            if (window != null) {
                val windowAttributes = window.attributes
                // For example, on a 2400-pixel-wide landscape screen the width is 2400 × 0.60 =
                // 1440.
                val width = screenWidth * 0.60
                window.setGravity(Gravity.CENTER)
                windowAttributes.width = width.toInt()
                window.setAttributes(windowAttributes)
            }
        }
    }
}
