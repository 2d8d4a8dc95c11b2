/*
 * Decides, for a string tag naming a set of permissions, whether to run a callback at once or
 * first show a PermissionHintDialog listing the permissions still missing. The has*Permission
 * checks read the granted state through ContextCompat. showPermissionDialog combines them per tag,
 * then reads the per-tag flag in PermissionSingleton, and only when both come back false does it
 * configure and show the dialog. The dialog sits in a Lazy, so it is built only when a show*
 * helper or the final show call first reads it. Tapping its positive button stores the tag's flag
 * and runs the callback, so later calls with that tag skip the dialog.
 */
package com.pelriria.base.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.pelriria.basics.ui.dialog.PermissionHintDialog

/**
 * 定义 PermissionTag 的 数据类型
 */
const val permissionGalleryHint: String = "GALLERY"
const val permissionLocationHint: String = "LOCATION"
/**
 * Holds the same value as permissionGalleryHint, so both tags share one stored flag and resolve to
 * the gallery branch listed first in each when.
 */
const val permissionGalleryOrWriteHint: String = "GALLERY"
const val permissionMicrophoneHint: String = "MICROPHONE"
const val permissionCameraHint: String = "CAMERA"
const val permissionScanHint: String = "SCAN"
const val permissionCameraAndMicHint: String = "CAMERAANDMICROPHONE"

/**
 * 判断是否有相关权限
 * Case 对ContextCompat.checkSelfPermission() 方法的封装
 */
fun Activity.hasCameraPermission(): Boolean {
    // Checks against the application context and returns true only for PERMISSION_GRANTED, so a
    // denied permission returns false.
    return ContextCompat.checkSelfPermission(application, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
}

fun Activity.hasReadPermission(): Boolean {
    return ContextCompat.checkSelfPermission(application, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
}

fun Activity.hasLocationPermission(): Boolean {
    // Only ACCESS_COARSE_LOCATION is checked here; fine location is not consulted.
    return ContextCompat.checkSelfPermission(application, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
}

fun Activity.hasMicrophonePermission(): Boolean {
    return ContextCompat.checkSelfPermission(application, android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
}


/**************展示 PermissionsDialog 的扩展方法 *************/
fun AppCompatActivity.showPermissionDialog(permissionTag: String, permissionCallback: () -> Unit) {
    // Wrapped in lazy so no dialog or fragment work happens when the permission is already held or
    // the tag's flag is already set.
    val permissionHintDialog = lazy {
        PermissionHintDialog.init(supportFragmentManager)
            .setTitle(getString(com.hjq.base.R.string.base_app_want_permission))
            .setCancelableAll(false)
            .setWidthScale(0.85f)
            .setPositiveButton(
                getString(com.hjq.base.R.string.base_understood),
                { _ ->
                    PermissionSingleton.putCache(permissionTag)
                    // Storing the tag here sends later calls with this tag to the final else
                    // branch, which calls permissionCallback directly even if the permission is
                    // still denied.
                    permissionCallback()
                },
                getColor(com.hjq.base.R.color.color_2D78FF)
            )
    }

    // 判断是否拥有权限
    val hasPermission: Boolean = when (permissionTag) {
        // Each tag maps to the permissions it needs; e.g. MICROPHONE needs camera, storage read
        // and record audio all granted. Unknown tags yield false, so they always reach the flag
        // check.
        permissionGalleryHint -> hasReadPermission()
        permissionLocationHint -> hasLocationPermission()
        permissionGalleryOrWriteHint -> hasReadPermission()
        permissionMicrophoneHint -> hasCameraPermission() && hasReadPermission() && hasMicrophonePermission()
        permissionCameraHint -> hasCameraPermission() && hasReadPermission()
        permissionScanHint -> hasCameraPermission()
        permissionCameraAndMicHint -> hasCameraPermission() && hasMicrophonePermission()
        else -> false
    }

    when {
        // 业务已经拥有权限
        hasPermission -> permissionCallback()
        // 没有权限 判断是是否需要展示弹窗
        !PermissionSingleton.getCache(permissionTag) ->  {
            // Each show* helper enables its section only if that permission is still missing; e.g.
            // the CAMERA tag with camera granted but storage denied shows only the read/write
            // section. Unknown tags configure all four sections.
            when (permissionTag) {
                permissionGalleryHint -> showReadAndWrite(permissionHintDialog)
                permissionLocationHint -> showLocation(permissionHintDialog)
                permissionGalleryOrWriteHint -> showReadAndWrite(permissionHintDialog)
                permissionMicrophoneHint -> {
                    showCamera(permissionHintDialog)
                    showReadAndWrite(permissionHintDialog)
                    showMicrophone(permissionHintDialog)
                }
                permissionCameraHint -> {
                    showCamera(permissionHintDialog)
                    showReadAndWrite(permissionHintDialog)
                }
                // Example: SCAN with camera denied and no stored flag enables only the camera
                // section; after the button tap the flag is stored and the next call runs the
                // callback straight away.
                permissionScanHint -> showCamera(permissionHintDialog)

                permissionCameraAndMicHint -> {
                    showCamera(permissionHintDialog)
                    showMicrophone(permissionHintDialog)
                }

                else -> {
                    showCamera(permissionHintDialog)
                    showReadAndWrite(permissionHintDialog)
                    showLocation(permissionHintDialog)
                    showMicrophone(permissionHintDialog)
                }
            }
            // dialogOf forces the Lazy, so the dialog exists by this point at the latest; the
            // callback runs only after the positive button is tapped.
            dialogOf(permissionHintDialog).show()
        }
        // 用户已确认过弹窗的话 直接放行
        else -> permissionCallback()
    }
}

/**
 * Reading value builds the dialog on first access and returns that same instance on every later
 * access.
 */
private fun dialogOf(dialog: Lazy<PermissionHintDialog>) = dialog.value

private fun AppCompatActivity.showCamera (dialog: Lazy<PermissionHintDialog>) {
    // The flag is set explicitly either way, so the camera section matches the current grant
    // state.
    if (!hasCameraPermission()) dialogOf(dialog).setIsShowPermissionCamera(true)
    else dialogOf(dialog).setIsShowPermissionCamera(false)
}

private fun AppCompatActivity.showReadAndWrite (dialog: Lazy<PermissionHintDialog>) {
    if (!hasReadPermission()) dialogOf(dialog).setIsShowPermissionReadAndWrite(true)
    else dialogOf(dialog).setIsShowPermissionReadAndWrite(false)
}

private fun AppCompatActivity.showLocation (dialog: Lazy<PermissionHintDialog>) {
    if (!hasLocationPermission()) dialogOf(dialog).setIsShowPermissionLocation(true)
    else dialogOf(dialog).setIsShowPermissionLocation(false)
}

private fun AppCompatActivity.showMicrophone (dialog: Lazy<PermissionHintDialog>) {
    if (!hasMicrophonePermission()) dialogOf(dialog).setIsShowPermissionMicrophone(true)
    else dialogOf(dialog).setIsShowPermissionMicrophone(false)
}



/************** FragmentActivity 展示 PermissionsDialog 的扩展方法 *************/
fun FragmentActivity.showPermissionDialog(permissionTag: String, permissionCallback: () -> Unit) {
    // Same flow as the AppCompatActivity version. Because AppCompatActivity extends
    // FragmentActivity, a call on an AppCompatActivity receiver resolves statically to the more
    // specific overload above; this one serves other FragmentActivity subclasses.
    val permissionHintDialog = lazy {
        PermissionHintDialog.init(supportFragmentManager)
            .setTitle(getString(com.hjq.base.R.string.base_app_want_permission))
            .setCancelableAll(false)
            .setWidthScale(0.85f)
            .setPositiveButton(
                getString(com.hjq.base.R.string.base_understood),
                { _ ->
                    PermissionSingleton.putCache(permissionTag)
                    permissionCallback()
                },
                getColor(com.hjq.base.R.color.color_2D78FF)
            )
    }

    // 判断是否拥有权限
    val hasPermission = when (permissionTag) {
        permissionGalleryHint -> hasReadPermission()
        permissionLocationHint -> hasLocationPermission()
        permissionGalleryOrWriteHint -> hasReadPermission()
        permissionMicrophoneHint -> hasCameraPermission() && hasReadPermission() && hasMicrophonePermission()
        permissionCameraHint -> hasCameraPermission() && hasReadPermission()
        permissionScanHint -> hasCameraPermission()
        permissionCameraAndMicHint -> hasCameraPermission() && hasMicrophonePermission()
        else -> false
    }

    when {
        // 业务已经拥有权限
        hasPermission -> permissionCallback()
        // 没有权限 判断是是否需要展示弹窗
        !PermissionSingleton.getCache(permissionTag) -> {
            when (permissionTag) {
                permissionGalleryHint -> showReadAndWrite(permissionHintDialog)
                permissionLocationHint -> showLocation(permissionHintDialog)
                permissionGalleryOrWriteHint -> showReadAndWrite(permissionHintDialog)
                permissionMicrophoneHint -> {
                    showCamera(permissionHintDialog)
                    showReadAndWrite(permissionHintDialog)
                    showMicrophone(permissionHintDialog)
                }
                permissionCameraHint -> {
                    showCamera(permissionHintDialog)
                    showReadAndWrite(permissionHintDialog)
                }
                permissionScanHint -> showCamera(permissionHintDialog)

                permissionCameraAndMicHint -> {
                    showCamera(permissionHintDialog)
                    showMicrophone(permissionHintDialog)
                }
                else -> {
                    showCamera(permissionHintDialog)
                    showReadAndWrite(permissionHintDialog)
                    showLocation(permissionHintDialog)
                    showMicrophone(permissionHintDialog)
                }
            }
            // Shows the dialog built by the first helper call, or builds it here if none ran.
            dialogOfFragment(permissionHintDialog).show()
        }
        // 用户已确认过弹窗的话 直接放行
        else -> permissionCallback()
    }
}

/**
 * Same lazy access as dialogOf, under a separate name for the FragmentActivity path.
 */
private fun dialogOfFragment(dialog: Lazy<PermissionHintDialog>) = dialog.value

private fun FragmentActivity.showCamera (dialog: Lazy<PermissionHintDialog>) {
    // These FragmentActivity overloads are picked inside FragmentActivity.showPermissionDialog
    // because that receiver is a FragmentActivity.
    if (!hasCameraPermission()) dialogOfFragment(dialog).setIsShowPermissionCamera(true)
    else dialogOfFragment(dialog).setIsShowPermissionCamera(false)
}

private fun FragmentActivity.showReadAndWrite (dialog: Lazy<PermissionHintDialog>) {
    if (!hasReadPermission()) dialogOfFragment(dialog).setIsShowPermissionReadAndWrite(true)
    else dialogOfFragment(dialog).setIsShowPermissionReadAndWrite(false)
}

private fun FragmentActivity.showLocation (dialog: Lazy<PermissionHintDialog>) {
    if (!hasLocationPermission()) dialogOfFragment(dialog).setIsShowPermissionLocation(true)
    else dialogOfFragment(dialog).setIsShowPermissionLocation(false)
}

private fun FragmentActivity.showMicrophone (dialog: Lazy<PermissionHintDialog>) {
    if (!hasMicrophonePermission()) dialogOfFragment(dialog).setIsShowPermissionMicrophone(true)
    else dialogOfFragment(dialog).setIsShowPermissionMicrophone(false)
}
